/*
 * Starts a media selection bound to an activity; a fragment is swapped for its activity through
 * requireActivity, which needs it attached. Each openGallery call builds a new SelectionModel.
 */
package picker

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Starts a picture/video selection (see SelectionModel). */
class MediaSelector private constructor(private val activity: FragmentActivity) {

    /** mimeType: MediaType.ofImage() / ofVideo(). */
    fun openGallery(mimeType: Int): SelectionModel = SelectionModel(activity, mimeType)

    companion object {
        @JvmStatic
        fun create(activity: FragmentActivity) = MediaSelector(activity)

        @JvmStatic
        fun create(fragment: Fragment) = MediaSelector(fragment.requireActivity())
    }
}
