/*
 * Collects the string names used as keys for stored settings, login data, switches and user
 * preferences, along with shared permission arrays, integer modes and request codes. A field name
 * and its string often differ, and where a string serves as a storage key, changing it leaves data
 * saved under the old string out of reach. Only the four permission arrays are non-final;
 * everything else is a constant.
 */
package ar.melvinor;

import android.Manifest;

public class PreferenceKeys {
    /**********************保存的数据*****************************/

    public static final String liveCurrentBackgroundData = "live_current_background_data";//当前背景的数据
    /**
     * The stored string is hiddeTcb, not the field name; lookups match the string, and case
     * matters.
     */
    public static final String hiddenTcb = "hiddeTcb";//隐藏腾讯banner广告
    /**
     * Upper-case key strings such as this one are distinct from any lower-case spelling, so the
     * two forms would be separate entries.
     */
    public static final String cacheSaveHomeQr = "CACHE_SAVE_HOME_QR";//adjust二维码后修改隐藏长链二维码开关
    public static final String linkTurntable = "linkTurntable";//是否广告转轮播
    public static final String videoTurntable = "videoTurntable";//视频是否是广告转轮播
    public static final String txtLandadSwitch = "txt_landad_switch";//智投广告
    public static final String pictureTurntable = "pictureTurntable";//轮播是滚动广告还是转轮
    public static final String fileTurntable = "fileturntable";//各个坑位是否转轮播
    public static final String qyLandadSwitch = "qy_landad_switch";//全部转轮播
    public static final String clickVoice = "clickVoice";
    public static final String clickMy = "clickMy";
    public static final String douyin = "douyin";//抖音返佣
    public static final String videoOver = "videoOver";//视频播放结束
    public static final String videoMore = "videoMore";//视频广告弹窗
    public static final String clickPanel = "clickPanel";//设置面板弹窗
    /**
     * Mixed-case key string; keep the exact casing when matching values saved under it.
     */
    public static final String faceliftDetailsCid = "FaceliftDetailsCid";//面部整形详情页cid传递
    public static final String copySwitch = "copy_switch";
    //登录参数相关
    public static final String isLoginKey = "isLogin";
    public static final String userId = "user_id";
    public static final String parentUserName = "parent_user_name";
    public static final String userName = "user_name";
    public static final String userMobile = "user_mobile";
    public static final String userAvatar = "user_avatar";

    public static final String isActive = "is_active";//激活标识
    public static final String isPartner = "is_partner";//合伙人
    public static final String isPartnerText = "IS_PARTNER_TEXT";//合伙人文本
    public static final String memberType = "member_type";//会员类型
    public static final String wechatUnionid = "wechat_unionid";//登录数据
    /**
     * Stored under the short string token, so no other key here may use that spelling.
     */
    public static final String tokenKey = "token";//登录数据
    public static final String acceptAgreementNew = "accept_agreement_new";
    //分销
    public static final String commissionSwitch = "commission_switch";
    public static final String tuigSwitch = "tuig_switch";//推广返佣
    public static final String retainGoodsId = "retain_goods_id";
    public static final String isExpired = "is_expired";
    /**
     * canUseAfterExpired and cacheLaunchAd keep upper-case strings, while their neighbours are
     * lower-case.
     */
    public static final String canUseAfterExpired = "CAN_USE_AFTER_EXPIRED";
    public static final String cacheLaunchAd = "CACHE_LAUNCH_AD";
    //倒计时
    public static final String rebateMoney = "rebate_money";
    public static final String vipEndDate = "vip_end_date";
    //用户### 修改参数相关
    public static final String isAllowRecord = "is_allow_record";//是否允许录制
    //skip
    public static final String todayFirstRefuse = "today_first_refuse";//今天首次拒绝进入skip
    //小程序解密
    public static final String userDecryptPid = "USER_Decrypt_Pid";
    //切换模块
    public static final String goToMaterialAction = "go_to_material_action";//切换素材
    /**
     * The five go_to_*_action strings name module switches; each must stay unique so they can be
     * told apart.
     */
    public static final String goToFaceAction = "go_to_face_action";//切换人脸
    public static final String goToHomeAction = "go_to_home_action";//切换首页
    public static final String goToMineAction = "go_to_mine_action";//切换我的
    public static final String goToCopywritingAction = "go_to_copywriting_action";//切换文案
    /**
     * Landscape and portrait panel parameters use separate strings, so each orientation keeps its
     * own stored value.
     */
    public static final String landscapePanelParamsNew = "landscape_panel_params_new";//全屏云控参数
    public static final String portraitPanelParamsNew = "portrait_panel_params_new";//全屏云控参数
    public static final String floatPanelParamsNew = "float_panel_params_new";//非全屏云控参数

