/*
 * Records the input bitmap into a RenderNode and hands the node, with a blur RenderEffect, to
 * BlurEffectHelper.applyEffect, so the blur happens when the node is drawn; blur returns the same
 * bitmap object it was given. draw either draws the node on a hardware-accelerated canvas or, on a
 * software canvas, blurs and draws the scaled bitmap with a lazily made RenderScriptBlur using the
 * last radius. blur must run before draw, and a software draw uses the context given to
 * setContext.
 */
package blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Blurs through a RenderNode; on a canvas without hardware acceleration it falls back to RenderScriptBlur.
 */
@RequiresApi(Build.VERSION_CODES.S)
public class RenderNodeBlur implements BlurAlgorithm {
    public final RenderNode renderNode = new RenderNode("BlurViewNode");
    public float radius = 1f;

    @Nullable
    public BlurAlgorithm fallbackBlur;
    public Context context;
    public int width;
    public int height;

    @Override
    public Bitmap blur(@NonNull Bitmap bitmap, float blurRadius) {
        radius = blurRadius;

        // Width and height start at 0, so the first nonzero bitmap sets the node bounds; later
        // calls reset them only when the size changes.
        if (bitmap.getHeight() != height || bitmap.getWidth() != width) {
            height = bitmap.getHeight();
            width = bitmap.getWidth();

            renderNode.setPosition(0, 0, width, height);
        }

        RecordingCanvas recordingCanvas = renderNode.beginRecording();
        recordingCanvas.drawBitmap(bitmap, 0f, 0f, null);
        renderNode.endRecording();

        // MIRROR tiling reflects pixels past the edge, so blurred borders do not fade into
        // transparency.
        RenderEffect blurRenderEffect =
                RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.MIRROR);
        BlurEffectHelper.applyEffect(renderNode, blurRenderEffect);

        return bitmap;
    }

    @Override
    public void draw(@NonNull Canvas canvas, @NonNull Bitmap scaledBitmap) {

        if (canvas.isHardwareAccelerated()) {
            canvas.drawRenderNode(renderNode);
        } else {
            // The fallback is built once and reused; it receives whatever context setContext
            // stored.
            if (fallbackBlur == null) {
                fallbackBlur = new RenderScriptBlur(context);
            }
            fallbackBlur.blur(scaledBitmap, radius);
            fallbackBlur.draw(canvas, scaledBitmap);
        }
    }

    public void setContext(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Bitmap.Config getConfig() {
        return Bitmap.Config.ARGB_8888;
    }

    @Override
    public float getDownsampleFactor() {
        return 6f;
    }

    @Override
    public void destroy() {
        // Frees the node's recorded drawing and any fallback that was created.
        renderNode.discardDisplayList();

        if (fallbackBlur != null) {
            fallbackBlur.destroy();
        }
    }

    @Override
    public boolean isAvailable() {
        return true;
    }
}
