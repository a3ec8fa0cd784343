/*
 * Reads and writes the app's local settings in one named PrefStore, which getPrefs fetches again
 * on every call, so all getters and setters share that store and its keys. Simple flags and
 * numbers each map to one key. Structured settings are stored as JSON strings and read back,
 * falling back to a default object, or to null, when the string is empty or parsing throws.
 * Setters such as setRemindRecord load the stored record config, change one field and save it
 * whole, so the stored JSON is the only state they share. The remaining helpers format durations,
 * check phone numbers, keep a per-user comma-joined list, and build Intents to share video or open
 * another app.
 */
package app.media.resource;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.elvivan.galvafen.bean.FaceSettingBean;
import com.elvivan.galvafen.bean.FaceTempBean;
import com.elvivan.galvafen.bean.FilterSettingBean;
import com.elvivan.galvafen.bean.PanelParamsBean;
import com.elvivan.galvafen.bean.PromptSettingBean;
import com.elvivan.galvafen.bean.RecordConfigBean;
import com.elvivan.galvafen.faceunity.entity.MakeupCombinationBean;

import beauty.FaceBeautyBuilder;

import entity.BundleData;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.JsonElement;

import app.cover2.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.charity.core.R;

import util.FileUriHelper;
import json.JsonUtils;
import util.PrefStore;
import com.blankj.utilcode.util.ScreenUtils;
import app.util.StringCodec;

/**
 * <p>本地配置项的读写</p>
 */
public class AppSettings {
    
    /**
     * Every accessor in this class goes through this store name, and getDataList and saveDataList
     * also pass the same literal directly. Renaming it in one place only would split the settings
     * across two stores, and values saved under the old name would no longer be found.
     */
    public static PrefStore getPrefs() {
        return PrefStore.getInstance("BuildingMaterials_new");
    }
    
    /************************** 一些基本信息配置 **************************/
    public static boolean isAcceptAgreement(){
        // The default is false, so the agreement reads as not accepted until
        // setAcceptAgreement(true) has been called.
        return getPrefs().getBoolean("accept_agreement_new",false);
    }
    
    public static void setAcceptAgreement(boolean tag) {
        getPrefs().putBoolean("accept_agreement_new", tag);
    }
    
    public static boolean isFirstLaunch() {
        // The default is true, so a fresh install reports a first launch until
        // setFirstLaunch(false) stores otherwise.
        return getPrefs().getBoolean("first_launch_new", true);
    }
    
    public static void setFirstLaunch(boolean isFirstLaunch) {
        getPrefs().putBoolean("first_launch_new", isFirstLaunch);
    }

    public static boolean getSwitchNoAd(){
        // No default is passed here, so a missing key gets PrefStore's own fallback, unlike the
        // getters that supply one.
        return getPrefs().getBoolean("switch_no_ad");
    }

    public static void setSwitchNoAd(boolean tag){
        getPrefs().putBoolean("switch_no_ad", tag);
    }

    public static boolean getSwitchNoPush(){
        // The default is true, so this reads as on until it is explicitly set to false.
        return getPrefs().getBoolean("switch_no_push",true);
    }
    public static void setSwitchNoPush(boolean tag){
        getPrefs().putBoolean("switch_no_push", tag);
    }

    public static boolean isCopySwitch() {
        return getPrefs().getBoolean("copy_switch");
    }

    /**
     * Whatever the parameter is called, the value is written to copy_switch, the key isCopySwitch
     * reads.
     */
    public static void setCopySwitch(boolean flagShowDianZhao) {
        getPrefs().putBoolean("copy_switch", flagShowDianZhao);
    }

    public static boolean isFaceSwitch() {
        return getPrefs().getBoolean("face_switch");
    }

    public static void setFaceSwitch(boolean flagFaceSwitch) {
        getPrefs().putBoolean("face_switch", flagFaceSwitch);
    }

    public static int getExpired() {
        // Read as an int with a default of 1. isVip only returns true when this equals 3, so an
        // install that never stored it is not treated as VIP.
        return getPrefs().getInt("is_expired", 1);
    }


    public static int getPartnerFlag() {
        // Int flag with a default of 1. No setter for this key appears in this class.
        return getPrefs().getInt("is_partner", 1);
    }


    /**
     * The parameter name does not match the key: the value goes to is_active, which isActive reads
     * back.
     */
    public static void setActive(boolean isPartner) {
        getPrefs().putBoolean("is_active", isPartner);
    }
    public static boolean isActive() {
        return getPrefs().getBoolean("is_active");
    }


    public static boolean isHotSplashSwitch() {
        return getPrefs().getBoolean("hot_splash_switch",true);
    }

    public static void setHotSplashSwitch(boolean flagFreeSwitch) {
        getPrefs().putBoolean("hot_splash_switch", flagFreeSwitch);
    }

    public static boolean isTxtLandadSwitch() {
        return getPrefs().getBoolean("txt_landad_switch",true);
    }

    public static void setTxtLandadSwitch(boolean flagLandadSwitch) {
        getPrefs().putBoolean("txt_landad_switch", flagLandadSwitch);
    }
    /**
     * 佣金
     */
    public static int getCommissionSwitch(){
        // Stored as an int, not a boolean, with a default of 1 when nothing has been saved.
        return getPrefs().getInt("commission_switch", 1);
    }

    public static void setCommissionSwitch(int isCommissionSwitch){
        getPrefs().putInt("commission_switch", isCommissionSwitch);
    }

    public static String getIsPartnerText(){
        // The default is the empty string, so callers get "" rather than null when the key is
        // missing.
        return getPrefs().getString("IS_PARTNER_TEXT", "");
    }

    public static int getMemberType() {
        return getPrefs().getInt("member_type");
    }

    public static int getRetryCount() {
        // The default is 10 until setRetryCount stores another value.
        return getPrefs().getInt("retry_count", 10);
    }

    public static void setRetryCount(int retryCount) {
        getPrefs().putInt("retry_count", retryCount);
    }
    /************************** 时间日期及转换 **************************/

