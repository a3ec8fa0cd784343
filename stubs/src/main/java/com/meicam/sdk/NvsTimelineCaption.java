// Stand-in for the Meishe SDK (com.meicam.sdk), a vendor video SDK no registry serves: the engine does no
// capture, rendering or encoding (it reports that it did nothing); timelines, tracks and captions hold what is
// added to them, so editing code can run. Only the members the app calls.
package com.meicam.sdk;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/** A caption on a timeline: keeps its text and style as set. */
public class NvsTimelineCaption extends NvsPlacedObject {
    public static final int TEXT_ALIGNMENT_LEFT = 0;
    public static final int TEXT_ALIGNMENT_CENTER = 1;
    public static final int TEXT_ALIGNMENT_RIGHT = 2;

    private String text;
    private final String styleId;
    private final boolean modular;
    private String modularRendererPackageId;
    private NvsColor textColor = new NvsColor(1, 1, 1, 1);
    private NvsColor outlineColor = new NvsColor(0, 0, 0, 1);
    private NvsColor backgroundColor = new NvsColor(0, 0, 0, 0);
    private NvsColor shadowColor = new NvsColor(0, 0, 0, 1);
    private float outlineWidth;
    private float fontSize = 30f;
    private String fontFamily = "";
    private String fontFilePath = "";
    private boolean bold, italic, underline, strikeOut, drawOutline, drawShadow, verticalLayout;
    private float letterSpacing = 100f;
    private float lineSpacing;
    private float backgroundRadius;
    private float shadowFeather;
    private PointF shadowOffset = new PointF();
    private int textAlignment = TEXT_ALIGNMENT_CENTER;
    private int weight = 400;
    private List<NvsCaptionSpan> spans = new ArrayList<>();

    NvsTimelineCaption(String text, long inPoint, long duration, String styleId, boolean modular) {
        super(inPoint, inPoint + duration);
        this.text = text;
        this.styleId = styleId;
        this.modular = modular;
    }

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getCaptionStylePackageId() { return styleId; }
    public boolean isModular() { return modular; }
    public String getModularCaptionRendererPackageId() { return modularRendererPackageId; }

    /** Keeps a renderer package installed in the engine as a caption renderer (read back by its getter); else false. */
    public boolean applyModularCaptionRenderer(String packageId) {
        NvsStreamingContext engine = NvsStreamingContext.getInstance();
        if (packageId == null || engine == null || engine.getAssetPackageManager().getAssetPackageStatus(packageId,
                NvsAssetPackageManager.ASSET_PACKAGE_TYPE_CAPTION_RENDERER) != NvsAssetPackageManager.ASSET_PACKAGE_STATUS_READY) {
            return false;
        }
        modularRendererPackageId = packageId;
        return true;
    }

    public NvsColor getTextColor() { return textColor; }
    public void setTextColor(NvsColor color) { textColor = color; }
    public void resetTextColorState() { textColor = new NvsColor(1, 1, 1, 1); }
    public NvsColor getOutlineColor() { return outlineColor; }
    public void setOutlineColor(NvsColor color) { outlineColor = color; }
    public void resetOutlineColorState() { outlineColor = new NvsColor(0, 0, 0, 1); }
    public NvsColor getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(NvsColor color) { backgroundColor = color; }
    public NvsColor getShadowColor() { return shadowColor; }
    public void setShadowColor(NvsColor color) { shadowColor = color; }
    public float getOutlineWidth() { return outlineWidth; }
    public void setOutlineWidth(float width) { outlineWidth = width; }
    public float getFontSize() { return fontSize; }
    public void setFontSize(float size) { fontSize = size; }
    public String getFontFamily() { return fontFamily; }
    public void setFontFamily(String family) { fontFamily = family; }
    public String getFontFilePath() { return fontFilePath; }
    public void setFontByFilePath(String path) { fontFilePath = path; }
    public boolean getBold() { return bold; }
    public void setBold(boolean v) { bold = v; }
    public boolean getItalic() { return italic; }
    public void setItalic(boolean v) { italic = v; }
    public boolean getUnderline() { return underline; }
    public void setUnderline(boolean v) { underline = v; }
    public boolean getStrikeOut() { return strikeOut; }
    public void setStrikeOut(boolean v) { strikeOut = v; }
    public boolean getDrawOutline() { return drawOutline; }
    public void setDrawOutline(boolean v) { drawOutline = v; }
    public boolean getDrawShadow() { return drawShadow; }
    public void setDrawShadow(boolean v) { drawShadow = v; }
    public boolean getVerticalLayout() { return verticalLayout; }
    public void setVerticalLayout(boolean v) { verticalLayout = v; }
    public float getLetterSpacing() { return letterSpacing; }
    public void setLetterSpacing(float v) { letterSpacing = v; }
    public float getLineSpacing() { return lineSpacing; }
    public void setLineSpacing(float v) { lineSpacing = v; }
    public float getBackgroundRadius() { return backgroundRadius; }
    public void setBackgroundRadius(float v) { backgroundRadius = v; }
    public float getShadowFeather() { return shadowFeather; }
    public void setShadowFeather(float v) { shadowFeather = v; }
    public PointF getShadowOffset() { return shadowOffset; }
    public void setShadowOffset(PointF v) { shadowOffset = v; }
    public int getTextAlignment() { return textAlignment; }
    public void setTextAlignment(int v) { textAlignment = v; }
    public int getWeight() { return weight; }
    public void setWeight(int v) { weight = v; }
    public List<NvsCaptionSpan> getTextSpanList() { return spans; }
    public void setTextSpanList(List<NvsCaptionSpan> list) { spans = list != null ? list : new ArrayList<>(); }

    public PointF getAnchorPoint() { return anchor; }
    public void setAnchorPoint(PointF p) { anchor = p; }
    public PointF getCaptionTranslation() { return translation; }
    public void setCaptionTranslation(PointF p) { translation = p; }
    public void translateCaption(PointF offset) { translate(offset); }
    public void rotateCaption(float angle) { rotate(angle, null); }
    public void rotateCaption(float angle, PointF center) { rotate(angle, center); }
    public void scaleCaption(float factor, PointF center) { scale(factor, center); }
    public List<PointF> getBoundingRectangleVertices() { return box(); }
}
