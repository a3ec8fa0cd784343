/*
 * Holds teleprompter display settings: text and background colors as six-digit hex strings without
 * '#', background transparency as a percentage, text size, scroll speed and margin. Each
 * constructor applies one preset: reset for the default, resetPanel when the panel flag is true,
 * and resetFloat for the String constructor. The format getters turn stored values into what
 * Android views take, namely a color int, a color string and a pixel size from a dimension
 * resource.
 */
package com.elvivan.galvafen.bean;

import android.graphics.Color;

import com.blankj.utilcode.util.LogUtils;

import app.media.resource.ResourceUtils;

public class PromptSettingBean {
    private String fontColor;
    private String bgColor;
    private int bgAlpha;
    private int textSize;
    private int scrollSpeed;
    private int margin;
    private boolean mIsPanel;

    public PromptSettingBean() {
        this(false);
    }

    public int getBgAlpha() {
        return bgAlpha;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public int getFormatBgColor() {
        // bgAlpha is a transparency percentage, so opacity is its complement; for example, bgAlpha
        // 70 gives 30, and 255*30/100 = 76.5 rounds to 77, hex 4d, giving #4d000000 for the
        // default black background.
        Integer bgColor = (int) (100 - this.bgAlpha);
        bgColor = Math.round(255 * 1f * bgColor / 100f);
        String alpha = Integer.toHexString(bgColor);
        // A single hex digit is zero-padded so the string stays #AARRGGBB; bgAlpha 100 gives 0,
        // hex "0", padded to "00".
        return Color.parseColor("#" + (alpha.length() < 2 ? ("0" + alpha) : alpha) + this.bgColor);
    }

    public String getFormatTextColor() {
        // Text is fully opaque, and fontColor needs six hex digits for Color.parseColor to accept
        // the eight-digit result.
        return "#FF" + this.fontColor;
    }

    public int getFormatTextSize() {
        LogUtils.d("字体数据是否是空", "2222", textSize);
        // Sizes above 58 are capped at the sp_58 resource; smaller values look up a resource named
        // sp_ plus the number, so 30 reads sp_30.
        if (textSize <= 58) {
            return ResourceUtils.getDimenSize("sp_" + textSize);
        }
        return ResourceUtils.getDimenSize("sp_58");
    }

    public int getMargin() {
        return margin;
    }

    public int getScrollSpeed() {
        return scrollSpeed;
    }

    public int getTextSize() {
        return textSize;
    }

    /**
     * Default preset used by the no-argument and false-flag constructors; margin is left
     * unchanged.
     */
    public void reset() {
        setFontColor("FFFFFF");
        setBgColor("000000");
        setTextSize(30);
        setScrollSpeed(45);
        setBgAlpha(70);
    }

    /**
     * 重置提词器为浮动提词器风格
     */
    public void resetFloat() {
        setFontColor("FFFFFF");
        setBgColor("000000");
        setTextSize(30);
        setScrollSpeed(45);
        setBgAlpha(40);
    }

    /**
     * Panel preset: a near-black background with bgAlpha 0, which getFormatBgColor turns into full
     * opacity (ff), plus a margin of 3.
     */
    public void resetPanel() {
        setFontColor("FFFFFF");
        setBgColor("0D0D0F");
        setTextSize(35);
        setScrollSpeed(45);
        setBgAlpha(0);
        setMargin(3);
    }

    public void setBgAlpha(int bgAlpha) {
        this.bgAlpha = bgAlpha;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setScrollSpeed(int scrollSpeed) {
        this.scrollSpeed = scrollSpeed;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public PromptSettingBean(boolean isPanel) {
        this.mIsPanel = isPanel;
        if (isPanel) {
            resetPanel();
        }else {
            reset();
        }
    }

    /**
     * The String argument is not read; this constructor only selects the floating preset.
     */
    public PromptSettingBean(String s) {
        this.mIsPanel = false;
        resetFloat();
    }
}