    //用户偏好信息
    public static final String faceBeautySettingNew = "face_beauty_setting_new";//横屏美颜
    public static final String myBackgroundListNew = "my_background_list_new";//用户偏好信息::背景地址
    public static final String recordingScreen = "recording_screen";//用户决定横屏竖屏
    /**
     * Distinct from faceBeautySettingNew, so portrait and landscape beauty settings are stored
     * apart, as the two comments state.
     */
    public static final String faceBeautySettingNew13 = "face_beauty_setting_new_13";//竖屏美颜
    public static final String faceMakeupSettingNew = "face_makeup_setting_new";
    public static final String filterSettingNew = "filter_setting_new";
    public static final String faceSettingNew = "face_setting_new";
    public static final String promptSettingNew = "prompt_setting_new";//提词器===竖屏
    /**
     * The string reads prompt_settingleo_float_new, which differs from the spelling of the field
     * name.
     */
    public static final String promptSettingLeoFloatNew = "prompt_settingleo_float_new";//提示器悬浮窗===划出提示窗

    public static final String insertAdSwitch = "insert_ad_switch";//整句
    public static final String promptPanelSettingNew = "prompt_panel_setting_new";
    //实时提词器去升级动作，点击去升级跳转到云端页面
    public static final String keyLevel = "key_level";
    //弹窗相关
    public static final String isTipFaceAdd = "is_tip_face_add";//人脸未认证跳转弹窗
    public static final String isTipFacePictures = "is_tip_face_pictures";//人脸未认证跳转弹窗
    public static final String isGuideHome = "is_guide_home";//全局引导透明层
    public static final String isGuideBook = "is_guide_book";//全局引导透明层
    public static final String isGuideCopy = "is_guide_copy";//全局引导透明层
    public static final String isGuideFace = "is_guide_face";//全局引导透明层
    public static final String isFirstCopy = "is_first_copy"; //第一次进入剧本编辑页
    public static final String isGuideRecord = "is_guide_record";//全局引导透明层
    public static final String isShowPermissionTip = "is_show_permissiontip";//是否权限使用说明
    public static final String isPromptDisturb = "is_prompt_disturb";//提词器点击透传
    public static final String allowControlDisturb = "allow_control_disturb";//提词器点击透传
    /**
     * isAutoScroll and liveAutoScrollTime share a comment but are separate keys.
     */
    public static final String isAutoScroll = "is_auto_scroll";//提示器滚动

    public static final String clipContent = "clip_content";//粘贴板内容
    public static final String clipboardReadMe = "clipboard_read_me";//使用说明板内容
    /**
     * Unlike the keys above, these constants are named as app ids and an app key. Each is its own
     * literal and is inlined wherever it is used.
     */
    public static final String appIdTencent = "YOUR_TENCENT_APP_ID";//应用id
    public static final  String appIdTwo = "YOUR_APP_ID_2";//应用id
    public static final  String appIdThree = "YOUR_APP_ID_3";//应用id
    public static final  String appIdFour = "YOUR_APP_ID_4";//应用id
    public static final String appIdFive = "YOUR_APP_ID_5";//应用id
    public static final  String appIdSix = "YOUR_APP_ID_6";//应用id
    public static final  String appIdSeven = "YOUR_APP_ID_7";//应用id
    public static final  String appIdEight = "YOUR_APP_ID_8";//应用id
    public static final  String appIdNine = "YOUR_APP_ID_9";//应用id
    public static final String wechatAppId = "YOUR_WECHAT_APP_ID";//微信应用id
    public static final String appKey = "YOUR_APP_KEY";

