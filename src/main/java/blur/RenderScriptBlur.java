/*
 * One RenderScript context and one intrinsic blur script are created per instance and reused for
 * every blur call. Each call copies the bitmap into a fresh input allocation and runs the script
 * into a cached output allocation. The result is copied back into the same bitmap. blur must not
 * be called after destroy frees these resources.
 */
package blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

/**
 * Blurs with RenderScript's intrinsic Gaussian blur (radius 0..25), in place.
 */
@SuppressWarnings("deprecation")
public class RenderScriptBlur implements BlurAlgorithm {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final RenderScript renderScript;
    private final ScriptIntrinsicBlur blurScript;
    /**
     * Sized to the last bitmap blurred and remade only when the size changes.
     */
    private Allocation outAllocation;
    /**
     * Starts at -1 so the first call never matches and the output allocation is created.
     */
    private int lastWidth = -1;
    private int lastHeight = -1;

    public RenderScriptBlur(@NonNull Context context) {
        renderScript = RenderScript.create(context);
        blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
    }

    private boolean canReuseAllocation(@NonNull Bitmap bitmap) {
        return bitmap.getHeight() == lastHeight && bitmap.getWidth() == lastWidth;
    }

    @Override
    public final Bitmap blur(@NonNull Bitmap bitmap, float blurRadius) {
        // Made on every call and destroyed before returning.
        Allocation inAllocation = Allocation.createFromBitmap(renderScript, bitmap);
        if (!canReuseAllocation(bitmap)) {
            if (outAllocation != null) {
                outAllocation.destroy();
            }
            // Typed like the input, so it has the same dimensions and element.
            outAllocation = Allocation.createTyped(renderScript, inAllocation.getType());
            lastWidth = bitmap.getWidth();
            lastHeight = bitmap.getHeight();
        }
        // Clamped to the script's accepted range: 40 becomes 25, and 0 becomes 0.01.
        blurScript.setRadius(Math.max(0.01f, Math.min(25f, blurRadius)));
        blurScript.setInput(inAllocation);
        blurScript.forEach(outAllocation);
        // Writes the result back into the input bitmap and returns it, which agrees with the
        // default canModifyBitmap of true.
        outAllocation.copyTo(bitmap);
        inAllocation.destroy();
        return bitmap;
    }

    @Override
    public final void destroy() {
        blurScript.destroy();
        renderScript.destroy();
        if (outAllocation != null) {
            outAllocation.destroy();
        }
    }

    @NonNull
    @Override
    public Bitmap.Config getConfig() {
        // Four bytes per pixel, matching the U8_4 element the script was created with.
        return Bitmap.Config.ARGB_8888;
    }

    @Override
    public float getDownsampleFactor() {
        // BlurView shrinks each side by six before blurring.
        return 6f;
    }

    @Override
    public void draw(@NonNull Canvas canvas, @NonNull Bitmap bitmap) {
        // Filtering smooths the bitmap as the caller's canvas scales it up.
        canvas.drawBitmap(bitmap, 0f, 0f, paint);
    }
}
