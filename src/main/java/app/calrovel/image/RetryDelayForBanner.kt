package app.calrovel.image

import NW5mWXsTon9P9jIWkWcJ.EkcFooz5TczfmWzWXFoI
import NooP3PSoJT9jUUg8gguP.Ie8XFEFocT3kkFEW95eJ_2
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.qiyukf.unicorn.api.ImageLoaderListener

class RetryDelayForBanner(width:Int, height:Int,private val listener: ImageLoaderListener?):
    EkcFooz5TczfmWzWXFoI<Bitmap>(width, height) {
    /**
     * Passes the bitmap to the listener if one was given; with a null listener nothing happens.
     */
    override fun gNIFeP3nGJFEE5sPEfoc(resource: Bitmap, transition: Ie8XFEFocT3kkFEW95eJ_2<in Bitmap>?) {
        listener?.onLoadComplete(resource)
    }

    /**
     * This override leaves the listener uncalled.
     */
    override fun W2JWmv9fuk9T5fn3TvG5(errorDrawable: Drawable?) {}
}
