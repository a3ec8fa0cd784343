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

import g.g.a.c_2;
import g.g.a.l.b.c.m_2;
import g.g.a.m.m.d.f_2;
import g.g.a.m.m.d.i_2;
import g.g.a.m.m.d.k_2;
import g.g.a.m.m.d.w;
import g.g.a.q.g_2;
import g.g.a.q.j.e_2;
import g.g.a.q.j.h_2;

import java.util.concurrent.ExecutionException;

/**
 * 图片加载工具类
 */
public class ImageLoader {

    /**
     * 加载带转换效果的图片
     */
    public static void loadBitmapWithTransform(Context context, int defaultResId, String url, h_2<Bitmap> listener) {
        c_2.s(context)
                .c()
                .a((g_2.p0(new w(defaultResId)))
                        .Z(R.color.image_loading)
                        .h(R.color.image_loading))
                .H0(url)
                .x0(listener);
    }
    
    /**
     * 加载图片
     */
    public static void loadBitmap(Context context, String url, h_2<Bitmap> listener) {
        c_2.s(context)
                .c()
                .a((new g_2()).Z(R.color.image_loading).h(R.color.image_loading))
                .H0(url)
                .x0(listener);
    }
    
    /**
     * 加载资源图片
     */
    public static void loadResImage(Context context, @DrawableRes int resId, ImageView imageView) {
        loadResImageWithPlaceholder(context, resId, imageView, R.color.transparent);
    }
    
    /**
     * 加载带占位图的资源图片
     */
    public static void loadResImageWithPlaceholder(Context context, @DrawableRes int resId, ImageView imageView, @DrawableRes int placeholderResId) {
        c_2.s(context)
                .t(resId)
                .i0(false)
                .f(g.g.a.m.k.h_2.a)
                .Z(placeholderResId)
                .h(placeholderResId)
                .i(placeholderResId)
                .j0(new k_2())
                .A0(imageView);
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
        c_2.s(context)
                .v(url)
                .i0(false)
                .f(g.g.a.m.k.h_2.a)
                .Z(placeholderResId)
                .h(placeholderResId)
                .i(placeholderResId)
                .j0(new k_2())
                .A0(imageView);
    }
    
    /**
     * 加载带变换的图片
     */
    public static void loadRoundedImage(Object url, ImageView imageView, int placeholderResId, f_2 transformation) {
        GlideApp.with(imageView)
                .u(url)
                .Z(placeholderResId)
                .h(placeholderResId)
                .i(placeholderResId)
                .j0(transformation)
                .A0(imageView);
    }
    
    /**
     * 加载圆角图片
     */
    public static void loadRoundedImageWithRadius(Object url, ImageView imageView, int placeholderResId, @DimenRes int radiusResId) {
        loadTransformedRoundedImage(url, imageView, placeholderResId, radiusResId, new i_2());
    }
    
    /**
     * 加载圆角图片
     */
    public static void loadTransformedRoundedImage(Object url, ImageView imageView, int placeholderResId, @DimenRes int radiusResId, f_2 transformation) {
        loadCornerImage(url, imageView, placeholderResId, radiusResId, transformation, RoundCornersTransformation.CornerType.ALL);
    }
    
    /**
     * 加载带圆角的图片
     */
    public static void loadCornerImage(Object url, ImageView imageView, int placeholderResId, @DimenRes int radiusResId, f_2 transformation, RoundCornersTransformation.CornerType cornerType) {
        GlideApp.with(imageView)
                .u(url)
                .Z(placeholderResId)
                .h(placeholderResId)
                .i(placeholderResId)
                .p1(transformation, new RoundCornersTransformation(radiusResId, cornerType))
                .A0(imageView);
    }
    
    /**
     * 加载GIF图片
     */
    public static void loadGifImage(Context context, String url, e_2<GifDrawable> listener) {
        g_2 options = g_2.p0(new w(
                context.getResources().getDimensionPixelOffset(R.dimen.dp6)));
        c_2.s(context)
                .l()
                .i0(false)
                .f(g.g.a.m.k.h_2.a)
                .H0(url)
                .a(options)
                .x0(listener);
    }

    public static void loadResImageNoTransform(Context context, @DrawableRes int resId, ImageView imageView, @DrawableRes int placeholderResId) {
        c_2.s(context).t(resId).i0(false).f(g.g.a.m.k.h_2.a).Z(placeholderResId).h(placeholderResId).A0(imageView);
    }

    public static void loadObjectImage(Context context, Object obj, ImageView iv, int placeholder) {
        c_2.s(context).u(obj).i0(false).f(g.g.a.m.k.h_2.a).Z(placeholder).h(placeholder).A0(iv);
    }

    public static void loadUrlImageDefault(Context context, String url, ImageView iv) {
        loadUrlImageWithError(context, url, iv, R.color.image_loading);
    }

    public static void loadUrlImageWithError(Context context, String url, ImageView iv, @DrawableRes int error) {
        c_2.s(context).v(url).i0(false).f(g.g.a.m.k.h_2.a).Z(error).h(error).A0(iv);

    }

    public static void loadUrlImageResized(Context context, String url, ImageView iv, int w, int h, @DrawableRes int error) {
        c_2.s(context).v(url).Y(w, h).i0(false).f(g.g.a.m.k.h_2.a).Z(error).h(error).A0(iv);
    }

    public static void loadImageOnly(ImageView imageView, Object objUrl) {
        GlideApp.with(imageView).u(objUrl).A0(imageView);
    }

    public static void loadImageWithDefault(Context context, Object objUrl, ImageView imageView, @DimenRes int radiusResId) {
        loadImageWithDimen(context, objUrl, imageView, R.color.image_loading, radiusResId);
    }

    public static void loadImageWithDimen(Context context, Object url, ImageView imageView, @DrawableRes int placeholderResId, @DimenRes int radiusResId) {
        g_2 options = g_2.p0(new w(context.getResources().getDimensionPixelOffset(radiusResId)));
        c_2.s(context).u(url).a(options).i0(false).f(g.g.a.m.k.h_2.a).Z(placeholderResId).h(placeholderResId).A0(imageView);
    }

    public static void loadFrameImage(Object objUrl, ImageView iv) {
        GlideApp.with(iv)
                .k()
                .G0(objUrl)
                .i0(false)
                .a0(Priority.HIGH)
                .f0(m_2.s, WebpFrameCacheStrategy.e)
                .A0(iv);
    }

    public static Bitmap loadBitmapSync(Context context, String url) throws ExecutionException, InterruptedException {
        return c_2.s(context)
                .c()
                .H0(url)
                .K0()
                .get();
    }
}
