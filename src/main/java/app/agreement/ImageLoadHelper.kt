package app.agreement

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoadHelper {

    /** Loads [url] into [imageView], showing nothing (transparent) until it arrives or when it fails. */
    @JvmStatic
    fun loadUrlWithTransparentPlaceholder(context: Context, url: String?, imageView: ImageView) {
        val transparent = ColorDrawable(Color.TRANSPARENT)
        Glide.with(context).load(url).placeholder(transparent).error(transparent).into(imageView)
    }
}
