// Stand-in for the Meishe SDK (com.meicam.sdk), a vendor video SDK no registry serves: the engine does no
// capture, rendering or encoding (it reports that it did nothing); timelines, tracks and captions hold what is
// added to them, so editing code can run. Only the members the app calls.
package com.meicam.sdk;

import android.graphics.PointF;

import java.util.List;

abstract class NvsAnimatedStickerBase extends NvsPlacedObject {
    private final String packageId;
    private boolean horizontalFlip;
    private boolean verticalFlip;

    NvsAnimatedStickerBase(long inPoint, long duration, String packageId) {
        super(inPoint, inPoint + duration);
        this.packageId = packageId;
    }

    public String getAnimatedStickerPackageId() { return packageId; }
    public boolean getHorizontalFlip() { return horizontalFlip; }
    public void setHorizontalFlip(boolean flip) { horizontalFlip = flip; }
    public boolean getVerticalFlip() { return verticalFlip; }
    public void setVerticalFlip(boolean flip) { verticalFlip = flip; }
    public float getScale() { return scaleX; }
    public void setScale(float scale) { scaleX = scale; scaleY = scale; }
    public PointF getTranslation() { return translation; }
    public void setTranslation(PointF p) { translation = p; }
    public void translateAnimatedSticker(PointF offset) { translate(offset); }
    public void rotateAnimatedSticker(float angle) { rotate(angle, null); }
    public void rotateAnimatedSticker(float angle, PointF center) { rotate(angle, center); }
    public void scaleAnimatedSticker(float factor, PointF center) { scale(factor, center); }
    public List<PointF> getBoundingRectangleVertices() { return box(); }
}