    /**
     * From here the modifier order is final static, which means the same as static final.
     */
    public final static String retryCount ="retry_count";
    public final static String androidId = "android_id";
    public final static String vipLevel = "vip_level";
    public final static String oaidKey = "oaid";
    public final static String imeiKey = "imei";
    public final static String macAddress = "mac";
    public final static String deviceId = "device_id";
    /**
     * The permission arrays are static but not final, and their elements can be written. Every
     * caller therefore shares one instance; treat them as read-only.
     */
    public static String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};
    public static String[] audioPermissions = new String[]{
            Manifest.permission.RECORD_AUDIO};
    public static String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Repeats the entries of the three arrays above, in camera, audio, storage order, rather than
     * referring to them. A change to any of those arrays must be copied here.
     */
    public static String[] mediaPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Each permission key has a variant ending in 2; the two spellings are separate entries.
     */
    public final static String cameraPermissionKey = "permissionKeyCamera";
    public final static String cameraPermissionKey2 = "permissionKeyCamera2";
    public final static String readStoragePermissionKey = "permissionKeyReadStorage";
    public final static String writeStoragePermissionKey = "permissionKeyWriteStorage";
    public final static String readStorage2PermissionKey = "permissionKeyReadStorage2";
    public final static String writeStorage2PermissionKey = "permissionKeyWriteStorage2";
    public final static String recordAudioPermissionKey = "permissionKeyRecordAudio";
    public final static String recordAudioPermissionKey2 = "permissionKeyRecordAudio2";
    /**
     * Several of these ints share values: typeSingle, modeOne and modeDefault are 1, modeTwo and
     * modeDual are 2, and modeNone and stateNone are 0. A switch cannot list two equal constants
     * as cases, and comparisons cannot tell them apart.
     */
    public final static int typeSingle = 1;
    public final static int modeNone = 0;
    public final static int modeOne = 1;
    public final static int modeTwo = 2;
    public final static int modeTen = 10;
    public final static int modeDual = 2;
    public final static int stateNone = 0;
    /**
     * asrLineHeight and screenRotate return to string keys after the int block.
     */
    public static final String asrLineHeight ="asr_line_height";
    public static final String screenRotate = "screen_rotate";

    public static final String isFirstFace = "is_first_face";
    public static final String faceVideo = "face_video";

    /**
     * A double, so arithmetic with it is floating point even when the other operand is an int.
     */
    public final static double defaultRatio = 10.0d;
    //切换开关
    public final static String tutorialSwitch = "tutorial_switch";//切换引导视频
    /**
     * Being a compile-time constant, its value is copied into each class that uses it.
     */
    public static final boolean enableFlag = true;
    public static final int modeDefault = 1;
    /**
     * The request codes are listed out of numeric order, but all 21 values differ, from 2 up to
     * 20001. Check the whole block before adding one so results stay distinguishable, and keep new
     * codes within 16 bits, as results routed through fragments require.
     */
    public static final int requestCodeA = 190;
    public static final int requestCodeB = 3;
    public static final int requestCodeK = 2;
    public static final int requestCodeL = 5;
    public static final int requestCodeJ = 13001;
    public static final int requestCodeR = 13000;
    public static final int requestCodeN = 13002;
    public static final int requestCodeQ = 13003;
    public static final int requestCodeD = 4;
    public static final int requestCodeF = 15;
    public static final int requestCodeG = 14000;
    public static final int requestCodeS = 10001;
    public static final int requestCodeM = 20000;
    public static final int requestCodeU = 10000;
    public static final int requestCodeT = 11000;
    public static final int requestCodeC = 12000;
    public static final int requestCodeH = 10;
    public static final int requestCodeI = 6;
    public static final int requestCodeE = 191;
    public static final int requestCodeP = 200;
    public static final int requestCodeO = 20001;

    /**
     * Four debug keys, for input sync, AR process rotation, input source and input type.
     */
    public static final String debugInputSync = "debug_input_sync";
    public static final String debugArProcessRotation = "debug_ar_process_rotation";
    public static final String debugInputSource = "debug_input_source";
    public static final String debugInputType = "debug_input_type";
    public static final String faceTaskId = "face_task_id";
    public final static String deviceLevel = "device_level";
    public final static String faceAvatar = "face_avatar";
    public static final String searchHistory = "search_history";
    public static final String deviceNo = "device_no";
    public static final String switchNoAd = "switch_no_ad";
    public static final String switchNoPush = "switch_no_push";
    /**
     * evviRixOrigin, evviRix and evviRixPath map to live_background_origin, live_background and
     * live_background_path; the field names do not follow their strings.
     */
    public static final String evviRixOrigin = "live_background_origin";//直播当前背景
    public static final String hotSplashSwitch = "hot_splash_switch";//是否展示热启动广告
    public static final String adLaunch = "ad_launch";//判断冷启动广告
    public static final String liveAutoScrollTime = "live_auto_scroll_time";//提示器滚动
    public static final String firstLaunchNew = "first_launch_new";//第一次启动
    public static final String faceSwitch = "face_switch";//克隆开关
    public static final String buildingMaterialsNew = "BuildingMaterials_new";//物料列表
    public static final String liveConfig = "live_config";//云端推送的配置
    public static final String recordConfig = "record_config";//平台配置信息
    public static final String evviRix = "live_background";//直播背景原图地址
    /**
     * virtualBackgroundPath has its own key, separate from the evviRix keys.
     */
    public static final String virtualBackgroundPath = "virtual_background_path";//直播虚拟背景原图地址
    public static final String evviRixAutoScroll = "live_background_auto_scroll";//直播背景自动轮播
    /**
     * liveFirstOpen and firstLaunchNew are different keys, so these first-run flags are tracked
     * separately.
     */
    public static final String liveFirstOpen = "live_first_open";//直播第一次进入
    /**
     * Same comment as evviRix, but a different key; the two are not interchangeable.
     */
    public static final String evviRixPath = "live_background_path";//直播背景原图地址
    /**
     * Plain live_switch key, separate from faceSwitch and the other switch keys above.
     */
    public static final String liveSwitch = "live_switch";

}
