/*
 * Holds appearance settings: font and background colours, text size, scroll speed, margin and
 * background transparency. The constructor picks one of two preset sets by mIsPanel. The getFormat
 * methods turn the stored raw values into values Android can use. Colours are stored as six hex
 * digits with no '#'. Neither preset touches margin, so it stays 0 unless set.
 */
package com.elvivan.tici.bean;

import android.graphics.Color;

import app.media.resource.ResourceUtils;

public class PromptSettingBean {
    public int bgAlpha;
    public String bgColor;
    public String fontColor;
    public boolean mIsPanel;
    public int margin;
    public int scrollSpeed;
    public int textSize;

    public PromptSettingBean() {
        this(false);
    }

    /**
     * Passing true loads the resetPanel preset and false loads the reset preset, so every instance
     * starts with the colour, size, speed and alpha fields filled.
     */
    public PromptSettingBean(boolean isPanel) {
        this.mIsPanel = isPanel;
        if (this.mIsPanel) {
            resetPanel();
        } else {
            reset();
        }
    }

    public void setScrollSpeed(int scrollSpeed) {
        this.scrollSpeed = scrollSpeed;
    }

    public int getScrollSpeed() {
        return this.scrollSpeed;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getFontColor() {
        return this.fontColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getBgColor() {
        return this.bgColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getTextSize() {
        return this.textSize;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public int getMargin() {
        return this.margin;
    }

    public void setBgAlpha(int bgAlpha) {
        this.bgAlpha = bgAlpha;
    }

    public int getBgAlpha() {
        return this.bgAlpha;
    }

    /**
     * Prefixes the full-opacity alpha "FF", so fontColor FFFFFF gives the string #FFFFFFFF; the
     * string is returned unparsed.
     */
    public String getFormatTextColor() {
        return "#FF" + this.fontColor;
    }

    public int getFormatBgColor() {
        // bgAlpha is a transparency percentage; convert it to a two-digit hex alpha
        String alphaStr = Integer.toHexString(Math.round((((float) (255 * (100 - this.bgAlpha))) * 1.0f) / 100.0f));
        // Pads a single hex digit so the colour keeps eight digits: bgAlpha 100 gives 255*0/100 =
        // 0, hex "0", padded to "00", which is fully transparent.
        if (alphaStr.length() < 2) {
            alphaStr = "0" + alphaStr;
        }
        // Example: bgAlpha 70 gives 255*30/100 = 76.5, rounded to 77, hex "4d", so bgColor 6C7877
        // parses as #4d6C7877. bgColor must be six hex digits, or Color.parseColor throws
        // IllegalArgumentException.
        return Color.parseColor("#" + alphaStr + this.bgColor);
    }

    /**
     * The size is looked up as a dimension resource named "sp" plus the number, e.g. "sp30". A
     * size with no matching resource depends on ResourceUtils.
     */
    public int getFormatTextSize() {
        return ResourceUtils.getDimenSize("sp" + this.textSize);
    }

    /**
     * Default preset: white text on grey, size 30, speed 45, bgAlpha 70 (background 30% opaque).
     */
    public void reset() {
        setFontColor("FFFFFF");
        setBgColor("6C7877");
        setTextSize(30);
        setScrollSpeed(45);
        setBgAlpha(70);
    }

    /**
     * Panel preset: white text on a purple tone, size 35, speed 45, bgAlpha 0, which makes the
     * background fully opaque.
     */
    public void resetPanel() {
        setFontColor("FFFFFF");
        setBgColor("413599");
        setTextSize(35);
        setScrollSpeed(45);
        setBgAlpha(0);
    }
}
