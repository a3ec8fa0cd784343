/*
 * Thin wrappers that start image loads into ImageViews or custom Targets, through Glide or the
 * app's GlideApp. Most reuse one drawable as both placeholder and error drawable, and several also
 * set it as the fallback for a null model. The variants differ in transform (circle crop,
 * RoundedCorners, RoundCornersTransformation, CenterCrop), in disk caching with
 * DiskCacheStrategy.ALL, and in whether the request is bound to a Context or to the view.
 * Convenience overloads fill in defaults and delegate; for example, loadRoundedImageWithRadius
 * adds CenterCrop and rounds every corner. loadBitmapSync is the only method that blocks.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

import app.GlideApp;

import com.bumptech.glide.Priority;
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.elvivan.tici.R;
import com.elvivan.tici.view.transformation.RoundCornersTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpFrameLoader;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.ExecutionException;

/**
 * 图片加载工具类
 */
public class ImageLoader {

    /**
     * 加载带转换效果的图片
     */
    public static void loadBitmapWithTransform(Context context, int defaultResId, String url, Target<Bitmap> listener) {
        // The value in defaultResId is passed to RoundedCorners as a corner radius in pixels; it
        // is not loaded as a resource.
        Glide.with(context)
                .asBitmap()
                .apply((RequestOptions.bitmapTransform(new RoundedCorners(defaultResId)))
                        .placeholder(R.color.image_loading)
                        .error(R.color.image_loading))
                .load(url)
                .into(listener);
    }
    
    /**
     * 加载图片
     */
    public static void loadBitmap(Context context, String url, Target<Bitmap> listener) {
        // Same as above, without rounding.
        Glide.with(context)
                .asBitmap()
                .apply((new RequestOptions()).placeholder(R.color.image_loading).error(R.color.image_loading))
                .load(url)
                .into(listener);
    }
    
    /**
     * 加载资源图片
     */
    public static void loadResImage(Context context, @DrawableRes int resId, ImageView imageView) {
        // Uses a transparent placeholder; the result is still circle-cropped.
        loadResImageWithPlaceholder(context, resId, imageView, R.color.transparent);
    }
    
    /**
     * 加载带占位图的资源图片
     */
    public static void loadResImageWithPlaceholder(Context context, @DrawableRes int resId, ImageView imageView, @DrawableRes int placeholderResId) {
        // Every image loaded through here gets CircleCrop. loadResImageNoTransform is the
        // uncropped variant.
        Glide.with(context)
                .load(resId)
                .skipMemoryCache(false)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .fallback(placeholderResId)
                .transform(new CircleCrop())
                .into(imageView);
    }
    
    /**
     * 加载网络图片
     */
    public static void loadUrlImage(Context context, String url, ImageView imageView) {
        loadUrlImageWithPlaceholder(context, url, imageView, R.color.transparent);
    }
    
    /**
     * 加载带占位图的网络图片
     */
    public static void loadUrlImageWithPlaceholder(Context context, String url, ImageView imageView, @DrawableRes int placeholderResId) {
        // Circle-cropped like the resource variant. A null url shows placeholderResId through the
        // fallback.
        Glide.with(context)
                .load(url)
                .skipMemoryCache(false)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .fallback(placeholderResId)
                .transform(new CircleCrop())
                .into(imageView);
    }
    
    /**
     * 加载带变换的图片
     */
    public static void loadRoundedImage(Object url, ImageView imageView, int placeholderResId, BitmapTransformation transformation) {
        // GlideApp.with(imageView) takes its lifecycle from the view rather than from a passed
        // Context.
        GlideApp.with(imageView)
                .load(url)
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .fallback(placeholderResId)
                .transform(transformation)
                .into(imageView);
    }
    
    /**
     * 加载圆角图片
     */
    public static void loadRoundedImageWithRadius(Object url, ImageView imageView, int placeholderResId, @DimenRes int radiusResId) {
        // CenterCrop runs before the corner rounding.
        loadTransformedRoundedImage(url, imageView, placeholderResId, radiusResId, new CenterCrop());
    }
    
    /**
     * 加载圆角图片
     */
    public static void loadTransformedRoundedImage(Object url, ImageView imageView, int placeholderResId, @DimenRes int radiusResId, BitmapTransformation transformation) {
        // Rounds all four corners.
        loadCornerImage(url, imageView, placeholderResId, radiusResId, transformation, RoundCornersTransformation.CornerType.ALL);
    }
    
