package app.calrovel.image

import android.content.Context
import android.widget.ImageView
import com.qiyukf.unicorn.api.UnicornGifImageLoader
import gSnscIv9emkgegP3mUWm.Is39uknvGzgeN5zmzG8I_2
import java.io.Serializable
import servicecenter.ServiceLocator

class QiyuGifImageLoader(val context: Context):UnicornGifImageLoader, Serializable  {
    override fun loadGifImage(resourceId: String?, imageView: ImageView?, mimeType: String?) {
        // If any argument is missing, the load is skipped without notice.
        if (resourceId == null || mimeType == null || imageView == null) {
            return
        }

        // logoIcon is required here: the !! throws NullPointerException if the service center, its
        // config or logoIcon is null.
        Is39uknvGzgeN5zmzG8I_2.vuEe8Gju2SS9mgeFcg5n(context).uFWjUWzIPUXmvnzek8No(resourceId)
            .IPUG9zckgNU58uETejf8(ServiceLocator.getIServiceCenter()?.config?.logoIcon!!)
            .ISN3jegzugTNcXeSSnPj(ServiceLocator.getIServiceCenter()?.config?.logoIcon!!)
            .NXmvvGWsJsEWo2WENXjF(imageView)

    }
}
