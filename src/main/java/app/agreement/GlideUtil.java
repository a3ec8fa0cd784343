/*
 * Static helpers that start image loads and bind the result to an ImageView or a Glide Target,
 * keeping no state of their own. Most build the request with Glide.with(context), some with
 * ImageLoader.with(view). They differ in model type, placeholder/error/fallback drawable,
 * listener, decode type, size and corner rounding. Many overloads only fill in defaults
 * (R.color.transparent or R.color.image_loading) and delegate. The rounded chain runs from
 * loadObjectWithRoundedCorners and loadObjectWithDimenListener through loadObjectWithListener into
 * loadObjectFull. loadBitmapSync is the one method that waits for and returns the decoded image.
 */
package app.agreement;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.elvivan.galvafen.R;

import core.frame.transformation.RoundedCornerTransform;

import imageload.FadeInListener;
import imageload.ImageLoadListener;
import com.bumptech.glide.request.RequestListener;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import Router.ImageLoader;

import java.util.concurrent.ExecutionException;

import com.bumptech.glide.Priority;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;

public class GlideUtil {

    /**
     * Delegating to loadUrlWithTransform makes the transparent color the placeholder, error and
     * fallback image, and adds the FadeInListener.
     */
    public static void loadUrlWithTransparentPlaceholder(Context context, String url, ImageView view) {
        loadUrlWithTransform(context, url, view, R.color.transparent);
    }

