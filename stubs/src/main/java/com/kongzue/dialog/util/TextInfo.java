// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), not served by any registry: text style of dialog buttons.
package com.kongzue.dialog.util;

public class TextInfo {
    private int fontColor = 1;

    public int getFontColor() {
        return fontColor;
    }

    public TextInfo setFontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }
}
