package imageload

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget

/**
 * Fades the target view in (300 ms) when an image arrives from the network or disk; images from
 * the memory cache show at once. Failures are logged as in [ImageLoadListener].
 */
class FadeInListener : ImageLoadListener() {
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        if (dataSource != DataSource.MEMORY_CACHE && target is ViewTarget<*, *>) {
            val view = target.view
            view.alpha = 0f
            view.animate().alpha(1f).setDuration(300).start()
        }
        return false
    }
}