    /**
     * The same drawable covers loading and failure. No fallback is set, so for a null url Glide
     * shows the error drawable, which here is the same resource.
     */
    public static void loadUrlWithPlaceholder(Context context, String url, ImageView view, @DrawableRes int placeHolderRes) {
        Glide.with(context)
                .load(url)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeHolderRes)
                .error(placeHolderRes)
                .into(view);
    }

    public static void loadResourceWithTransparentPlaceholder(Context context, @DrawableRes int resource, ImageView view) {
        loadResourceWithTransform(context, resource, view, R.color.transparent);
    }

    /**
     * override makes Glide decode to the given pixel size instead of the view's measured size, so
     * 200 by 100 yields a 200x100 image whatever the layout.
     */
    public static void loadUrlWithSize(Context context, String url, ImageView view, int width, int height, @DrawableRes int placeHolderRes) {
        Glide.with(context)
                .load(url)
                .override(width, height)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeHolderRes)
                .error(placeHolderRes)
                .into(view);
    }

    /**
     * Starts from ImageLoader.with(view), so no Context is passed in. One resource serves as
     * placeholder, error and fallback, and ImageLoadListener observes the outcome.
     */
    public static void loadObjectWithPlaceholder(Object model, ImageView view, int placeHolderRes) {
        ImageLoader.with(view)
                .load(model)
                .placeholder(placeHolderRes)
                .error(placeHolderRes)
                .fallback(placeHolderRes)
                .listener(new ImageLoadListener())
                .into(view);
    }

    public static void loadObjectRoundedWithDimen(Context context, Object model, ImageView view, int placeHolderRes, @DimenRes int roundedCorner) {
        // getDimensionPixelOffset turns the dimension resource into whole pixels by truncation, so
        // a 6dp dimension on a 2.0-density screen gives a 12 pixel radius.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(
                context.getResources().getDimensionPixelOffset(roundedCorner)));
        // The radius options are applied before the cache options, the reverse of the order in
        // loadGifWithRoundedCorners.
        Glide.with(context)
                .load(model)
                .apply(requestOptions)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeHolderRes)
                .error(placeHolderRes)
                .into(view);
    }

    /**
     * Unlike loadUrlWithPlaceholder, a fallback is also set, so a null url shows placeHolderRes
     * directly, and FadeInListener is attached to the request.
     */
    public static void loadUrlWithTransform(Context context, String url, ImageView view, @DrawableRes int placeHolderRes) {
        Glide.with(context)
                .load(url)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeHolderRes)
                .error(placeHolderRes)
                .fallback(placeHolderRes)
                .listener(new FadeInListener())
                .into(view);
    }

    /**
     * Hands a Bitmap to the caller's Target instead of an ImageView. No cache options are set, so
     * Glide's defaults apply.
     */
    public static void loadBitmapIntoTarget(Context context, String imageUrl, Target<Bitmap> target) {
        Glide.with(context)
                .asBitmap()
                .apply(new RequestOptions()
                        .placeholder(R.color.image_loading)
                        .error(R.color.image_loading))
                .load(imageUrl)
                .into(target);
    }

    public static void loadResourceWithPlaceholder(Context context, @DrawableRes int resource, ImageView view) {
        loadResource(context, resource, view, R.color.image_loading);
    }

    public static void loadResourceWithTransform(Context context, @DrawableRes int resource, ImageView view, @DrawableRes int placeHolderRes) {
        Glide.with(context)
                .load(resource)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeHolderRes)
                .error(placeHolderRes)
                .fallback(placeHolderRes)
                .listener(new FadeInListener())
                .into(view);
    }

    public static void loadObjectWithTransform(Object model, ImageView view, int placeHolderRes) {
        loadObjectWithTransition(model, view, placeHolderRes, new ImageLoadListener());
    }

    public static void loadObjectWithDefaults(Object model, ImageView view) {
        loadObjectWithPlaceholder(model, view, R.color.image_loading);
    }

    /**
     * Fixes CornerType.ALL so every corner is rounded, and passes dimen on to loadObjectFull
     * unchanged.
     */
    public static void loadObjectWithListener(Object model, ImageView view, int placeHolderRes, @DimenRes int dimen, RequestListener<Drawable> listener) {
        loadObjectFull(
                model,
                view,
                placeHolderRes,
                dimen,
                listener,
                RoundedCornerTransform.CornerType.ALL
        );
    }

    /**
     * roundDimen goes to RoundedCorners as a pixel radius and is not resolved as a dimension
     * resource as in loadObjectRoundedWithDimen. Glide's RoundedCorners rejects a radius of zero
     * or less with an IllegalArgumentException.
     */
    public static void loadBitmapById(Context context, int roundDimen, String url, Target<Bitmap> target) {
        Glide.with(context)
                .asBitmap()
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(roundDimen))
                        .placeholder(R.color.image_loading)
                        .error(R.color.image_loading))
                .load(url)
                .into(target);
    }

    public static void loadObjectWithRoundedCorners(Object model, ImageView view, int placeHolderRes, @DimenRes int radius) {
        loadObjectWithListener(model, view, placeHolderRes, radius, new ImageLoadListener());
    }

    public static void loadUrlWithDefaults(Context context, String url, ImageView view) {
        loadUrlWithPlaceholder(context, url, view, R.color.image_loading);
    }

    /**
     * asGif forces GIF decoding, so the view receives a GifDrawable. No placeholder, error
     * drawable or listener is set.
     */
    public static void loadUrlWithoutAnimation(Context context, String url, ImageView view) {
        Glide.with(context)
                .asGif()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(url)
                .into(view);
    }

    /**
     * A bare request with no placeholder, error, fallback or listener. The view parameter comes
     * before the model, unlike the other object loaders.
     */
    public static void loadObjectWithoutPlaceholder(ImageView view, Object model) {
        ImageLoader.with(view)
                .load(model)
                .into(view);
    }

    public static void loadResourceWithoutAnimation(Context context, @DrawableRes int resource, ImageView view) {
        Glide.with(context)
                .asGif()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(resource)
                .into(view);
    }

    public static void loadResource(Context context, @DrawableRes int resource, ImageView view, @DrawableRes int placeHolderRes) {
        Glide.with(context)
                .load(resource)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeHolderRes)
                .error(placeHolderRes)
                .into(view);
    }

    public static void loadObjectRoundedWithDimenDefaults(Context context, Object model, ImageView view, @DimenRes int roundedCorner) {
        loadObjectRoundedWithDimen(context, model, view, R.color.image_loading, roundedCorner);
    }

    public static void loadObjectWithDefaultPlaceholder(Object model, ImageView view) {
        loadObjectWithTransform(model, view, R.color.image_loading);
    }

    /**
     * Matches loadObjectWithPlaceholder except that the caller supplies the listener.
     * loadObjectWithTransform passes an ImageLoadListener here.
     */
    public static void loadObjectWithTransition(Object model, ImageView view, int placeHolderRes, RequestListener<Drawable> listener) {
        ImageLoader.with(view)
                .load(model)
                .placeholder(placeHolderRes)
                .error(placeHolderRes)
                .fallback(placeHolderRes)
                .listener(listener)
                .into(view);
    }

    /**
     * Priority.HIGH lets this request start ahead of lower-priority pending ones. asDrawable fixes
     * the result type to Drawable.
     */
    public static void loadObjectHighPriority(Object model, ImageView view) {
        ImageLoader.with(view)
                .asDrawable()
                .load(model)
                .skipMemoryCache(false)
                .priority(Priority.HIGH)
                .into(view);
    }

    /**
     * placeHolderRes covers the loading, error and null-model states. Rounding comes from
     * RoundedCornerTransform built with radius and cornerType, and listener receives the outcome.
     */
    public static void loadObjectFull(Object model, ImageView view, int placeHolderRes, @DimenRes int radius, RequestListener<Drawable> listener, RoundedCornerTransform.CornerType cornerType) {
        ImageLoader.with(view)
                .load(model)
                .placeholder(placeHolderRes)
                .error(placeHolderRes)
                .fallback(placeHolderRes)
                .listener(listener)
                .transform(new RoundedCornerTransform(radius, cornerType))
                .into(view);
    }

    public static void loadGifWithRoundedCorners(Context context, String url, Target<GifDrawable> callback) {
        // The radius is fixed to the core module's dp_6 dimension in pixels. Here the options are
        // applied after load, and the GIF goes to the caller's Target.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(
                context.getResources().getDimensionPixelOffset(me.charity.core.R.dimen.dp_6)));
        Glide.with(context)
                .asGif()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(url)
                .apply(requestOptions)
                .into(callback);
    }

    /**
     * submit() without a size requests the original dimensions, and get() blocks until decoding
     * ends. Glide forbids get() on the main thread. A failed load surfaces as ExecutionException,
     * and an interrupt as InterruptedException.
     */
    public static Bitmap loadBitmapSync(Context context, String url) throws ExecutionException, InterruptedException {
        return Glide.with(context)
                .asBitmap()
                .load(url)
                .submit()
                .get();
    }

    /**
     * Same chain as loadUrlWithPlaceholder, but it accepts any model Glide can load, such as a
     * Uri, File or resource id.
     */
    public static void loadObjectWithPlaceholderOnly(Context context, Object model, ImageView view, @DrawableRes int placeHolderRes) {
        Glide.with(context)
                .load(model)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeHolderRes)
                .error(placeHolderRes)
                .into(view);
    }

    /**
     * Rounds all corners and uses the image_loading color for placeholder, error and fallback,
     * reporting through ImageLoadListener.
     */
    public static void loadObjectWithDimenListener(Object model, ImageView view, @DimenRes int dimen) {
        loadObjectWithListener(model, view, R.color.image_loading, dimen, new ImageLoadListener());
    }
}