    /**
     * 将秒为单位的时间转换为分钟：秒 的字符串形式
     */
    public static String formatDuration(long seconds) {
        // Integer division gives the whole minutes and the remainder gives the seconds. Example:
        // 125 gives min 2 and sec 5, so "02:05". Minutes are not folded into hours, so 3725 gives
        // "62:05".
        long min = seconds / 60;
        long sec = seconds % 60;
        // Each part is zero-padded to at least two digits only, so minutes of 100 or more print in
        // full.
        String m = (min < 10) ? "0" + min : min + "";
        String s = (sec < 10) ? "0" + sec : sec + "";
        return m + ":" + s ;
    }

    /**
     * <p>读取以 JSON 数组存储的列表</p>
     */
    public static <T> List<T> getDataList(String key, Class<T> clazz) {
        // The list is created before the lookup so a missing key returns an empty, modifiable list
        // instead of null.
        List<T> list = new ArrayList<>();
        String json = PrefStore.getInstance("BuildingMaterials_new").getString(key, null);
        if (json == null) {
            return list;
        }
        new StringBuilder().append("getDataList, json:").append(json);
        try {
            Gson gson = new Gson();
            // Each array element is converted separately with clazz, because Gson cannot recover T
            // from a generic List at runtime. If the stored text is not a JSON array, or one
            // element fails, the exception is caught and the elements parsed so far are returned.
            for (JsonElement elem : new JsonParser().parse(json).getAsJsonArray()) {
                list.add(gson.fromJson(elem, clazz));
            }
        } catch (Exception e) {
            new StringBuilder().append("Exception : ").append(e.getMessage());
        }
        return list;
    }

    /**
     * <p>将列表以 JSON 数组存储</p>
     */
    public static <T> void saveDataList(String key, List<T> list) {
        // A null list leaves the stored value unchanged. An empty list is saved as "[]", which
        // getDataList reads back as an empty list.
        if (list == null) {
            return;
        }
        String json = new Gson().toJson(list);
        PrefStore.getInstance("BuildingMaterials_new").putString(key, json);
    }

    public static void putPref(String key, String value) {
        // General-purpose string write for keys that have no dedicated accessor. It shares the
        // store with every named key, so a clashing key name would overwrite that setting.
        getPrefs().putString(key, value);
    }

    public static String getStringPref(String key) {
        // Pairs with putPref and returns "" when the key is absent.
        return getPrefs().getString(key, "");
    }

    public static boolean isLiveSwitch() {
        return getPrefs().getBoolean("live_switch");
    }

    public static void setLiveSwitch(boolean flagShowLiveSwitch) {
        getPrefs().putBoolean("live_switch", flagShowLiveSwitch);
    }

    public static boolean isTuigSwitch() {
        return getPrefs().getBoolean("tuig_switch");
    }

    public static void setTuigSwitch(boolean flagTuigSwitch) {
        getPrefs().putBoolean("tuig_switch", flagTuigSwitch);
    }

    public static boolean isTutorialSwitch() {
        return getPrefs().getBoolean("tutorial_switch");
    }

    public static void setTutorialSwitch(boolean flagTutorialSwitch) {
        getPrefs().putBoolean("tutorial_switch", flagTutorialSwitch);
    }

    /**
     * 是否允许录制
     */
    public static boolean isAllowRecord() {
        // The default comes from PrefStore's single-argument getBoolean, so recording permission
        // depends on that fallback until setAllowRecord is called.
        return getPrefs().getBoolean("is_allow_record");
    }

    public static void setAllowRecord(boolean allowRecord) {
        getPrefs().putBoolean("is_allow_record", allowRecord);
    }

    public static void setTipFacePictures(boolean flag) {
        getPrefs().putBoolean("is_tip_face_pictures", flag);
    }
    public static boolean isTipFacePictures() {
        // The default is false, so the face-pictures tip counts as not yet shown.
        return getPrefs().getBoolean("is_tip_face_pictures",false);
    }

    public static void setTipFaceAdd(boolean flag) {
        getPrefs().putBoolean("is_tip_face_add", flag);
    }
    public static boolean isTipFaceAdd() {
        return getPrefs().getBoolean("is_tip_face_add",false);
    }


    /**
     * 第一次使用人脸
     */
    public static void setFirstFace(boolean isFirstFace) {
        getPrefs().putBoolean("is_first_face", isFirstFace);
    }
    public static boolean isFirstFace() {
        // The default is true, so the first-face state holds until setFirstFace(false) is stored.
        return getPrefs().getBoolean("is_first_face", true);
    }

    public static void setGuideBook(boolean isFirstFace) {
        // Parameter names across these guide setters repeat isFirstFace, but each one writes only
        // its own key, here is_guide_book.
        getPrefs().putBoolean("is_guide_book", isFirstFace);
    }
    public static boolean isGuideBook() {
        return getPrefs().getBoolean("is_guide_book");
    }

    public static void setFirstCopy(boolean isFirstCopy) {
        getPrefs().putBoolean("is_first_copy", isFirstCopy);
    }
    public static boolean isFirstCopy() {
        // The default is true, as with isFirstFace.
        return getPrefs().getBoolean("is_first_copy", true);
    }

    public static boolean isGuideCopy() {
        return getPrefs().getBoolean("is_guide_copy");
    }
    public static void setGuideCopy(boolean isFirstFace) {
        getPrefs().putBoolean("is_guide_copy", isFirstFace);
    }

    public static boolean isGuideHome() {
        return getPrefs().getBoolean("is_guide_home");
    }
    public static void setGuideHome(boolean isFirstFace) {
        getPrefs().putBoolean("is_guide_home", isFirstFace);
    }

    public static boolean isGuideFace() {
        return getPrefs().getBoolean("is_guide_face");
    }
    public static void setGuideFace(boolean isFirstFace) {
        getPrefs().putBoolean("is_guide_face", isFirstFace);
    }
    public static boolean isGuideRecord() {
        return getPrefs().getBoolean("is_guide_record");
    }
    public static void setGuideRecord(boolean isFirstRecord) {
        getPrefs().putBoolean("is_guide_record", isFirstRecord);
    }

