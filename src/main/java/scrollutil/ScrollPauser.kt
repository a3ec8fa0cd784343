package scrollutil

import androidx.recyclerview.widget.RecyclerView
import loading.pauseLoading
import loading.resumeLoading

/** Holds back a list's image loading while it flings, and lets it run again (loading.pauseLoading). */
object ScrollPauser {
    @JvmStatic
    fun pause(recyclerView: RecyclerView) = recyclerView.pauseLoading()

    @JvmStatic
    fun resume(recyclerView: RecyclerView) = recyclerView.resumeLoading()
}
