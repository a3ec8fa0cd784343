/*
 * Keeps the app's persisted settings and the signed-in user's profile in one named SPUtils
 * preference store, reached through static methods. Primitive values sit under fixed string keys.
 * Larger settings are saved as Gson JSON and rebuilt on read, usually falling back to a default
 * object when the key is missing or the JSON fails to parse. Login state depends on an isLogin
 * flag together with a stored token. setLoggedIn either writes the profile fields or calls
 * clearUserData, and both login checks call that clearing path whenever the check fails. Helpers
 * for phone validation and masking, duration text, double Base64 encoding, launching WeChat and
 * opening screens sit alongside.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.elvivan.tici.R;
import com.elvivan.tici.base.MyApplication;
import com.elvivan.tici.bean.FaceSettingBean;
import com.elvivan.tici.bean.FilterSettingBean;
import com.elvivan.tici.bean.PanelParamsBean;
import com.elvivan.tici.bean.PromptSettingBean;
import com.elvivan.tici.bean.RecordConfigBean;
import com.elvivan.tici.bean.UserInfoBean;
import com.elvivan.tici.faceunity.entity.MakeupCombinationBean;
import com.elvivan.tici.main.WxLoginActivity;
import com.elvivan.tici.mine.VIPCenter2Activity;

import app.beauty.FaceBeautySetting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every member is static and there is no instance state; apart from the two flags below, each
 * value lives in the preference file and so survives a restart.
 */
public class AppSettings {
    /**
     * Held in memory only, never written to the store, so it resets to false in each new process.
     */
    public static boolean enabled;
    /** True while a membership payment is under way (set and cleared by the VIP centre's presenter). */
    public static boolean isPaying;

