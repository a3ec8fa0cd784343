/*
 * A static helper that sets a render effect on a render node; the annotation limits callers to API
 * level S and later.
 */
package blur;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.os.Build;

import androidx.annotation.RequiresApi;

/** Applies render effects to render nodes. */
public final class BlurEffectHelper {
    private BlurEffectHelper() {
    }

    @RequiresApi(Build.VERSION_CODES.S)
    public static void applyEffect(RenderNode renderNode, RenderEffect effect) {
        renderNode.setRenderEffect(effect);
    }
}
