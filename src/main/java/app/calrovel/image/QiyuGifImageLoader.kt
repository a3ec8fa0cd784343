/*
 * Loads an animated image from a string source into a view through Glide. The configured logo icon
 * is shown while loading and again on error. A call that lacks any argument returns without
 * loading.
 */
package app.calrovel.image

import android.content.Context
import android.widget.ImageView
import com.qiyukf.unicorn.api.UnicornGifImageLoader
import com.bumptech.glide.Glide
import java.io.Serializable
import service.ServiceLocator

class QiyuGifImageLoader(val context: Context):UnicornGifImageLoader, Serializable  {
    override fun loadGifImage(resourceId: String?, imageView: ImageView?, mimeType: String?) {
        if (resourceId == null || mimeType == null || imageView == null) {
            return
        }

        // The !! throws a NullPointerException when the service center, its config or its logoIcon
        // is null.
        Glide.with(context).load(resourceId)
            .placeholder(ServiceLocator.getIServiceCenter()?.config?.logoIcon!!)
            .error(ServiceLocator.getIServiceCenter()?.config?.logoIcon!!)
            .into(imageView)

    }
}
