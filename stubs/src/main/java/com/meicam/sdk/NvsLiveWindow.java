// Stand-in for the Meishe SDK (com.meicam.sdk), a vendor video SDK no registry serves: the engine does no
// capture, rendering or encoding (it reports that it did nothing); timelines, tracks and captions hold what is
// added to them, so editing code can run. Only the members the app calls.
package com.meicam.sdk;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The preview view. Nothing is drawn into it; canonical coordinates have their origin in the view centre, y up. */
public class NvsLiveWindow extends FrameLayout {
    public static final int FILLMODE_PRESERVEASPECTCROP = 0;
    public static final int FILLMODE_PRESERVEASPECTFIT = 1;
    public static final int FILLMODE_STRETCH = 2;

    private int fillMode = FILLMODE_PRESERVEASPECTCROP;
    private int hdrDisplayMode;

    public NvsLiveWindow(Context context) {
        this(context, null);
    }

    public NvsLiveWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NvsLiveWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFillMode(int fillMode) {
        this.fillMode = fillMode;
    }

    public int getFillMode() {
        return fillMode;
    }

    public void setHDRDisplayMode(int mode) {
        this.hdrDisplayMode = mode;
    }

    /** Background colour of the area the video does not cover. */
    public void setBackgroundColor(float r, float g, float b, float a) {
        setBackgroundColor(android.graphics.Color.argb(Math.round(a * 255), Math.round(r * 255), Math.round(g * 255), Math.round(b * 255)));
    }

    public PointF mapCanonicalToView(PointF canonical) {
        return new PointF(canonical.x + getWidth() / 2f, getHeight() / 2f - canonical.y);
    }

    public PointF mapViewToCanonical(PointF view) {
        return new PointF(view.x - getWidth() / 2f, getHeight() / 2f - view.y);
    }
}