    /**
     * 加载带圆角的图片
     */
    public static void loadCornerImage(Object url, ImageView imageView, int placeholderResId, @DimenRes int radiusResId, BitmapTransformation transformation, RoundCornersTransformation.CornerType cornerType) {
        // The given transformation runs first, then RoundCornersTransformation with radiusResId as
        // passed. Order matters: cropping first means the rounding applies to the cropped result.
        GlideApp.with(imageView)
                .load(url)
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .fallback(placeholderResId)
                .transform(transformation, new RoundCornersTransformation(radiusResId, cornerType))
                .into(imageView);
    }
    
    /**
     * 加载GIF图片
     */
    public static void loadGifImage(Context context, String url, ImageViewTarget<GifDrawable> listener) {
        // The radius comes from the dp6 dimension, converted to whole pixels by
        // getDimensionPixelOffset.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(
                context.getResources().getDimensionPixelOffset(R.dimen.dp6)));
        Glide.with(context)
                .asGif()
                .skipMemoryCache(false)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .load(url)
                .apply(options)
                .into(listener);
    }

    public static void loadResImageNoTransform(Context context, @DrawableRes int resId, ImageView imageView, @DrawableRes int placeholderResId) {
        // No transform and no fallback; in Glide, a null model then shows the error drawable.
        Glide.with(context).load(resId).skipMemoryCache(false).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(placeholderResId).error(placeholderResId).into(imageView);
    }

    public static void loadObjectImage(Context context, Object obj, ImageView iv, int placeholder) {
        // The model can be anything Glide accepts, such as a URL string, Uri, File or resource id.
        Glide.with(context).load(obj).skipMemoryCache(false).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(placeholder).error(placeholder).into(iv);
    }

    public static void loadUrlImageDefault(Context context, String url, ImageView iv) {
        // Uses the image_loading color as both placeholder and error drawable.
        loadUrlImageWithError(context, url, iv, R.color.image_loading);
    }

    public static void loadUrlImageWithError(Context context, String url, ImageView iv, @DrawableRes int error) {
        Glide.with(context).load(url).skipMemoryCache(false).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(error).error(error).into(iv);

    }

    public static void loadUrlImageResized(Context context, String url, ImageView iv, int w, int h, @DrawableRes int error) {
        // override(w, h) decodes at that pixel size, whatever the view's size.
        Glide.with(context).load(url).override(w, h).skipMemoryCache(false).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(error).error(error).into(iv);
    }

    public static void loadImageOnly(ImageView imageView, Object objUrl) {
        // No options are set, so there is no placeholder and caching stays at Glide's defaults.
        GlideApp.with(imageView).load(objUrl).into(imageView);
    }

    public static void loadImageWithDefault(Context context, Object objUrl, ImageView imageView, @DimenRes int radiusResId) {
        // Fills the placeholder with image_loading.
        loadImageWithDimen(context, objUrl, imageView, R.color.image_loading, radiusResId);
    }

    public static void loadImageWithDimen(Context context, Object url, ImageView imageView, @DrawableRes int placeholderResId, @DimenRes int radiusResId) {
        // The dimen is resolved to pixels before rounding. The options are applied before the
        // chained placeholder and cache settings, which add to them.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(context.getResources().getDimensionPixelOffset(radiusResId)));
        Glide.with(context).load(url).apply(options).skipMemoryCache(false).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(placeholderResId).error(placeholderResId).into(imageView);
    }

    public static void loadFrameImage(Object objUrl, ImageView iv) {
        // asDrawable leaves room for animated results, and HIGH priority puts the request ahead of
        // normal ones. The frame cache option only affects WebP animations decoded by the WebP
        // integration.
        GlideApp.with(iv)
                .asDrawable()
                .load(objUrl)
                .skipMemoryCache(false)
                .priority(Priority.HIGH)
                .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO)
                .into(iv);
    }

    public static Bitmap loadBitmapSync(Context context, String url) throws ExecutionException, InterruptedException {
        // Blocks the calling thread until the bitmap is ready, so do not call it on the main
        // thread. Load failures surface as ExecutionException.
        return Glide.with(context)
                .asBitmap()
                .load(url)
                .submit()
                .get();
    }
}
