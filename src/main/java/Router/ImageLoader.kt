/*
 * Every load call funnels into load, which builds one Glide request for the ImageView; the named
 * variants and the ImageView extensions at the end only fix which arguments reach it. The
 * transition, transparent-placeholder and bitmap calls build their own requests instead, and of
 * those only the blocking loadBitmap waits for its result.
 */
package Router

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.WorkerThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Image loading on Glide. [with] is Glide.with; the other members load a model (url, uri, file,
 * resource id, drawable or bitmap) into an ImageView. A placeholder, where given, also shows on
 * failure and for a null model.
 */
object ImageLoader {

    /**
     * These return Glide's RequestManager for the owner, so requests made from it follow that
     * owner's lifecycle.
     */
    @JvmStatic fun with(context: Context): RequestManager = Glide.with(context)
    @JvmStatic fun with(activity: Activity): RequestManager = Glide.with(activity)
    @JvmStatic fun with(activity: FragmentActivity): RequestManager = Glide.with(activity)
    @JvmStatic fun with(fragment: Fragment): RequestManager = Glide.with(fragment)
    @JvmStatic fun with(view: View): RequestManager = Glide.with(view)

    @JvmStatic
    @JvmOverloads
    fun load(imageView: ImageView, model: Any?, @DrawableRes placeholder: Int? = null) {
        // Glide.with(imageView) ties the request to the lifecycle of the screen holding the view,
        // and a later into on the same view replaces this request.
        var request = Glide.with(imageView).load(model)
        // One drawable covers three cases: placeholder while loading, error on failure and
        // fallback for a null model; with placeholder null, none of them is set.
        if (placeholder != null) {
            request = request.placeholder(placeholder).error(placeholder).fallback(placeholder)
        }
        request.into(imageView)
    }

    @JvmStatic
    @JvmOverloads
    fun loadImage(imageView: ImageView, model: Any?, @DrawableRes placeholder: Int? = null) =
        load(imageView, model, placeholder)

    @JvmStatic
    fun setImageView(imageView: ImageView, model: Any?) = load(imageView, model)

    @JvmStatic
    fun loadAvatar(imageView: ImageView, model: Any?) = load(imageView, model)

    @JvmStatic
    fun loadUrlWithPlaceholder(imageView: ImageView, url: Any?, @DrawableRes placeholder: Int) =
        load(imageView, url, placeholder)

    @JvmStatic
    fun loadUrlWithTransparentPlaceholder(context: Context, url: Any?, imageView: ImageView) {
        // The request follows the given context rather than the view, and transparent serves for
        // loading, failure and a null url, so the view stays blank until the image arrives.
        Glide.with(context).load(url)
            .placeholder(android.R.color.transparent)
            .error(android.R.color.transparent)
            .fallback(android.R.color.transparent)
            .into(imageView)
    }

    /** Loads with a cross-fade; [listener] (may be null) hears of success and failure. */
    @JvmStatic
    fun loadObjectWithTransition(model: Any?, imageView: ImageView, @DrawableRes placeholder: Int, listener: RequestListener<Drawable>?) {
        var request = Glide.with(imageView).load(model)
            .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
        // 0 is not a valid resource id, so it means no placeholder; unlike load, no fallback is
        // set here.
        if (placeholder != 0) {
            request = request.placeholder(placeholder).error(placeholder)
        }
        request.listener(listener).into(imageView)
    }

    @JvmStatic
    fun loadBitmapIntoTarget(context: Context, url: Any?, target: Target<Bitmap>) {
        // asBitmap makes Glide decode to a Bitmap and hand it to target, which then decides how
        // the bitmap is used.
        Glide.with(context).asBitmap().load(url).into(target)
    }

    @JvmStatic
    fun loadBitmap(context: Context, url: Any?, target: Target<Bitmap>) = loadBitmapIntoTarget(context, url, target)

    /** Blocks until the bitmap is loaded; call off the main thread. Throws when the load fails. */
    @JvmStatic
    @WorkerThread
    fun loadBitmap(context: Context, url: Any?): Bitmap = Glide.with(context).asBitmap().load(url).submit().get()
}

/**
 * These are top-level, so Java sees them as static ImageLoaderKt methods taking the ImageView
 * first; each only forwards to ImageLoader.load.
 */
fun ImageView.load(model: Any?, @DrawableRes placeholder: Int? = null) = ImageLoader.load(this, model, placeholder)

fun ImageView.loadImage(model: Any?, @DrawableRes placeholder: Int? = null) = ImageLoader.load(this, model, placeholder)

fun ImageView.loadImg(model: Any?) = ImageLoader.load(this, model)

fun ImageView.loadWithPlaceholder(model: Any?, @DrawableRes placeholder: Int) = ImageLoader.load(this, model, placeholder)

fun display(imageView: ImageView, model: Any?) = ImageLoader.load(imageView, model)