    public static boolean isGuideHomeFloat() {
        return getPrefs().getBoolean("is_guide_home_float");
    }
    public static void setGuideHomeFloat(boolean isFirstFace) {
        getPrefs().putBoolean("is_guide_home_float", isFirstFace);
    }
    public static boolean isGuideOutFloat() {
        return getPrefs().getBoolean("is_guide_out_float");
    }
    public static void setGuideOutFloat(boolean isFirstFace) {
        getPrefs().putBoolean("is_guide_out_float", isFirstFace);
    }

    public static boolean isAutoScroll() {
        // The default is false, so auto scroll is off until it is enabled.
        return getPrefs().getBoolean("is_auto_scroll", false);
    }

    public static void setAutoScroll(boolean isFirstFace) {
        getPrefs().putBoolean("is_auto_scroll", isFirstFace);
    }
    /**
     * 录屏滚动设置
     */
    public static int getRecordmodeScroll() {
        // Int-valued scroll mode with a default of 1. The float-mode setting below defaults to -1
        // instead, so the two modes start differently.
        return getPrefs().getInt("is_recordmode_scroll", 1);
    }

    public static void setRecordmodeScroll(int isFirstFace) {
        getPrefs().putInt("is_recordmode_scroll", isFirstFace);
    }
    /**
     * 悬浮模式滚动设置
     */
    public static int getFloatModeScroll() {
        // The default is -1 when nothing has been stored.
        return getPrefs().getInt("is_floatmode_scroll", -1);
    }
    public static void setFloatModeScroll(int isFirstFace) {
        getPrefs().putInt("is_floatmode_scroll", isFirstFace);
    }

    public static int getAsrLineHeight() {
        // The default is 0 until a line height is saved.
        return getPrefs().getInt("asr_line_height", 0);
    }
    public static void setAsrLineHeight(int asrLineHeight) {
        getPrefs().putInt("asr_line_height", asrLineHeight);
    }
    /**
     * 权限提示设置
     */
    public static boolean isShowPermissionTip() {
        // The default is false.
        return getPrefs().getBoolean("is_show_permissiontip", false);
    }
    public static void setShowPermissionTip(boolean isShowPermissionTip) {
        getPrefs().putBoolean("is_show_permissiontip", isShowPermissionTip);
    }
    /**
     * 录屏状态
     */
    public static boolean isRecordingScreen() {
        return getPrefs().getBoolean("recording_screen");
    }
    public static void setRecordingScreen(boolean isRecordingScreen) {
        getPrefs().putBoolean("recording_screen", isRecordingScreen);
    }

    public static int getRetainGoodsId() {
        // The default is 0 until a goods id is stored.
        return getPrefs().getInt("retain_goods_id", 0);
    }

    public static void setRetainGoodsId(int retainGoodsId) {
        getPrefs().putInt("retain_goods_id", retainGoodsId);
    }


    public static boolean isQyLandadSwitch() {
        // The default is true, as for the next two switches.
        return getPrefs().getBoolean("qy_landad_switch", true);
    }

    public static void setQyLandadSwitch(boolean flagLiveSwitch) {
        getPrefs().putBoolean("qy_landad_switch", flagLiveSwitch);
    }

    public static boolean isInsertAdSwitch() {
        return getPrefs().getBoolean("insert_ad_switch", true);
    }

    public static void setInsertAdSwitch(boolean flagLiveSwitch) {
        getPrefs().putBoolean("insert_ad_switch", flagLiveSwitch);
    }

    public static boolean isClipboardReadMe() {
        return getPrefs().getBoolean("clipboard_read_me", true);
    }

    public static void setClipboardReadMe(boolean flagLiveSwitch) {
        getPrefs().putBoolean("clipboard_read_me", flagLiveSwitch);
    }

    public static int getScreenRotate() {
        // Int-valued rotation with a default of 0.
        return getPrefs().getInt("screen_rotate", 0);
    }

    public static void setScreenRotate(int isScreenRotate) {
        getPrefs().putInt("screen_rotate", isScreenRotate);
    }

    public static boolean isPromptDisturb() {
        return getPrefs().getBoolean("is_prompt_disturb");
    }

    public static void setPromptDisturb(boolean isPromptDisturb) {
        getPrefs().putBoolean("is_prompt_disturb", isPromptDisturb);
    }

    public static boolean isAllowControlDisturb() {
        return getPrefs().getBoolean("allow_control_disturb");
    }

    public static void setAllowControlDisturb(boolean isAllowControlDisturb) {
        getPrefs().putBoolean("allow_control_disturb", isAllowControlDisturb);
    }
    
    /*--------------------------账号信息--------------------------*/


    public static void setDeviceId(String deviceId) {
        getPrefs().putString("device_id", deviceId);
    }

    public static String getDeviceId() {
        // Uses PrefStore's single-argument getString, so the value for a missing key comes from
        // that class.
        return getPrefs().getString("device_id");
    }

    public static long getUserId() {
        return getPrefs().getLong("user_id");
    }

    public static void setUserId(long userId) {
        getPrefs().putLong("user_id", userId);
    }
    
    public static String getToken() {
        return getPrefs().getString("token");
    }


    public static String getImei() {
        // A missing, empty or "0" value is replaced with the literal "default". TextUtils.isEmpty
        // also treats null as empty, so a null read also yields "default".
        String imei = getPrefs().getString("imei");
        if (TextUtils.isEmpty(imei) || "0".equals(imei)) {
            imei = "default";
        }
        return imei;
    }

    public static void setImei(String imei) {
        getPrefs().putString("imei", imei);
    }

    public static String getAndroidId() {
        // Same substitution as getImei: empty, null or "0" becomes "default".
        String androidId = getPrefs().getString("android_id");
        if (TextUtils.isEmpty(androidId) || "0".equals(androidId)) {
            androidId = "default";
        }
        return androidId;
    }

