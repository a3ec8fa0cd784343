/*
 * Holds a follow flag for a control and pushes it to native global parameters, so that the follow
 * state and the axis and rotation fix flags always change together.
 */
package dalleNex

import app.control3.Control
import entity.BundleData

class FollowSettings(controlBundle: BundleData) : Control(controlBundle)
{
    var follow = true
        /**
         * The private setter routes every outside change through setFollow, so the native
         * parameters stay in step with this flag.
         */
        private set

    fun setFollow(value: Boolean)
    {
        follow = value

        // Following releases the position and rotation locks; not following fixes them.
        setNativeParam("{\"thing\":\"<global>\",\"param\":\"follow\"}", if (value) 1.0 else 0.0)
        setNativeParam("{\"thing\":\"<global>\",\"param\":\"is_fix_x\"}", if (value) 0.0 else 1.0)
        setNativeParam("{\"thing\":\"<global>\",\"param\":\"is_fix_y\"}", if (value) 0.0 else 1.0)
        setNativeParam("{\"thing\":\"<global>\",\"param\":\"is_fix_z\"}", if (value) 0.0 else 1.0)
        setNativeParam("fix_rotation", if (value) 0.0 else 1.0)
    }

    override fun createProperties(): LinkedHashMap<String, Any>
    {
        val properties = LinkedHashMap<String, Any>()
        // The flag is stored as a Boolean under the same key as the native follow parameter, not
        // as the 1.0/0.0 that setFollow sends.
        properties["{\"thing\":\"<global>\",\"param\":\"follow\"}"] = follow
        return properties
    }

}
