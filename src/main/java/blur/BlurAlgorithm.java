package blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

/**
 * A way of blurring the bitmap BlurView captures of the content behind it.
 */
public interface BlurAlgorithm {
    /**
     * Blurs {@code bitmap}; returns the blurred bitmap, which may be the same instance.
     */
    Bitmap blur(@NonNull Bitmap bitmap, float blurRadius);

    /** Frees the resources the algorithm holds. */
    void destroy();

    /** Whether the algorithm may write into the bitmap passed to blur. */
    default boolean canModifyBitmap() {
        return true;
    }

    @NonNull
    Bitmap.Config getConfig();

    /** How much smaller than the view the captured bitmap is. */
    float getDownsampleFactor();

    /** Draws the blurred result, scaled up by the caller's canvas matrix. */
    void draw(@NonNull Canvas canvas, @NonNull Bitmap bitmap);

    default boolean isAvailable() {
        return true;
    }
}
