package loading

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/** Holds back image loading of the list's page while it scrolls fast (Glide requests of its context). */
fun RecyclerView.pauseLoading() {
    Glide.with(this).pauseRequests()
}

/** Lets the held-back image loads of the list's page run again. */
fun RecyclerView.resumeLoading() {
    Glide.with(this).resumeRequests()
}
