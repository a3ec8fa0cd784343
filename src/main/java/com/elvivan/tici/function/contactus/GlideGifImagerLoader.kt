/*
 * Supplies the customer-service SDK with a GIF loader that forwards the URL to ImageLoader, using
 * the launcher icon as both placeholder and error image. It loads only when url, extra and
 * imageView are all non-null; in any other case the call does nothing.
 */
package com.elvivan.tici.function.contactus

import android.content.Context
import android.widget.ImageView
import com.elvivan.tici.R
import com.qiyukf.unicorn.api.UnicornGifImageLoader
import Router.ImageLoader
import java.io.Serializable

class GlideGifImagerLoader(val context: Context) : UnicornGifImageLoader, Serializable {

    override fun loadGifImage(url: String?, imageView: ImageView?, extra: String?) {
        if (url != null) {
            if (extra != null) {
                if (imageView != null) {
                    ImageLoader.with(context)
                        .load(url)
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .into(imageView)
                }
            }
        }
    }

}
