// Stand-in for the Meishe SDK (com.meicam.sdk), a vendor video SDK no registry serves: the engine does no
// capture, rendering or encoding (it reports that it did nothing); timelines, tracks and captions hold what is
// added to them, so editing code can run. Only the members the app calls.
package com.meicam.sdk;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * A compound caption: several captions laid out by its package. The stand-in engine loads no package, so a
 * compound caption holds no sub-captions (getCaptionCount() is 0) and its box has no size.
 */
abstract class NvsCompoundCaptionBase extends NvsPlacedObject {
    private final String packageId;
    private final List<String> texts = new ArrayList<>();
    private final List<String> fontFamilies = new ArrayList<>();
    private final List<NvsColor> textColors = new ArrayList<>();

    NvsCompoundCaptionBase(long inPoint, long duration, String packageId) {
        super(inPoint, inPoint + duration);
        this.packageId = packageId;
    }

    public String getCompoundCaptionPackageId() { return packageId; }
    public int getCaptionCount() { return texts.size(); }
    public String getText(int index) { return index >= 0 && index < texts.size() ? texts.get(index) : null; }
    public void setText(int index, String text) { if (index >= 0 && index < texts.size()) texts.set(index, text); }
    public String getFontFamily(int index) { return index >= 0 && index < fontFamilies.size() ? fontFamilies.get(index) : null; }
    public void setFontFamily(int index, String family) { if (index >= 0 && index < fontFamilies.size()) fontFamilies.set(index, family); }
    public NvsColor getTextColor(int index) { return index >= 0 && index < textColors.size() ? textColors.get(index) : null; }
    public void setTextColor(int index, NvsColor color) { if (index >= 0 && index < textColors.size()) textColors.set(index, color); }
    public PointF getCaptionTranslation() { return translation; }
    public void setCaptionTranslation(PointF p) { translation = p; }
    public void translateCaption(PointF offset) { translate(offset); }
    public void rotateCaption(float angle, PointF center) { rotate(angle, center); }
    public void rotateCaption(float angle) { rotate(angle, null); }
    public void scaleCaption(float factor, PointF center) { scale(factor, center); }
    public List<PointF> getCaptionBoundingVertices(int captionIndex, int boundingType) { return box(); }
    public List<PointF> getCompoundBoundingVertices(int boundingType) { return box(); }
}
