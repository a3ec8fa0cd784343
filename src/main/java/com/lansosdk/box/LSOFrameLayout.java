/*
 * A FrameLayout that hosts one centred AspectTextureView, built by every constructor, and turns
 * surface and size events into create and resume notices. onSurfaceReady marks the layout created,
 * clears resumed and posts CreateNotifyRunnable when a create listener is set; onResumeLayout
 * calls the lifecycle listener only while resumed is true. Static helpers let callers set the
 * texture, view size and flags, and checkLayoutSize decides from the aspect ratios which notices
 * to send. Subclasses override both hooks to bind their own output to the texture.
 */
package com.lansosdk.box;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import media.render.core.CreateListener;
import media.render.core.CreateNotifyRunnable;
import media.render.core.LifecycleListener;
import media.render.core.SdkLog;
import media.render.core.SurfaceTextureCallback;
import media.render.core.TextureAvailableListener;
import media.render.core.TextureUpdateListener;
import media.render.core.TouchForwarder;

public class LSOFrameLayout extends FrameLayout {
    /**
     * Set by onSurfaceReady; checkLayoutSize reads it so the equal-ratio case sends the create
     * notice only once.
     */
    public boolean created = false;
    /**
     * Set by markResumed and cleared again by each onSurfaceReady.
     */
    public boolean resumed = false;
    public SurfaceTexture surfaceTexture = null;
    public AspectTextureView textureView;
    public boolean relayoutPending;

    public boolean sizeReady;
    public int viewWidth;
    public int viewHeight;
    public int compWidth = 0;
    public int compHeight = 0;
    public int inputCompWidth = 0;
    public int inputCompHeight = 0;
    public LifecycleListener lifecycleListener = null;
    public TextureUpdateListener textureUpdateListener = null;
    public CreateListener createListener;
    public TextureAvailableListener textureAvailableListener;

    public boolean onTouch(MotionEvent motionEvent) {
        return true;
    }

    public void onSurfaceReady() {
        this.resumed = false;
        this.created = true;
        if (this.createListener != null) {
            SdkLog.info(getClass().getName() + " sendOnCreateListener... ");
            post(new CreateNotifyRunnable(this));
        }
    }

    public void onResumeLayout() {
        // Needs both a listener and the resumed flag; markResumed is the only method here that
        // sets that flag.
        if (this.lifecycleListener != null && this.resumed) {
            SdkLog.info(getClass().getName() + " sendOnResumeListener... ");
            this.lifecycleListener.onResume();
        }
    }

    public int getCompWidth() {
        return this.compWidth;
    }

    public int getCompHeight() {
        return this.compHeight;
    }

    public int getInputCompWidth() {
        return this.inputCompWidth;
    }

    public int getInputCompHeight() {
        return this.inputCompHeight;
    }

    public int getViewWidth() {
        return this.viewWidth;
    }

    public int getViewHeight() {
        return this.viewHeight;
    }

    public LSOFrameLayout(Context context) {
        super(context);
        initView();
    }

    public LSOFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public LSOFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView();
    }

    // Static field accessors.
    public static int updateViewWidth(LSOFrameLayout layout, int width) {
        layout.viewWidth = width;
        return width;
    }

    public static SurfaceTexture surfaceTextureOf(LSOFrameLayout layout) {
        return layout.surfaceTexture;
    }

    public static SurfaceTexture updateSurfaceTexture(LSOFrameLayout layout, SurfaceTexture texture) {
        layout.surfaceTexture = texture;
        return texture;
    }

    public static boolean updateSizeReady(LSOFrameLayout layout, boolean ready) {
        layout.sizeReady = ready;
        return ready;
    }

    public static int updateViewHeight(LSOFrameLayout layout, int height) {
        layout.viewHeight = height;
        return height;
    }

    public static TextureAvailableListener textureAvailableListenerOf(LSOFrameLayout layout) {
        return layout.textureAvailableListener;
    }

    // Compares the composition aspect ratio with the view's and notifies the listeners.
    public static void checkLayoutSize(LSOFrameLayout layout) {
        // The divisions are done in float, so a zero height gives infinity or NaN instead of an
        // exception.
        float compRatio = (float) layout.compWidth / layout.compHeight;
        float viewRatio = (float) layout.viewWidth / layout.viewHeight;
        // Exact equality: 1920x1080 and 1280x720 both give 1.7778, so only a missing create notice
        // is sent, plus a resume notice if a listener exists and resumed is set.
        if (compRatio == viewRatio) {
            if (!layout.created) {
                layout.onSurfaceReady();
            }
            if (layout.lifecycleListener != null && layout.resumed) {
                layout.onResumeLayout();
                return;
            }
        } else {
            // Ratios within 0.016 count as a match: 1920x1080 against 1080x608 differ by about
            // 0.0015, which is 1.5 after scaling, so both hooks run without resizing.
            if (Math.abs(compRatio - viewRatio) * 1000.0F < 16.0F) {
                layout.onSurfaceReady();
                layout.onResumeLayout();
                return;
            }
            // A wider mismatch, such as 1080x1920 against 1920x1080, resizes the texture view to
            // the composition size before both hooks run.
            layout.textureView.setContentSize(layout.compWidth, layout.compHeight);
            layout.textureView.applyContentSize();
            SdkLog.info("checkLayoutSize no  right, Do not re-layout, return listener directly. Maybe cause picture distortion..");
            layout.onSurfaceReady();
            layout.onResumeLayout();
        }
    }

    /**
     * These setters return the value they just stored.
     */
    public static boolean clearRelayoutPending(LSOFrameLayout layout) {
        layout.relayoutPending = false;
        return false;
    }

    public static boolean markResumed(LSOFrameLayout layout) {
        layout.resumed = true;
        return true;
    }

    public static TextureUpdateListener textureUpdateListenerOf(LSOFrameLayout layout) {
        return layout.textureUpdateListener;
    }

    public static CreateListener createListenerOf(LSOFrameLayout layout) {
        return layout.createListener;
    }

    public static CreateListener clearCreateListener(LSOFrameLayout layout) {
        layout.createListener = null;
        return null;
    }

    public final void createTextureView() {
        this.textureView = new AspectTextureView(getContext());
        // The surface listener is set before the view is added, so the callback for the texture
        // becoming available is not missed.
        this.textureView.setSurfaceTextureListener(new SurfaceTextureCallback(this, (byte) 0));
        this.textureView.setup();
        View view = this.textureView;
        // The texture is centred at its own size.
        view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(view);
        this.textureView.activate();
        this.textureView.setOnTouchListener(new TouchForwarder(this));
    }

    public final void initView() {
        createTextureView();
        // Being focusable in touch mode and requesting focus lets the layout take focus as soon as
        // it is built.
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
    }

    public SurfaceTexture getSurfaceTexture() {
        // Null until a texture is stored through updateSurfaceTexture.
        return this.surfaceTexture;
    }

    public void setOnTextureAvailableListener(TextureAvailableListener listener) {
        this.textureAvailableListener = listener;
    }

    public void setOnLanSongSDKTextureUpdateListener(TextureUpdateListener listener) {
        this.textureUpdateListener = listener;
    }
}
