/*
 * A RelativeLayout whose drawing can be redirected into a LayerRenderer's canvas once a renderer
 * is set; each constructor sets a software layer and sends message 0 to a new LayerHandler.
 */
package com.lansosdk.box;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import media.render.core.LayerHandler;
import media.render.core.LayerRenderer;

public class ViewLayerRelativeLayout extends RelativeLayout {
    public LayerRenderer renderer;
    /**
     * Guards one redirected draw, from beginDraw to endDraw, together with the needsLayout check.
     */
    public final Object lock = new Object();
    public boolean needsLayout = false;
    public Handler handler;

    public ViewLayerRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initLayer();
    }

    public ViewLayerRelativeLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initLayer();
    }

    public ViewLayerRelativeLayout(Context context) {
        super(context);
        initLayer();
    }

    public static Handler handlerOf(ViewLayerRelativeLayout layout) {
        return layout.handler;
    }

    public final void initLayer() {
        // A software layer, so drawing goes to a software canvas that can be redirected.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        this.handler = new LayerHandler(this);
        this.handler.sendEmptyMessage(0);
    }

    @Override
    public void draw(Canvas canvas) {
        // Without a renderer the view draws normally; with one, the canvas passed in is left
        // unused.
        if (this.renderer != null) {
            synchronized (this.lock) {
                // Draw into the renderer's canvas instead of the view's own
                Canvas layerCanvas = this.renderer.beginDraw();
                // A null canvas skips drawing, but endDraw is still called, so each beginDraw is
                // paired with one endDraw.
                if (layerCanvas != null) {
                    super.draw(layerCanvas);
                }
                this.renderer.endDraw();
                // A pending relayout is requested only after endDraw, and the flag is cleared
                // under the same lock.
                if (this.needsLayout) {
                    requestLayout();
                    this.needsLayout = false;
                }
            }
            return;
        }
        super.draw(canvas);
    }
}