    public static void setAndroidId(String androidId) {
        getPrefs().putString("android_id", androidId);
    }

    public static String getMacAddress() {
        // Same substitution as getImei for the stored MAC string.
        String mac = getPrefs().getString("mac");
        if (TextUtils.isEmpty(mac) || "0".equals(mac)) {
            mac = "default";
        }
        return mac;
    }

    public static void setMac(String mac) {
        getPrefs().putString("mac", mac);
    }
    
    public static String getMaskedMobile() {
        // Only an 11-character value is masked. Any other length, or null, returns "". Example:
        // "13800001234" gives "138" plus "****" plus substring(7) "1234", so "138****1234", hiding
        // characters 3 to 6.
        String mobile = getPrefs().getString("user_mobile");
        if (mobile == null || mobile.length() != 11) {
            return "";
        } else {
            return mobile.substring(0, 3) + "****" + mobile.substring(7);
        }
    }
    
    public static String getUserMobile() {
        String mobile = getPrefs().getString("user_mobile");
        // Applies the same 11-character gate as getMaskedMobile, but returns the number unmasked.
        if (mobile == null || mobile.length() != 11) {
            return "";
        } else {
            return mobile;
        }
    }
    
    public static String getUserName() {
        return getPrefs().getString("user_name");
    }

    public static String getParentUserName() {
        return getPrefs().getString("parent_user_name");
    }

    public static String getUserAvatar() {
        return getPrefs().getString("user_avatar");
    }
    
    public static String getDeviceNo() {
        return getPrefs().getString("device_no");
    }

    public static void setDeviceNo(String deviceNo) {
        getPrefs().putString("device_no", deviceNo);
    }


    /*--------------------------界面配置--------------------------*/