    /**
     * Returns the stored portrait panel geometry. If nothing is stored or parsing throws, it
     * builds a default; the exception is only printed, so corrupt data silently falls back.
     */
    public static PanelParamsBean getPortraitPanelParams() {
        try {
            String panelJson = getStore().getString("portrait_panel_params");
            if (!TextUtils.isEmpty(panelJson)) {
                return GsonUtils.fromJson(panelJson, PanelParamsBean.class);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Default arguments: margin from dp20, second value 0, width from dp374, height from
        // dp300, each converted to pixels for the current density.
        int screenWidth = MyApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp374);
        int screenHeight = MyApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp300);
        int defMargin = MyApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp20);
        return new PanelParamsBean(defMargin, 0, screenWidth, screenHeight);
    }


    /**
     * A null bean is ignored, so a stored value is never overwritten by serialising null.
     */
    public static void savePromptPanelSetting(PromptSettingBean panel) {
        if (null != panel) {
            AppSettings.getStore().put("prompt_panel_setting", GsonUtils.toJson(panel));
        }
    }

    /**
     * Falls back to new PromptSettingBean(true), while getPromptSetting falls back to the
     * no-argument constructor, so the two keys start from different defaults.
     */
    public static PromptSettingBean getPromptPanelSetting() {
        try {
            String panelJson = getStore().getString("prompt_panel_setting");
            if (!TextUtils.isEmpty(panelJson)) {
                return GsonUtils.fromJson(panelJson, PromptSettingBean.class);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return new PromptSettingBean(true);
    }

    public static void savePromptSetting(PromptSettingBean panel) {
        if (null != panel) {
            AppSettings.getStore().put("prompt_setting", GsonUtils.toJson(panel));
        }
    }

    public static PromptSettingBean getPromptSetting() {
        try {
            String panelJson = getStore().getString("prompt_setting");
            if (!TextUtils.isEmpty(panelJson)) {
                return GsonUtils.fromJson(panelJson, PromptSettingBean.class);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return new PromptSettingBean();
    }


    public static void saveLiveConfig(RecordConfigBean panel) {
        AppSettings.getStore().put("live_config", GsonUtils.toJson(panel));
    }

    /**
     * live_config is a separate key from record_config, so the live and recording configurations
     * are stored and defaulted independently even though they share a bean type.
     */
    public static RecordConfigBean getLiveConfig() {
        try {
            String panelJson = getStore().getString("live_config");
            if (!TextUtils.isEmpty(panelJson)) {
                return GsonUtils.fromJson(panelJson, RecordConfigBean.class);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return new RecordConfigBean();
    }

    /**
     * Copies the profile into separate keys so simple getters can read one field without parsing.
     * A null bean leaves every key untouched. Some keys differ from the bean's getters: the invite
     * code goes to USER_Decrypt_Pid, the status to vip_level and getCanUse to
     * CAN_USE_AFTER_EXPIRED. clearUserData removes every key written here.
     */
    public static void saveUserInfo(UserInfoBean userInfoBean) {
        if (userInfoBean == null) {
            return;
        }
        SPUtils mmkv = getStore();
        mmkv.put("token", userInfoBean.getToken());
        mmkv.put("user_id", userInfoBean.getId());
        mmkv.put("user_mobile", userInfoBean.getMobile());
        mmkv.put("user_name", userInfoBean.getUsername());
        mmkv.put("USER_Decrypt_Pid", userInfoBean.getInvite_code());
        mmkv.put("user_avatar", userInfoBean.getAvatar());
        mmkv.put("member_type", userInfoBean.getMember_type());
        mmkv.put("rebate_money", userInfoBean.getRebate_money());
        mmkv.put("is_expired", userInfoBean.getIs_expired());
        mmkv.put("is_partner", userInfoBean.getIs_partner());
        mmkv.put("IS_PARTNER_TEXT", userInfoBean.getIs_partner_text());
        mmkv.put("vip_level", userInfoBean.getStatus());
        mmkv.put("vip_end_date", userInfoBean.getEnd_date());
        mmkv.put("CAN_USE_AFTER_EXPIRED", userInfoBean.getCanUse());
        mmkv.put("parent_user_name", userInfoBean.getPusername());
    }

    public static String getMaskedMobile() {
        String mobile = getStore().getString("user_mobile");
        // Any value that is not exactly 11 characters long, including an absent one, yields an
        // empty string rather than a partly masked one. Example: "12345678901" becomes "123" +
        // "****" + "8901", giving "123****8901".
        if (mobile == null || mobile.length() != 11) {
            return "";
        }
        //Masked: prefix three digits and suffix 4 digits, and middle characters with '*'
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(mobile.substring(0, 3));
        stringBuilder.append("****");
        stringBuilder.append(mobile.substring(7));
        return stringBuilder.toString();
    }

    public static String getUserMobile() {
        String mobile = getStore().getString("user_mobile");
        // Uses the same 11-character rule as getMaskedMobile, so other lengths come back as an
        // empty string.
        if (mobile == null || mobile.length() != 11) {
            return "";
        }
        return mobile;
    }

    public static String getUserName() {
        return getStore().getString("user_name");
    }

    /**
     * Defaults to true, so a fresh install reports a first launch until setFirstLaunch(false) is
     * stored.
     */
    public static boolean isFirstLaunch() {
        return getStore().getBoolean("first_launch", true);
    }

    public static void setFirstLaunch(boolean firstLun) {
        getStore().put("first_launch", firstLun);
    }

    /**
     * The guide flags that follow read false when never set, unlike first_launch.
     */
    public static boolean isGuideHome() {
        return getStore().getBoolean("is_guide_home");
    }

    public static void setGuideHome(boolean guideHome) {
        getStore().put("is_guide_home", guideHome);
    }

    public static boolean isGuideBook() {
        return getStore().getBoolean("is_guide_book");
    }

    public static void setGuideBook(boolean guideBook) {
        getStore().put("is_guide_book", guideBook);
    }

    public static boolean isGuideFace() {
        return getStore().getBoolean("is_guide_face");
    }

    public static void setGuideFace(boolean guideFace) {
        getStore().put("is_guide_face", guideFace);
    }

    public static boolean isGuideRecord() {
        return getStore().getBoolean("is_guide_record");
    }

    public static void setGuideRecord(boolean guideRecord) {
        getStore().put("is_guide_record", guideRecord);
    }

    public static boolean isGuideCopy() {
        return getStore().getBoolean("is_guide_copy");
    }

    public static void setGuideCopy(boolean guideCopy) {
        getStore().put("is_guide_copy", guideCopy);
    }

    public static boolean isFaceSwitch() {
        return getStore().getBoolean("face_switch");
    }

    public static void setFaceSwitch(boolean faceSwitch) {
        getStore().put("face_switch", faceSwitch);
    }

    public static boolean isLiveSwitch() {
        return getStore().getBoolean("live_switch");
    }

    public static void setLiveSwitch(boolean liveSwitch) {
        getStore().put("live_switch", liveSwitch);
    }

    public static boolean isTuigSwitch() {
        return getStore().getBoolean("tuig_switch");
    }

    public static void setTuigSwitch(boolean tuigSwitch) {
        getStore().put("tuig_switch", tuigSwitch);
    }

    public static boolean isTutorialSwitch() {
        return getStore().getBoolean("tutorial_switch");
    }

    public static void setTutorialSwitch(boolean tutorialSwitch) {
        getStore().put("tutorial_switch", tutorialSwitch);
    }

    /**
     * Defaults to true when the key has never been written. The insert, landing and hot-splash ad
     * switches below share that default, while switch_no_ad defaults to false.
     */
    public static boolean isSwitchNoPush() {
        return getStore().getBoolean("switch_no_push", true);
    }

    public static void setSwitchNoPush(boolean switchNoPush) {
        getStore().put("switch_no_push", switchNoPush);
    }

    public static boolean isInsertAdSwitch() {
        return getStore().getBoolean("insert_ad_switch", true);
    }

    public static void setInsertAdSwitch(boolean insertAdSwitch) {
        getStore().put("insert_ad_switch", insertAdSwitch);
    }

    public static boolean isQyLandadSwitch() {
        return getStore().getBoolean("qy_landad_switch", true);
    }

    public static void setQyLandadSwitch(boolean qyLandadSwitch) {
        getStore().put("qy_landad_switch", qyLandadSwitch);
    }

    public static boolean isTxtLandadSwitch() {
        return getStore().getBoolean("txt_landad_switch", true);
    }

    public static void setTxtLandadSwitch(boolean txtLandadSwitch) {
        getStore().put("txt_landad_switch", txtLandadSwitch);
    }

    public static boolean isHotSplashSwitch() {
        return getStore().getBoolean("hot_splash_switch", true);
    }

    public static void setHotSplashSwitch(boolean hotSplashSwitch) {
        getStore().put("hot_splash_switch", hotSplashSwitch);
    }

    /**
     * Because this reads false by default, isAdEnabled reports ads as enabled until this flag is
     * stored as true.
     */
    public static boolean isSwitchNoAd() {
        return getStore().getBoolean("switch_no_ad");
    }

    public static void setSwitchNoAd(boolean switchNoAd) {
        getStore().put("switch_no_ad", switchNoAd);
    }

    /**
     * Defaults to true until it is explicitly stored as false.
     */
    public static boolean isFirstFace() {
        return getStore().getBoolean("is_first_face", true);
    }

    public static void setFirstFace(boolean firstFace) {
        getStore().put("is_first_face", firstFace);
    }

    public static boolean isAutoScroll() {
        return getStore().getBoolean("is_auto_scroll", false);
    }

    public static void setAutoScroll(boolean autoScroll) {
        getStore().put("is_auto_scroll", autoScroll);
    }

    public static boolean isAllowRecord() {
        return getStore().getBoolean("is_allow_record");
    }

    public static void setAllowRecord(boolean allowRecord) {
        getStore().put("is_allow_record", allowRecord);
    }

    public static boolean isRecordingScreen() {
        return getStore().getBoolean("recording_screen");
    }

    public static void setRecordingScreen(boolean recordingScreen) {
        getStore().put("recording_screen", recordingScreen);
    }

    public static boolean isTipFacePictures() {
        return getStore().getBoolean("is_tip_face_pictures", false);
    }

    public static void setTipFacePictures(boolean tipFacePictures) {
        getStore().put("is_tip_face_pictures", tipFacePictures);
    }

    /**
     * Returns 1 when the key is missing, which includes the state right after clearUserData
     * removes it.
     */
    public static int getIsExpired() {
        return getStore().getInt("is_expired", 1);
    }

    public static boolean isAcceptAgreement() {
        return getStore().getBoolean("accept_agreement", false);
    }

    public static void setAcceptAgreement(boolean acceptAgreement) {
        getStore().put("accept_agreement", acceptAgreement);
    }

    public static String getWechatAppId() {
        return "YOUR_WECHAT_APP_ID";
    }

    /**
     * An empty value and the literal "0" are both treated as unknown and replaced by "default".
     * getAndroidId and getMac use the same rule, but getOaid returns an empty string in that case.
     */
    public static String getImei() {
        String imei = getStore().getString("imei");
        if (TextUtils.isEmpty(imei) || "0".equals(imei)) {
            return "default";
        }
        return imei;
    }

    public static void setImei(String imeiParam) {
        getStore().put("imei", imeiParam);
    }

    public static String getOaid() {
        String oaid = getStore().getString("oaid");
        if (TextUtils.isEmpty(oaid) || "0".equals(oaid)) {
            return "";
        }
        return oaid;
    }

    public static void setOaid(String oaidParam) {
        getStore().put("oaid", oaidParam);
    }

    public static String getAndroidId() {
        String value = getStore().getString("android_id");
        if (TextUtils.isEmpty(value) || "0".equals(value)) {
            return "default";
        }
        return value;
    }

    public static void setAndroidId(String androidId) {
        getStore().put("android_id", androidId);
    }

    public static String getMac() {
        String value = getStore().getString("mac");
        if (TextUtils.isEmpty(value) || "0".equals(value)) {
            return "default";
        }
        return value;
    }

    public static void setMac(String mac) {
        getStore().put("mac", mac);
    }

    /**
     * There is no setter for device_id in this class, and the value is read without a fallback, so
     * absence yields the store's default string.
     */
    public static String getDeviceId() {
        return getStore().getString("device_id");
    }

    public static String getToken() {
        return getStore().getString("token");
    }

    public static int getMemberType() {
        return getStore().getInt("member_type");
    }

    /**
     * This id comes from saveUserInfo and also forms part of the per-user face avatar key.
     */
    public static int getUserId() {
        return getStore().getInt("user_id");
    }

    /**
     * Defaults to 1 when no value has been saved.
     */
    public static int getCommissionSwitch() {
        return getStore().getInt("commission_switch", 1);
    }

    public static void setCommissionSwitch(int commissionSwitch) {
        getStore().put("commission_switch", commissionSwitch);
    }

    public static void setCopySwitch(boolean copySwitch) {
        getStore().put("copy_switch", copySwitch);
    }

    /** The server's clipboard switch (copy_switch) also turns the automatic clipboard prompt on. */
    public static boolean isAutoClipOpen() {
        return getStore().getBoolean("copy_switch");
    }

    /**
     * These two are aliases over the clip_content key, the same key that setClipContent and
     * getClipContent use.
     */
    public static String getLastClipText() {
        return getClipContent();
    }

    public static void setLastClipText(String clipText) {
        setClipContent(clipText);
    }

    /**
     * Simply the inverse of the stored switch_no_ad flag.
     */
    public static boolean isAdEnabled() {
        return !isSwitchNoAd();
    }

    public static boolean isAllowControlDisturb() {
        return getStore().getBoolean("allow_control_disturb");
    }

    public static void setAllowControlDisturb(boolean controlDisturb) {
        getStore().put("allow_control_disturb", controlDisturb);
    }

    public static String getDeviceNo() {
        return getStore().getString("device_no");
    }

    public static void setDeviceNo(String deviceNo) {
        getStore().put("device_no", deviceNo);
    }

    public static String getUserAvatar() {
        return getStore().getString("user_avatar");
    }

    /**
     * Defaults to 10 when no value is stored.
     */
    public static int getRetryCount() {
        return getStore().getInt("retry_count", 10);
    }

    public static void setRetryCountValue(int retryCount) {
        getStore().put("retry_count", retryCount);
    }

    /**
     * Reports logged in only when the isLogin flag is set and a non-empty token is stored.
     * Otherwise it calls setLoggedIn(false, null), so even this check wipes the profile and
     * user-scoped settings whenever either part is missing.
     */
    public static boolean isLoggedIn() {
        if (getStore().getBoolean("isLogin") && !StringUtils.isEmpty(AppSettings.getToken())) {
            return true;
        }
        AppSettings.setLoggedIn(false, null);
        return false;
    }

    /**
     * Runs the same test as isLoggedIn, with the same clearing side effect. When the test fails it
     * also opens WxLoginActivity, so the caller can simply return when it gets false.
     */
    public static boolean ensureLoggedIn() {
        if (getStore().getBoolean("isLogin") && !StringUtils.isEmpty(AppSettings.getToken())) {
            return true;
        }
        AppSettings.setLoggedIn(false, null);
        ActivityUtils.startActivity(WxLoginActivity.class);
        return false;
    }

    /**
     * With true, the flag is stored and then the profile; a null profile changes only the flag,
     * and isLoggedIn still fails unless a token is already stored. With false, user data is
     * cleared whatever the second argument is.
     */
    public static void setLoggedIn(boolean isLogin, UserInfoBean userInfo) {
        SPUtils mmkv = SPUtils.getInstance("BuildingMaterials");
        mmkv.put("isLogin", isLogin);
        if (isLogin) {
            AppSettings.saveUserInfo(userInfo);
        } else {
            AppSettings.clearUserData();
        }
    }

    /**
     * Accepts only an 11-digit string: a 1, then a second digit from one of the allowed groups,
     * then exactly nine more digits. Null or empty input returns false. Example: "13912345678"
     * passes through the [3|5|8][\d] branch, while "12012345678" fails because no branch begins
     * with 2.
     */
    public static boolean isValidPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            Pattern p = Pattern.compile("^[1](([3|5|8][\\d])|([4][4,5,6,7,8,9])|([6][2,5,6,7])|([7][0-8])|([9][1,5,8,9]))[\\d]{8}$");
            Matcher m = p.matcher(phone);
            return m.matches();
        } else
            return false;
    }

    // Base64-encodes twice, reversing the intermediate text
    public static String encodeString(String string) {
        // Each Base64 pass makes the text about a third longer, so the result is roughly 16/9 the
        // input length. The bytes become text through new String with the platform default
        // charset.
        byte[] temp = EncodeUtils.base64Encode(string);
        String result = new StringBuilder(new String(temp)).reverse().toString();
        byte[] temp2 = EncodeUtils.base64Encode(result);
        return new String(temp2);
    }

    // Inverse of encodeString: Base64-decodes twice, reversing the intermediate text
    public static String decodeString(String string) {
        byte[] temp = EncodeUtils.base64Decode(string);
        String result = new StringBuilder(new String(temp)).reverse().toString();
        byte[] temp2 = EncodeUtils.base64Decode(result);
        return new String(temp2);
    }

    public static void setClipContent(String clipContent) {
        getStore().put("clip_content", clipContent);
    }

    public static String getClipContent() {
        return getStore().getString("clip_content");
    }

    public static void setRetainGoodsIdValue(int retainGoodsId) {
        getStore().put("retain_goods_id", retainGoodsId);
    }

    /**
     * Returns 0 when no goods id has been retained.
     */
    public static int getRetainGoodsId() {
        return getStore().getInt("retain_goods_id", 0);
    }

    /** Record of the editing-exit reminder (the value the reminder's cancel button stores). */
    public static void setRetainRecord(String retainRecord) {
        getStore().put("retain_record", retainRecord);
    }

    /**
     * Returns 0 when no rotation has been stored.
     */
    public static int getScreenRotate() {
        return getStore().getInt("screen_rotate", 0);
    }

    public static void setScreenRotateValue(int screenRotateValue) {
        getStore().put("screen_rotate", screenRotateValue);
    }

    public static void setWechatUnionid(String unionid) {
        getStore().put("wechat_unionid", unionid);
    }

    public static String getVipEndDate() {
        return getStore().getString("vip_end_date", "");
    }

    /**
     * Splits a count of seconds into minutes and seconds and zero-pads each to two digits. Minutes
     * are not capped at 59 or turned into hours. Example: 125 gives 2 and 5, so "02:05"; 3725
     * gives 62 and 5, so "62:05".
     */
    public static String formatDuration(long duration) {
        String formatDuration;
        long minute = duration / 60;
        long second = duration % 60;
        if (minute < 10) {
            formatDuration = "0" + minute;
        } else {
            formatDuration = minute + "";
        }
        formatDuration += ":";
        if (second < 10) {
            formatDuration += "0" + second;
        } else {
            formatDuration += "" + second;
        }
        return formatDuration;
    }

    public static String getRebateMoney() {
        return getStore().getString("rebate_money", "");
    }

    /**
     * Passes the type string straight to the VIP centre's companion starter.
     */
    public static void showVipCenter(String type) {
        VIPCenter2Activity.Companion.start(type);
    }

    public static FilterSettingBean getFilterSetting() {
        try {
            String panelJson = getStore().getString("filter_setting");
            if (!TextUtils.isEmpty(panelJson)) {
                return GsonUtils.fromJson(panelJson, FilterSettingBean.class);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return new FilterSettingBean();
    }

    public static void saveFilterSetting(FilterSettingBean setting) {
        if (null != setting) {
            AppSettings.getStore().put("filter_setting", GsonUtils.toJson(setting));
        }
    }

    /**
     * Uses the same fallback as the portrait panel, except that the default width comes from dp375
     * instead of dp374.
     */
    public static PanelParamsBean getFloatPanelParams() {
        try {
            String panelJson = getStore().getString("float_panel_params");
            if (!TextUtils.isEmpty(panelJson)) {
                return GsonUtils.fromJson(panelJson, PanelParamsBean.class);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        int screenWidth = MyApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp375);
        int screenHeight = MyApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp300);
        int defMargin = MyApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp20);
        return new PanelParamsBean(defMargin, 0, screenWidth, screenHeight);
    }

    /**
     * The landscape default uses a zero margin with dp374 by dp300. This class has no saver for
     * this key, but clearUserData removes it.
     */
    public static PanelParamsBean getLandscapePanelParams() {
        try {
            String panelJson = getStore().getString("landscape_panel_params");
            if (!TextUtils.isEmpty(panelJson)) {
                return GsonUtils.fromJson(panelJson, PanelParamsBean.class);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        int screenWidth = MyApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp374);
        int screenHeight = MyApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp300);
        int defMargin = 0;
        return new PanelParamsBean(defMargin, 0, screenWidth, screenHeight);
    }

    public static FaceSettingBean getFaceSetting() {
        try {
            String settingJson = getStore().getString("face_setting");
            if (!TextUtils.isEmpty(settingJson)) {
                return GsonUtils.fromJson(settingJson, FaceSettingBean.class);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return new FaceSettingBean();
    }

    public static void saveFaceSetting(FaceSettingBean setting) {
        if (null != setting) {
            AppSettings.getStore().put("face_setting", GsonUtils.toJson(setting));
        }
    }

    public static void savePortraitPanelParams(PanelParamsBean panel) {
        AppSettings.getStore().put("portrait_panel_params", GsonUtils.toJson(panel));
    }

    public static void saveFloatPanelParams(PanelParamsBean panel) {
        AppSettings.getStore().put("float_panel_params", GsonUtils.toJson(panel));
    }

    /**
     * Unlike most getters here, this returns null instead of a default object when nothing is
     * stored or parsing fails, so callers must handle null.
     */
    public static FaceBeautySetting getFaceBeautySetting() {
        FaceBeautySetting setting = null;
        try {
            String settingJson = getStore().getString("face_beauty_setting");
            if (!TextUtils.isEmpty(settingJson)) {
                setting = GsonUtils.fromJson(settingJson, FaceBeautySetting.class);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return setting;
    }

    public static void saveFaceBeautySetting(FaceBeautySetting setting) {
        if (null != setting) {
            AppSettings.getStore().put("face_beauty_setting", GsonUtils.toJson(setting));
        }
    }

    /**
     * Follows the same null-on-missing rule as getFaceBeautySetting. Neither of these keys is
     * removed by clearUserData.
     */
    public static MakeupCombinationBean getFaceMakeupSetting() {
        MakeupCombinationBean setting = null;
        try {
            String settingJson = getStore().getString("face_makeup_setting");
            if (!TextUtils.isEmpty(settingJson)) {
                setting = GsonUtils.fromJson(settingJson, MakeupCombinationBean.class);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return setting;
    }

    public static void saveFaceMakeupSetting(MakeupCombinationBean setting) {
        if (null != setting) {
            AppSettings.getStore().put("face_makeup_setting", GsonUtils.toJson(setting));
        }
    }

    public static RecordConfigBean getRecordConfig() {
        try {
            String configJson = getStore().getString("record_config");
            if (!TextUtils.isEmpty(configJson)) {
                return GsonUtils.fromJson(configJson, RecordConfigBean.class);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return new RecordConfigBean();
    }


    public static void saveRecordConfig(RecordConfigBean config) {
        AppSettings.getStore().put("record_config", GsonUtils.toJson(config));
    }

    /**
     * Loads the whole config, or its default, changes one field and saves all of it back, so the
     * other fields keep their stored values. The two setters below follow the same
     * read-modify-write pattern.
     */
    public static void setRecord720P(boolean record720) {
        RecordConfigBean config = AppSettings.getRecordConfig();
        config.set720P(record720);
        AppSettings.saveRecordConfig(config);
    }

    public static void setRemindVirtual(int record) {
        RecordConfigBean config = AppSettings.getRecordConfig();
        config.setRemindVirtual(record);
        AppSettings.saveRecordConfig(config);
    }

    public static void setRemindRecord(int record) {
        RecordConfigBean config = AppSettings.getRecordConfig();
        config.setRemindRecord(record);
        AppSettings.saveRecordConfig(config);
    }

    /**
     * A null list is ignored. An empty list is stored as "[]", which getList reads back as an
     * empty list.
     */
    public static <T> void saveList(String key, List<T> dataList) {
        if (null == dataList) {
            return;
        }
        String json = new Gson().toJson(dataList);
        SPUtils.getInstance("BuildingMaterials").put(key, json);
    }

    /**
     * Parses the stored array one element at a time with the given class, because a Class<T> alone
     * cannot describe List<T> to Gson. A missing key returns an empty list. A parse error is
     * logged, and any elements converted before the failure are still returned. Each call returns
     * a new mutable list.
     */
    public static <T> List<T> getList(String key, Class<T> cls) {
        List<T> mlist = new ArrayList<T>();
        String vis = SPUtils.getInstance("BuildingMaterials").getString(key, null);
        if (null == vis) {
            return mlist;
        }
        // Logs the full stored JSON at debug level on every read.
        Log.d("TAG", "getDataList, json:" + vis);
        try {
            Gson gson = new Gson();
            JsonParser parse = new JsonParser();
            JsonArray array = parse.parse(vis).getAsJsonArray();
            for (JsonElement node : array) {
                mlist.add(gson.fromJson(node, cls));
            }
        } catch (Exception e) {
            Log.e("TAG", "Exception : " + e.getMessage());
        }
        return mlist;
    }

    public static List<String> getFaceAvatars() {
        // Avatars are kept per user under "face_avatar" plus the user id, for example
        // "face_avatar42", as one comma-separated string. An absent key reads as "", which
        // TextUtils.split turns into an empty list.
        String value = getStore().getString("face_avatar" + AppSettings.getUserId());
        // The ArrayList copy makes the list mutable, so addFaceAvatar and removeFaceAvatar can
        // change it in place.
        List<String> avatars = new ArrayList<>(Arrays.asList(TextUtils.split(value, ",")));
        return avatars;
    }

    /**
     * Appends the avatar only if it is not already listed, then rewrites the whole joined string,
     * so the stored list never gains a duplicate through this method.
     */
    public static void addFaceAvatar(String avatar) {
        List<String> avatars = AppSettings.getFaceAvatars();
        if (!avatars.contains(avatar)) {
            avatars.add(avatar);
            getStore().put("face_avatar" + AppSettings.getUserId(), TextUtils.join(",", avatars));
        }
    }

    /**
     * Removes the first matching entry and rewrites the stored string only when something actually
     * changed.
     */
    public static void removeFaceAvatar(String avatar) {
        List<String> avatars = AppSettings.getFaceAvatars();
        if (avatars.contains(avatar)) {
            avatars.remove(avatar);
            getStore().put("face_avatar" + AppSettings.getUserId(), TextUtils.join(",", avatars));
        }
    }

    public static void openWechat(Context context) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            context.startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent("android.intent.action.VIEW");
            Uri content_url = Uri.parse("weixin://");
            intent.setData(content_url);
            context.startActivity(intent);
        }
    }

    /**
     * Returns the one named preference store that every accessor here uses. Methods that call
     * SPUtils.getInstance with the same name directly reach the same file.
     */
    public static SPUtils getStore() {
        return SPUtils.getInstance("BuildingMaterials");
    }

    /**
     * Removes the profile keys written by saveUserInfo, plus user-scoped panel, prompt, filter and
     * live settings. Device identifiers, guide and first-launch flags, the record and live
     * configs, the beauty and makeup settings and the per-user face avatars stay in place.
     */
    public static void clearUserData() {
        SPUtils mmkv = SPUtils.getInstance("BuildingMaterials");
        mmkv.remove("token");
        mmkv.remove("user_id");
        mmkv.remove("user_mobile");
        mmkv.remove("user_name");
        mmkv.remove("user_avatar");
        mmkv.remove("member_type");
        mmkv.remove("vip_level");
        mmkv.remove("prompt_setting");
        mmkv.remove("float_panel_params");
        mmkv.remove("portrait_panel_params");
        mmkv.remove("landscape_panel_params");
        mmkv.remove("face_setting");
        mmkv.remove("filter_setting");
        mmkv.remove("is_auto_scroll");
        mmkv.remove("rebate_money");
        mmkv.remove("is_expired");
        mmkv.remove("is_partner");
        mmkv.remove("IS_PARTNER_TEXT");
        mmkv.remove("vip_end_date");
        mmkv.remove("USER_Decrypt_Pid");
        mmkv.remove("CAN_USE_AFTER_EXPIRED");
        mmkv.remove("parent_user_name");
        mmkv.remove("wechat_unionid");
        mmkv.remove("is_prompt_disturb");
        mmkv.remove("localLiveData");
        // After the removal, localLiveData is written back as "[]", so the key exists again and
        // holds an empty array.
        AppSettings.saveList("localLiveData", new ArrayList<>());
        mmkv.remove("live_auto_scroll_time");
        mmkv.remove("live_background_auto_scroll");
        mmkv.remove("live_current_background_data");
        mmkv.remove("live_background_origin");
    }

    public static String getParentUserName() {
        return getStore().getString("parent_user_name");
    }

    public static String getInvitePid() {
        // Reads the invite code that saveUserInfo stores under USER_Decrypt_Pid.
        return getStore().getString("USER_Decrypt_Pid");
    }

    public static String getPartnerText() {
        // Returns an empty string rather than the store's default when the key is absent.
        return getStore().getString("IS_PARTNER_TEXT", "");
    }
}
