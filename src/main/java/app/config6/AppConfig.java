/*
 * A plain mutable holder: each field has its own getter and setter, with no checks or derived
 * values except three getters that share one flag. String fields start as empty strings, so a
 * reader gets "" until a setter runs, though the setters accept null. Switches default to on for
 * ads, login, guide and popup images, and to off for the first-launch ad and picture security or
 * live detection. The whitelist getter hands out the stored list itself, so changes through it
 * change the config.
 */
package app.config6;

import java.util.ArrayList;
import java.util.List;

/**
 * The product configuration the service center hands to the modules (IServiceCenter.config):
 * names, colours and logo of the product, its web pages and keys, and the feature switches.
 */
public class AppConfig {

    /**
     * Starts as "" rather than null, so text built from it before a setter runs has an empty name
     * instead of failing.
     */
    private String appName = "";
    /** The product name as shown in texts ("欢迎使用…", agreements). */
    private String appName2 = "";
    /**
     * Both resource ids stay 0 until set, and 0 is never a valid Android resource id.
     */
    private int logoIcon;
    private int iconResId;
    /** The product's gradient (start, end) behind its action buttons, whose words are white: the theme's primary colours. */
    private int statusBarColor = 0xFF3799FF;
    /**
     * Colours are ARGB ints: 0xFF2A7DD6 is alpha 0xFF (opaque), red 0x2A, green 0x7D, blue 0xD6;
     * with the top bit set it is stored as a negative int.
     */
    private int navBarColor = 0xFF2A7DD6;

    private String h5Url = "";
    private String privacyUrl = "";
    private String agreementId = "";
    private String pushAppKey = "";
    private String oneKeyAppId = "";
    private String gatewayOverride = "";
    private String adPlacementId = "";
    /** Scene id sent with the guide/config requests. */
    private String sdkVersion = "1003";
    /**
     * A separate field from sdkVersion with the same default; setting one leaves the other
     * unchanged.
     */
    private String guideSceneId = "1003";
    /**
     * Starts as an empty mutable list, so callers can iterate or add without a null check.
     */
    private List<String> whitelistUrls = new ArrayList<>();

    private boolean adEnabled = true;
    private boolean showAdOnFirstLaunch;
    private boolean loginEnabled = true;
    private boolean guideEnabled = true;
    private boolean popupImageEnabled = true;
    /**
     * Defaults to false, like showAdOnFirstLaunch, because a boolean field with no initialiser
     * starts false.
     */
    private boolean pictureSecurityOrLiveDetection;

    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }

    public String getAppName2() { return appName2; }
    public void setAppName2(String appName2) { this.appName2 = appName2; }

    public int getLogoIcon() { return logoIcon; }
    public void setLogoIcon(int logoIcon) { this.logoIcon = logoIcon; }

    public int getIconResId() { return iconResId; }
    public void setIconResId(int iconResId) { this.iconResId = iconResId; }

    public int getStatusBarColor() { return statusBarColor; }
    public void setStatusBarColor(int statusBarColor) { this.statusBarColor = statusBarColor; }

    public int getNavBarColor() { return navBarColor; }
    public void setNavBarColor(int navBarColor) { this.navBarColor = navBarColor; }

    public String getH5Url() { return h5Url; }
    public void setH5Url(String h5Url) { this.h5Url = h5Url; }

    public String getPrivacyUrl() { return privacyUrl; }
    public void setPrivacyUrl(String privacyUrl) { this.privacyUrl = privacyUrl; }

    public String getAgreementId() { return agreementId; }
    public void setAgreementId(String agreementId) { this.agreementId = agreementId; }

    public String getPushAppKey() { return pushAppKey; }
    public void setPushAppKey(String pushAppKey) { this.pushAppKey = pushAppKey; }

    public String getOneKeyAppId() { return oneKeyAppId; }
    public void setOneKeyAppId(String oneKeyAppId) { this.oneKeyAppId = oneKeyAppId; }

    public String getGatewayOverride() { return gatewayOverride; }
    public void setGatewayOverride(String gatewayOverride) { this.gatewayOverride = gatewayOverride; }

    public String getAdPlacementId() { return adPlacementId; }
    public void setAdPlacementId(String adPlacementId) { this.adPlacementId = adPlacementId; }

    public String getSdkVersion() { return sdkVersion; }
    public void setSdkVersion(String sdkVersion) { this.sdkVersion = sdkVersion; }

    public String getGuideSceneId() { return guideSceneId; }
    public void setGuideSceneId(String guideSceneId) { this.guideSceneId = guideSceneId; }

    /**
     * Returns the stored list, not a copy; adding to it changes what every later reader sees.
     */
    public List<String> getWhitelistUrls() { return whitelistUrls; }
    /**
     * Stores the given reference as is, so a null here makes getWhitelistUrls return null.
     */
    public void setWhitelistUrls(List<String> whitelistUrls) { this.whitelistUrls = whitelistUrls; }

    public boolean isAdEnabled() { return adEnabled; }
    public void setAdEnabled(boolean adEnabled) { this.adEnabled = adEnabled; }

    /** Whether the splash ad may show on the very first launch. */
    public boolean isShowAdOnFirstLaunch() { return showAdOnFirstLaunch; }
    /**
     * This one setter drives all three first-launch getters below.
     */
    public void setShowAdOnFirstLaunch(boolean show) { this.showAdOnFirstLaunch = show; }

    /**
     * Reads the same field as isShowAdOnFirstLaunch, so it can never disagree with it.
     */
    public boolean isFirstLaunchAdEnabled() { return showAdOnFirstLaunch; }

    /**
     * Another reader of showAdOnFirstLaunch; all three getters report the same value.
     */
    public boolean isFirstLaunchSplashAdEnabled() { return showAdOnFirstLaunch; }

    public boolean isLoginEnabled() { return loginEnabled; }
    public void setLoginEnabled(boolean loginEnabled) { this.loginEnabled = loginEnabled; }

    public boolean isGuideEnabled() { return guideEnabled; }
    public void setGuideEnabled(boolean guideEnabled) { this.guideEnabled = guideEnabled; }

    public boolean isPopupImageEnabled() { return popupImageEnabled; }
    public void setPopupImageEnabled(boolean enabled) { this.popupImageEnabled = enabled; }

    public boolean isPictureSecurityOrLiveDetection() { return pictureSecurityOrLiveDetection; }
    public void setPictureSecurityOrLiveDetection(boolean value) { this.pictureSecurityOrLiveDetection = value; }
}