    public static PromptSettingBean getPromptSetting() {
        try {
            // The raw JSON is logged before parsing. An empty value or a parse exception ends at
            // the no-argument PromptSettingBean default below.
            String json = getPrefs().getString("prompt_setting_new");
            LogUtils.d("字体数据是否是空", "0000",json);
            if (!TextUtils.isEmpty(json)) {
                return JsonUtils.fromJson(json, PromptSettingBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new PromptSettingBean();
    }

    public static PromptSettingBean getFloatPromptSetting() {
        try {
            // Reads from a key separate from getPromptSetting. The fallback uses the String
            // constructor with "float" instead of the no-argument one.
            String json = getPrefs().getString("prompt_settingleo_float_new");
            if (!TextUtils.isEmpty(json)) {
                return JsonUtils.fromJson(json, PromptSettingBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new PromptSettingBean("float");
    }

    public static void saveFloatPromptSetting(PromptSettingBean floatPromptSetting) {
        // A null bean is ignored, so the previously saved float prompt setting stays in place.
        if (floatPromptSetting != null) {
            getPrefs().putString("prompt_settingleo_float_new", JsonUtils.toJson(floatPromptSetting));
        }
    }


    public static void saveFilterSetting(FilterSettingBean filterSetting) {
        if (filterSetting != null) {
            // Same null guard as the other savers. getFilterSetting falls back to a new
            // FilterSettingBean when this key is empty.
            getPrefs().putString("filter_setting_new", JsonUtils.toJson(filterSetting));
        }
    }

    public static FilterSettingBean getFilterSetting() {
        try {
            String json = getPrefs().getString("filter_setting_new");
            if (!TextUtils.isEmpty(json)) {
                return JsonUtils.fromJson(json, FilterSettingBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new FilterSettingBean();
    }
    public static void saveFaceSetting(FaceSettingBean faceSetting) {
        if (faceSetting != null) {
            // Writes face_setting_new, the key getFaceSetting parses. A null argument leaves it
            // untouched.
            getPrefs().putString("face_setting_new", JsonUtils.toJson(faceSetting));
        }
    }

    public static FaceSettingBean getFaceSetting() {
        try {
            String json = getPrefs().getString("face_setting_new");
            if (!TextUtils.isEmpty(json)) {
                return JsonUtils.fromJson(json, FaceSettingBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new FaceSettingBean();
    }



    public static void saveFaceMakeupSetting(MakeupCombinationBean faceSetting) {
        if (faceSetting != null) {
            getPrefs().putString("face_makeup_setting_new", JsonUtils.toJson(faceSetting));
        }
    }

    public static MakeupCombinationBean getFaceMakeupSetting() {
        try {
            // Unlike the other bean getters, this one returns null, not a default object, when
            // nothing is stored or parsing fails, so callers must check for null.
            String json = getPrefs().getString("face_makeup_setting_new");
            if (!TextUtils.isEmpty(json)) {
                return JsonUtils.fromJson(json, MakeupCombinationBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void saveFaceBeautySetting(FaceBeautyBuilder faceBeautySetting) {
        if (faceBeautySetting != null) {
            // The builder is copied field by field into a FaceTempBean, and only that bean is
            // serialized. A new builder field is not saved unless it is copied here and restored
            // in getFaceBeautySetting.
            FaceTempBean bean = new FaceTempBean();
            // Only the path's value is stored. getFaceBeautySetting rebuilds the wrapper by
            // passing this value to a new BundleData.
            bean.setPath(faceBeautySetting.getPath().getValue());
            bean.setFilterName(faceBeautySetting.getFilterName());
            bean.setFilterIntensity(faceBeautySetting.getFilterIntensity());
            bean.setBlurIntensity(faceBeautySetting.getBlurIntensity());
            bean.setEnableHeavyBlur(faceBeautySetting.getEnableHeavyBlur());
            bean.setEnableSkinDetect(faceBeautySetting.getEnableSkinDetect());
            bean.setNonSkinBlurIntensity(faceBeautySetting.getNonSkinBlurIntensity());
            bean.setBlurType(faceBeautySetting.getBlurType());
            bean.setEnableBlurUseMask(faceBeautySetting.getEnableBlurUseMask());
            bean.setColorIntensity(faceBeautySetting.getColorIntensity());
            bean.setRedIntensity(faceBeautySetting.getRedIntensity());
            bean.setSharpenIntensity(faceBeautySetting.getSharpenIntensity());
            bean.setEyeBrightIntensity(faceBeautySetting.getEyeBrightIntensity());
            bean.setToothIntensity(faceBeautySetting.getToothIntensity());
            bean.setRemovePouchIntensity(faceBeautySetting.getRemovePouchIntensity());
            bean.setRemoveLawPatternIntensity(faceBeautySetting.getRemoveLawPatternIntensity());
            bean.setFaceShape(faceBeautySetting.getFaceShape());
            bean.setFaceShapeIntensity(faceBeautySetting.getFaceShapeIntensity());
            bean.setCheekThinningIntensity(faceBeautySetting.getCheekThinningIntensity());
            bean.setCheekVIntensity(faceBeautySetting.getCheekVIntensity());
            bean.setCheekNarrowIntensity(faceBeautySetting.getCheekNarrowIntensity());
            bean.setCheekSmallIntensity(faceBeautySetting.getCheekSmallIntensity());
            bean.setCheekBonesIntensity(faceBeautySetting.getCheekBonesIntensity());
            bean.setLowerJawIntensity(faceBeautySetting.getLowerJawIntensity());
            bean.setEyeEnlargingIntensity(faceBeautySetting.getEyeEnlargingIntensity());
            bean.setChinIntensity(faceBeautySetting.getChinIntensity());
            bean.setForHeadIntensity(faceBeautySetting.getForHeadIntensity());
            bean.setNoseIntensity(faceBeautySetting.getNoseIntensity());
            bean.setMouthIntensity(faceBeautySetting.getMouthIntensity());
            bean.setCanthusIntensity(faceBeautySetting.getCanthusIntensity());
            bean.setEyeSpaceIntensity(faceBeautySetting.getEyeSpaceIntensity());
            bean.setEyeRotateIntensity(faceBeautySetting.getEyeRotateIntensity());
            bean.setLongNoseIntensity(faceBeautySetting.getLongNoseIntensity());
            bean.setPhiltrumIntensity(faceBeautySetting.getPhiltrumIntensity());
            bean.setSmileIntensity(faceBeautySetting.getSmileIntensity());
            bean.setEyeCircleIntensity(faceBeautySetting.getEyeCircleIntensity());

            // The versioned key face_beauty_setting_new_13 must match the one getFaceBeautySetting
            // reads. Changing it in one place only makes saved settings unreadable.
            getPrefs().putString("face_beauty_setting_new_13", JsonUtils.toJson(bean));
        }
    }
    /** Saves the face beauty parameters, as saveFaceBeautySetting does. */
    public static void applyBeautySwitch(FaceBeautyBuilder faceBeautySetting) {
        saveFaceBeautySetting(faceBeautySetting);
    }

    /** Saves the face beauty parameters, as saveFaceBeautySetting does. */
    public static void setLastPageConfig(FaceBeautyBuilder faceBeautySetting) {
        saveFaceBeautySetting(faceBeautySetting);
    }

    public static FaceBeautyBuilder getFaceBeautySetting() {
        try {
            // With an empty value this skips the rebuild and returns null, not a default builder,
            // so callers must handle a missing saved configuration.
            String json = getPrefs().getString("face_beauty_setting_new_13");
            if (!TextUtils.isEmpty(json)) {
                FaceTempBean bean = JsonUtils.fromJson(json, FaceTempBean.class);
                // The builder is rebuilt around a BundleData made from the stored path before
                // the other fields are applied. Any exception during the copy falls through to the
                // catch, and the method then returns null.
                FaceBeautyBuilder faceBeautySetting = new FaceBeautyBuilder(new BundleData(bean.getPath()));

                // These setters mirror, one for one, the fields saveFaceBeautySetting copies into
                // FaceTempBean. A field left out on either side is silently lost.
                faceBeautySetting.setFilterName(bean.getFilterName());
                faceBeautySetting.setFilterIntensity(bean.getFilterIntensity());
                faceBeautySetting.setBlurIntensity(bean.getBlurIntensity());
                faceBeautySetting.setEnableHeavyBlur(bean.getEnableHeavyBlur());
                faceBeautySetting.setEnableSkinDetect(bean.getEnableSkinDetect());
                faceBeautySetting.setNonSkinBlurIntensity(bean.getNonSkinBlurIntensity());
                faceBeautySetting.setBlurType(bean.getBlurType());
                faceBeautySetting.setEnableBlurUseMask(bean.getEnableBlurUseMask());
                faceBeautySetting.setColorIntensity(bean.getColorIntensity());
                faceBeautySetting.setRedIntensity(bean.getRedIntensity());
                faceBeautySetting.setSharpenIntensity(bean.getSharpenIntensity());
                faceBeautySetting.setEyeBrightIntensity(bean.getEyeBrightIntensity());
                faceBeautySetting.setToothIntensity(bean.getToothIntensity());
                faceBeautySetting.setRemovePouchIntensity(bean.getRemovePouchIntensity());
                faceBeautySetting.setRemoveLawPatternIntensity(bean.getRemoveLawPatternIntensity());
                faceBeautySetting.setFaceShape(bean.getFaceShape());
                faceBeautySetting.setFaceShapeIntensity(bean.getFaceShapeIntensity());
                faceBeautySetting.setCheekThinningIntensity(bean.getCheekThinningIntensity());
                faceBeautySetting.setCheekVIntensity(bean.getCheekVIntensity());
                faceBeautySetting.setCheekNarrowIntensity(bean.getCheekNarrowIntensity());
                faceBeautySetting.setCheekSmallIntensity(bean.getCheekSmallIntensity());
                faceBeautySetting.setCheekBonesIntensity(bean.getCheekBonesIntensity());
                faceBeautySetting.setLowerJawIntensity(bean.getLowerJawIntensity());
                faceBeautySetting.setEyeEnlargingIntensity(bean.getEyeEnlargingIntensity());
                faceBeautySetting.setChinIntensity(bean.getChinIntensity());
                faceBeautySetting.setForHeadIntensity(bean.getForHeadIntensity());
                faceBeautySetting.setNoseIntensity(bean.getNoseIntensity());
                faceBeautySetting.setMouthIntensity(bean.getMouthIntensity());
                faceBeautySetting.setCanthusIntensity(bean.getCanthusIntensity());
                faceBeautySetting.setEyeSpaceIntensity(bean.getEyeSpaceIntensity());
                faceBeautySetting.setEyeRotateIntensity(bean.getEyeRotateIntensity());
                faceBeautySetting.setLongNoseIntensity(bean.getLongNoseIntensity());
                faceBeautySetting.setPhiltrumIntensity(bean.getPhiltrumIntensity());
                faceBeautySetting.setSmileIntensity(bean.getSmileIntensity());
                faceBeautySetting.setEyeCircleIntensity(bean.getEyeCircleIntensity());
                return faceBeautySetting;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static void savePromptPanelSetting(PromptSettingBean promptPanelSetting) {
        if (promptPanelSetting != null) {
            // Writes prompt_panel_setting_new, separate from the main and float prompt keys.
            getPrefs().putString("prompt_panel_setting_new", JsonUtils.toJson(promptPanelSetting));
        }
    }

    public static PromptSettingBean getPromptPanelSetting() {
        try {
            String json = getPrefs().getString("prompt_panel_setting_new");
            if (!TextUtils.isEmpty(json)) {
                return JsonUtils.fromJson(json, PromptSettingBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The fallback uses the boolean constructor, unlike getPromptSetting's no-argument
        // default.
        return new PromptSettingBean(true);
    }




    public static void saveRecordConfig(RecordConfigBean recordConfig) {
        // Stores the whole config under record_config. The single-field setters further down load
        // and rewrite this same key.
        getPrefs().putString("record_config", JsonUtils.toJson(recordConfig));
    }

    public static RecordConfigBean getRecordConfig() {
        try {
            String json = getPrefs().getString("record_config");
            if (!TextUtils.isEmpty(json)) {
                // If the value is empty or parsing throws, a fresh RecordConfigBean is returned,
                // so callers always get a non-null object.
                return JsonUtils.fromJson(json, RecordConfigBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new RecordConfigBean();
    }


    /**
     * Writes prompt_setting_new, the same key savePromptSetting writes and getPromptSetting reads,
     * so the two savers overwrite each other.
     */
    public static void savePromptConfig(PromptSettingBean promptSetting) {
        if (promptSetting != null) {
            getPrefs().putString("prompt_setting_new", JsonUtils.toJson(promptSetting));
        }
    }

    /**
     * Identical in effect to savePromptConfig: both store under prompt_setting_new.
     */
    public static void savePromptSetting(PromptSettingBean promptSetting) {
        if (promptSetting != null) {
            getPrefs().putString("prompt_setting_new", JsonUtils.toJson(promptSetting));
        }
    }

    public static void savePortraitPanelParams(PanelParamsBean portraitPanelParams) {
        // Portrait and landscape panel geometry use separate keys, so saving one leaves the other
        // as it was.
        getPrefs().putString("portrait_panel_params_new", JsonUtils.toJson(portraitPanelParams));
    }

    public static PanelParamsBean getPortraitPanelParams() {
        try {
            String json = getPrefs().getString("portrait_panel_params_new");
            if (!TextUtils.isEmpty(json)) {
                return JsonUtils.fromJson(json, PanelParamsBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With nothing stored, the default panel is 89% of the screen width and centred. Example:
        // width 1080 gives (int)(961.2) = 961, then x = (1080 - 961) / 2 = 59. The height comes
        // from the dp_267 dimension resource, and y is 0.
        int width = (int) (ScreenUtils.getScreenWidth() * 0.89f);
        int x = (ScreenUtils.getScreenWidth() - width) / 2;
        int h = Utils.getApp().getResources().getDimensionPixelSize(R.dimen.dp_267);
        return new PanelParamsBean(x, 0, width, h);
    }

    public static void saveLandscapePanelParams(PanelParamsBean landscapePanelParams) {
        getPrefs().putString("landscape_panel_params_new", JsonUtils.toJson(landscapePanelParams));
    }

    public static PanelParamsBean getLandscapePanelParams() {
        try {
            String json = getPrefs().getString("landscape_panel_params_new");
            if (!TextUtils.isEmpty(json)) {
                return JsonUtils.fromJson(json, PanelParamsBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The landscape fallback takes its width from the static screenWidth field, not from
        // ScreenUtils, and puts x at 0 instead of centring. If screenWidth has not been assigned,
        // it is 0 and so is the width.
        int width = (int) (screenWidth * 0.89f);
        int h = Utils.getApp().getResources().getDimensionPixelSize(R.dimen.dp_267);
        return new PanelParamsBean(0, 0, width, h);
    }

    public static void setKeyFullScreenWidth(int keyFullScreenWidth) {
        getPrefs().putInt("key_full_screenwidth", keyFullScreenWidth);
    }

    public static int getKeyFullScreenWidth() {
        // The default is 0 until a full-screen width is stored.
        return getPrefs().getInt("key_full_screenwidth", 0);
    }

    public static PanelParamsBean getFloatPanelParams() {
        try {
            String json = getPrefs().getString("float_panel_params_new");
            if (!TextUtils.isEmpty(json)) {
                return JsonUtils.fromJson(json, PanelParamsBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same centred default as the portrait panel: 89% of the screen width, x set to half the
        // leftover space, and the dp_267 height.
        int width = (int) (ScreenUtils.getScreenWidth() * 0.89f);
        int x = (ScreenUtils.getScreenWidth() - width) / 2;
        int h = Utils.getApp().getResources().getDimensionPixelSize(R.dimen.dp_267);
        return new PanelParamsBean(x, 0, width, h);
    }


    public static void saveFloatPanelParams(PanelParamsBean floatPanelParams) {
        getPrefs().putString("float_panel_params_new", JsonUtils.toJson(floatPanelParams));
    }

    public static void clearFloatPanelParams() {
        // Clearing writes "" rather than removing the key. getFloatPanelParams treats that as
        // missing and returns the computed default geometry.
        getPrefs().putString("float_panel_params_new", "");
    }

    public static void saveLiveConfig(RecordConfigBean liveConfig) {
        // Uses the same RecordConfigBean type as the record config, but under its own live_config
        // key, so the two are kept apart.
        getPrefs().putString("live_config", JsonUtils.toJson(liveConfig));
    }

    public static RecordConfigBean getLiveConfig() {
        try {
            String json = getPrefs().getString("live_config");
            if (!TextUtils.isEmpty(json)) {
                // If the value is empty or parsing fails, a new RecordConfigBean is returned.
                return JsonUtils.fromJson(json, RecordConfigBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new RecordConfigBean();
    }

    public static void setRemindRecord(int remindRecord) {
        // Read-modify-write: the stored config, or a fresh default if none is stored, is loaded,
        // one field is changed, and the whole object is saved, so the other saved fields are kept.
        RecordConfigBean recordConfig = getRecordConfig();
        recordConfig.setRemindRecord(remindRecord);
        saveRecordConfig(recordConfig);
    }

    public static void setRemindVirtual(int remindVirtual) {
        // Same read-modify-write as setRemindRecord, changing only the virtual reminder field.
        RecordConfigBean recordConfig = getRecordConfig();
        recordConfig.setRemindVirtual(remindVirtual);
        saveRecordConfig(recordConfig);
    }

    public static void set720P(boolean remindVirtual) {
        // Same load-change-save cycle. The parameter name does not match, but the value goes to
        // set720P.
        RecordConfigBean recordConfig = getRecordConfig();
        recordConfig.set720P(remindVirtual);
        saveRecordConfig(recordConfig);
    }

    public static void setSegmentPath(String path) {
        // Same load-change-save cycle for the segment path.
        RecordConfigBean recordConfig = getRecordConfig();
        recordConfig.setSegmentPath(path);
        saveRecordConfig(recordConfig);
    }

    public static boolean isVipOrCanUse() {
        // True when isVip holds, or when CAN_USE_AFTER_EXPIRED is exactly 1. Any other value,
        // including the default 0, relies on isVip alone.
        return isVip()||getPrefs().getInt("CAN_USE_AFTER_EXPIRED", 0) == 1;
    }

    public static boolean isVip() {
        // Both conditions must hold: a nonzero vip_level and is_expired equal to 3. Example:
        // vip_level 2 with is_expired left at its default of 1 gives false.
        return getPrefs().getInt("vip_level", 0) != 0 && getExpired() == 3;
    }

    public static String getVipEndDate() {
        return getPrefs().getString("vip_end_date", "");
    }

    //获取暂存的真实id
    public static int getVirtualRealIdPlaceholder() {
        // A default of -999 signals that no real id has been stored. Callers compare against it
        // rather than against 0.
        return getPrefs().getInt("status_virtual_realId", -999);
    }

    //设置暂存的真实id
    public static void setVirtualRealId(int virtualRealId) {
        getPrefs().putInt("status_virtual_realId", virtualRealId);
    }

    //获取暂存的虚拟id
    public static int getVirtualCid() {
        // The default of -2 when no virtual id has been stored differs from the real-id default
        // above.
        return getPrefs().getInt("status_virtual_cid", -2);
    }

    //设置暂存的虚拟id
    public static void setVirtualCid(int virtualCid) {
        getPrefs().putInt("status_virtual_cid", virtualCid);
    }

    //设置剪切板内容
    public static void setClipContent(String encodeContent) {
        // The string is stored exactly as given. No encoding happens here despite the parameter
        // name.
        getPrefs().putString("clip_content",encodeContent);
    }

    //获取剪切板内容
    public static String getClipContent() {
        return getPrefs().getString("clip_content","");
    }
    public static void setSucbaoList(String list) {
        // Stores the list string as given. Parsing, if any, is up to the caller. getSucbaoList
        // returns "" when it is absent.
        getPrefs().putString("sucbaoList",list);
    }

    public static String getSucbaoList() {
        return getPrefs().getString("sucbaoList","");
    }
    public static void setSucbaoId(String id) {
        getPrefs().putString("sucbaoId",id);
    }

    public static String getSucbaoId() {
        return getPrefs().getString("sucbaoId","");
    }
    public static void setSucVideoList(String list) {
        // Stored and returned as a plain string, like the sucbao list, with "" as the default.
        getPrefs().putString("sucVideoList",list);
    }
    public static String getSucVideoList() {
        return getPrefs().getString("sucVideoList","");
    }
    public static void setSucVideoId(String id) {
        getPrefs().putString("sucVideoId",id);
    }
    public static String getSucVideoId() {
        return getPrefs().getString("sucVideoId","");
    }

    public static String getSearchHistory() {
        return getPrefs().getString("search_history");
    }

    public static void setSearchHistory(String searchHistory) {
        // The history is one opaque string. Any joining or splitting of entries happens outside
        // this class.
        getPrefs().putString("search_history", searchHistory);
    }

    public static String getUserDecryptPid(){
        return getPrefs().getString("USER_Decrypt_Pid");
    }
    /**
     * Public mutable static read by getLandscapePanelParams. It must be assigned before that
     * getter's fallback runs, or the default width is 0.
     */
    public static int screenWidth;
    public static boolean enabled;

    public static String getWechatUnionid(){
        return getPrefs().getString("wechat_unionid","");
    }

    public static void setWechatUnionid(String unionid){
        getPrefs().putString("wechat_unionid",unionid);
    }

    public static String getWechatAppId(){
        // Returns a constant. It is not read from the preference store.
        return "YOUR_WECHAT_APP_ID";
    }
    public static String getRebateMoney(){
        return getPrefs().getString("rebate_money","");
    }

    public static String decodeReversedBytes(String str) {
        // Converts the input with StringCodec.toBytesAlt, turns the bytes into a String with the
        // platform default charset, reverses that text character by character, and runs the
        // reversed text through toBytesAlt again. The second result is returned as a String.
        byte[] bytes = StringCodec.toBytesAlt(str);
        // 反转字符串
        StringBuilder sb = new StringBuilder(new String(bytes));
        return new String(StringCodec.toBytesAlt(sb.reverse().toString()));
    }
    public static String decodeReversedText(String str) {
        // Same pipeline as decodeReversedBytes, but it uses StringCodec.toBytes both times.
        byte[] bytes = StringCodec.toBytes(str);
        StringBuilder sb = new StringBuilder(new String(bytes));
        return new String(StringCodec.toBytes(sb.reverse().toString()));
    }

    public static String getOaid() {
        // Empty, null or "0" is normalised to "", unlike the device ids above, which fall back to
        // "default".
        String oaid = getPrefs().getString("oaid");
        if (TextUtils.isEmpty(oaid) || "0".equals(oaid)) {
            oaid = "";
        }
        return oaid;
    }

    public static void setOaid(String oaid) {
        getPrefs().putString("oaid", oaid);
    }

    public static List<Object> createPlaceholderList(int size) {
        // Returns size distinct Object instances. Zero or a negative size gives an empty list.
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(new Object());
        }
        return list;
    }


    public static boolean isValidPhone(String phone) {
        // Null or empty input returns false without compiling the pattern.
        boolean result = false;
        if (!TextUtils.isEmpty(phone)) {
            //11位手机号：首位为1，第二、三位限定号段，其后8位数字
            String reg = "^[1](([3|5|8][\\d])|([4][4,5,6,7,8,9])|([6][2,5,6,7])|([7][0-8])|([9][1,5,8,9]))[\\d]{8}$";
            // The pattern is compiled on every call. It needs exactly 11 digits starting with 1,
            // with the prefix checked against the listed ranges. Example: "13800001234" matches
            // "1", then "38" through [3|5|8][\d], then the 8 digits "00001234".
            Pattern pattern = Pattern.compile(reg);
            Matcher matcher = pattern.matcher(phone);
            result = matcher.matches();
        }
        return result;
    }
    public static void shareVideoFile(Context context, String filePath) {
        // The file path becomes a Uri through FileUriHelper, and the system chooser is opened with
        // the title "分享到".
        Uri imageUri = FileUriHelper.getUri(new File(filePath));

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("video/*");
        context.startActivity(Intent.createChooser(shareIntent, "分享到"));
    }
    public static void shareVideoToWeChat(Context context, String filePath, boolean isShareMoments) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        // Lists the activities that can take a video SEND intent before the stream is attached. If
        // none are found, the method returns without starting anything.
        List<ResolveInfo> toWeChatList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (toWeChatList.isEmpty()) {
            return;
        }
        boolean isFound = false;
        for (ResolveInfo info : toWeChatList) {
            // The target is matched by substring against the activity class name: the timeline
            // share screen when isShareMoments is true, the chat share screen otherwise. The first
            // match wins.
            String toWeChatClass = isShareMoments ? "com.tencent.mm.ui.tools.ShareToTimeLineUI" : "com.tencent.mm.ui.tools.ShareImgUI";
            if (info.activityInfo.name.contains(toWeChatClass)) {
                Uri imageUri = FileUriHelper.getUri(new File(filePath));
                intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                intent.setPackage(info.activityInfo.packageName);
                intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                isFound = true;
                break;
            }
        }
        // With no matching activity the method returns silently, so the caller gets no sign that
        // sharing did not happen.
        if (!isFound) {
            return;
        }
        context.startActivity(intent);
    }

    public static void openWeChat(Context context) {
        try {
            // getLaunchIntentForPackage returns null when the package is not installed, so
            // putExtra throws and the catch falls back to a VIEW intent on the weixin scheme. If
            // that also has no handler, the exception from startActivity is not caught here.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            context.startActivity(intent);
        }catch (Exception e){
            Intent weChatIntent = new Intent("android.intent.action.VIEW", Uri.parse("weixin://"));
            context.startActivity(weChatIntent);
        }
    }

    /** Opens the service center's web page of the given type. */
    public static void navigateContact(Context context, int type) {
        app.servicecenter.ServiceCenterFacade.openPage(context, type);
    }

    public static void launchOrderPage(String orderfrom) {
        // The order source goes into a Bundle under "orderFrom", and that bundle is the only data
        // passed to launchWithTopActivity.
        Bundle args = new Bundle();
        args.putString("orderFrom", orderfrom);
        app.cover2.CenterServices.INSTANCE.launchWithTopActivity(args, null);
    }
    public static void addFaceAvatar(String devType) {
        // The list is stored per user, and a value already present is not added twice. Values must
        // not contain commas, because getFaceAvatarList splits the stored string on commas.
        List<String> faceAvatarList = getFaceAvatarList();
        if (!faceAvatarList.contains(devType)) {
            faceAvatarList.add(devType);
            getPrefs().putString("face_avatar" + getUserId(), TextUtils.join(",", faceAvatarList));
        }
    }
    public static void removeFaceAvatar(String devType) {
        List<String> faceAvatarList = getFaceAvatarList();
        if (faceAvatarList.contains(devType)) {
            // remove(Object) drops the first equal entry. Since addFaceAvatar skips duplicates,
            // that is the only one.
            faceAvatarList.remove(devType);
            getPrefs().putString("face_avatar" + getUserId(), TextUtils.join(",", faceAvatarList));
        }
    }
    public static List<String> getFaceAvatarList() {
        // The key includes the current user id, for example "face_avatar42", so changing the user
        // id switches to a different list. TextUtils.split returns an empty array for an empty
        // string. The result is copied into an ArrayList because Arrays.asList is fixed-size, and
        // the add and remove callers need a resizable list.
        String faceAvatar = getPrefs().getString("face_avatar" + getUserId());
        return new ArrayList<>(Arrays.asList(TextUtils.split(faceAvatar, ",")));
    }
}
