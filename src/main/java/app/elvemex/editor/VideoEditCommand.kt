package app.elvemex.editor

import com.elvivan.tici.ve.VideoEditingActivity

import k.b.b.a.a

/**
 * Runs the storage check and export for the activity and join point captured in the closure state.
 */
open class VideoEditCommand(os: Array<Any?>) : a(os) {
    // The closure state holds the activity at index 0 and the join point at index 1.
    override fun c(p0: Array<Any?>?): Any? {
        // Both casts throw if the closure state was built in a different order.
        VideoEditingActivity.checkStorageAndExport(a[0] as VideoEditingActivity, a[1] as k.b.a.a)
        return null
    }


}
