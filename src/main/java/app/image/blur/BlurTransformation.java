package app.image.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import app.beauty.render.BlurUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that draws the source scaled down by sampleSize and blurs the smaller copy
 * by radius.
 */
public class BlurTransformation extends BitmapTransformation {
    public static Charset utf8Charset;

    static {
        String KEY = "com.sample.glidetest.BlurTransformation";
        utf8Charset = Charset.forName("UTF-8");
        // All instances share this key prefix; the radius is appended per instance.
        keyBytes = KEY.getBytes(utf8Charset);
    }

    public int sampleSize = 3;
    public int radius = 0;

    public static final byte[] keyBytes;

    public Context appContext;

    public BlurTransformation(Context context, int radius) {
        this.appContext = context.getApplicationContext();
        this.radius = radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(keyBytes);
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool bitmapPool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // With sampleSize 3, a 900x600 source gives a 300x200 bitmap; a side under 3 pixels
        // is kept at 1.
        int scaledWidth = Math.max(1, width / sampleSize);
        int scaledHeight = Math.max(1, height / sampleSize);
        Bitmap bitmap = Glide.get(appContext).getBitmapPool().get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }
        // Draw a downscaled copy of the source, then blur that copy
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by one third maps the full-size source onto the smaller bitmap.
        canvas.scale(1 / (float) sampleSize, 1 / (float) sampleSize);
        Paint paint = new Paint();
        // Bitmap filtering smooths the downscale before blurring.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        return BlurUtils.blur(bitmap, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Two instances compare equal when their radius matches, matching the key and hash.
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return -1101041951 + 31 * radius;
    }
}
