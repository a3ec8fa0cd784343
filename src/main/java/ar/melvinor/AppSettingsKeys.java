package ar.melvinor;

/**
 * Holds only string key constants, keys of the settings app.media.resource.AppSettings stores;
 * creating an instance does nothing.
 */
public class AppSettingsKeys {
    public AppSettingsKeys() {
    }

    public static final String keyFullScreenwidth = "key_full_screenwidth";//全屏宽度

    public static final String isRecordmodeScroll = "is_recordmode_scroll";

     public static final String isFloatmodeScroll = "is_floatmode_scroll";

    public static final String statusVirtualRealId = "status_virtual_realId";

    public static final String statusVirtualCid = "status_virtual_cid";

    public static final String isGuideHomeFloat = "is_guide_home_float";//全局引导透明层

    public static final String isGuideOutFloat = "is_guide_out_float";//全局引导透明层
}
