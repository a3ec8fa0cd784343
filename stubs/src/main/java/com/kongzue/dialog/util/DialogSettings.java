// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), not served by any registry: the global dialog settings.
package com.kongzue.dialog.util;

public class DialogSettings {
    public enum STYLE {
        STYLE_MATERIAL, STYLE_KONGZUE, STYLE_IOS, STYLE_MIUI
    }

    public enum THEME {
        LIGHT, DARK
    }

    public static STYLE style = STYLE.STYLE_MATERIAL;
    public static THEME theme = THEME.LIGHT;
    public static TextInfo buttonTextInfo;
    public static TextInfo buttonPositiveTextInfo;
}
