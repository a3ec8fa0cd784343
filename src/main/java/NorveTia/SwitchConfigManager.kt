/*
 * Holds the app's feature, payment, ad and media switches as one process-wide object whose
 * properties are all backed by a multi-process MMKV store through mmkv* delegates. Each property
 * starts at the default shown in its delegate and keeps its last written value across launches and
 * across processes. applyConfigBean maps a server ConfigBean onto most of these fields: it turns
 * int flags into booleans by comparing with 1, maps bind_type text to codes and turns seconds into
 * milliseconds. It also fills defaults for null or non-positive values, and applyFileFormat fills
 * the video suffix set. Readers then use the properties directly, the many alias accessors at the
 * end, or the derived helpers for the pay code, popup media fallbacks and the ad JSON.
 */
package NorveTia

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvBool
import com.dylanc.mmkv.mmkvFloat
import com.dylanc.mmkv.mmkvInt
import com.dylanc.mmkv.mmkvLong
import com.dylanc.mmkv.mmkvParcelable
import com.dylanc.mmkv.mmkvString
import com.dylanc.mmkv.mmkvStringSet
import com.elvivan.lib_common_new.bean.ConfigBean
import com.elvivan.lib_common_new.bean.FileFormatBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.tencent.mmkv.MMKV
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * 开关配置单例类
 */
object SwitchConfigManager : MMKVOwner(
    mmapID = "CS_SwitchConfigManager"
) {

    // 多进程模式的 MMKV
    override val kv: MMKV = MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE)

    //配置开关部分
    /**
     * 默认支付类型，默认 ali
     */
    @JvmStatic
    var defaultPayType by mmkvString("ali")

    /**
     * 后台配置的支付方式顺序
     */
    @JvmStatic
    var payTypeOrder by mmkvString("")

    //是否自动登录开关,默认关闭
    @JvmStatic
    var isAutoLogin by mmkvBool(false)

    /**
     * 当前支付渠道
     */
    @JvmStatic
    var csPayChannel by mmkvString("")

    //是否开启启动页首次闪屏登录
    @JvmStatic
    var isOpenYYSFirstSplashLogin by mmkvBool(false)


    //是否展示启动页首次闪屏登录，默认关闭
    @JvmStatic
    var isShowYYSFirstSplashLogin by mmkvBool(false)

    //是否开启华为更新
    @JvmStatic
    var isOpenHuaweiUpdate by mmkvBool(false)

    //是否打开外部剪切板粘贴 ,默认打开
    @JvmStatic
    var isHaveReadClipContentPermission by mmkvBool(true)

    //是否展示订阅管理,默认关闭
    @JvmStatic
    var isShowSubscribeManager by mmkvBool(false)

    /**
     * AD 的ecpm 差异系数
     */
    @JvmStatic
    var adEcpmRatio by mmkvFloat(1.1f)

    /***
     * 支付通道  alipay只走支付宝，wechat只走微信，其他为默认
     */
    @JvmStatic
    var payMethod by mmkvString("")

    /**
     * 是否上架应用商店
     */
    @JvmStatic
    var isOnAppStore by mmkvBool(false)

    /**
     * 配置的参数 用户类型
     */
    @JvmStatic
    var ratingUserType by mmkvString()

    /**
     * 配置的参数 会员权重
     */
    @JvmStatic
    var ratingMemberWeight by mmkvString()

    /***
     * app启动多少次
     */
    @JvmStatic
    var ratingAppLaunches by mmkvInt(1)

    /**
     * 评分 间隔天数
     */
    @JvmStatic
    var ratingDaysBetween by mmkvInt(0)

    /**
     * 反馈页面是否展示
     */
    @JvmStatic
    var isFeedBackPageShow by mmkvBool(false)

    //cpm
    @JvmStatic
    var adEcpm by mmkvInt(80000)


    /**
     * applyConfigBean does not touch this; only setCanUninstallRetain or setUninstallRetainAllowed
     * change it from its default of true.
     */
    @JvmStatic
    var canUninstallRetain by mmkvBool(true)

    /**
     * applyConfigBean leaves this alone too; it changes only through setCanOpenScreenPay or
     * setOpenScreenPayAllowed.
     */
    @JvmStatic
    var canOpenScreenPay by mmkvBool(true)

    //vip页面商品展示样式
    @JvmStatic
    var vipGoodsShowStyle by mmkvInt(1)


    //支付宝发起全部扣款请求次数
    @JvmStatic
    var aliPaySubscribeRequestCount by mmkvInt(3)

    //支付宝发起全部扣款请求间隔时间
    @JvmStatic
    var aliPaySubscribeRequestInterval by mmkvInt(1)

    //引导页跳过倒计时
    @JvmStatic
    var guideAutoSkipSec by mmkvInt(3)

    //引导页最后一页是否自动跳过，默认否
    @JvmStatic
    var guideLastPageAutoSkipSec by mmkvBool(false)

    //创建任务重试次数
    @JvmStatic
    var createTaskRetryCount by mmkvInt(15)

    //任务是否启动重试开关 默认关闭
    @JvmStatic
    var createTaskRetrySwitch by mmkvBool(false)

    //首页展示广告时间
    @JvmStatic
    var mainPageShowADTime by mmkvLong(0L)

    //广告配置的json字符串
    @JvmStatic
    var adConfigJsonString by mmkvString()

    //来电秀弹窗视频
    @JvmStatic
    var callShowPopupVideo: String? by mmkvString()

    //来电秀弹窗 cover
    @JvmStatic
    var callShowPopupCover: String? by mmkvString()

    //壁纸弹窗 cover
    @JvmStatic
    var wallpaperPopupCover: String? by mmkvString()

    //壁纸弹窗视频
    @JvmStatic
    var wallpaperPopupVideo: String? by mmkvString()

    //换脸等待时间
    @JvmStatic
    var changeFaceMakingWaitingTime by mmkvInt(10)

    /**
     * 人脸倒计时时间
     */
    @JvmStatic
    var faceCountDownTime by mmkvLong(100_000_000L)

    // 默认头像url
    @JvmStatic
    var defaultAvatar by mmkvString("")

    //打开会员弹窗 文案
    @JvmStatic
    var callShowPromptOpenMembersContent by mmkvString("")
    /**
     * Stays empty until applyConfigBean runs, which stores the server text or, when that is null,
     * a fixed prompt.
     */
    @JvmStatic
    var wallPaperPromptOpenMembersContent by mmkvString("")

    /**
     * 订阅页面跳转线路缓存
     */
    @JvmStatic
    var vipJumpRoutePathBean by mmkvParcelable<ReloadingBean>()

    /**
     * 是否为正常流程 (ring_callback_method == 1)
     */
    @JvmStatic
    var isRingSubscribeNormalFlowPath by mmkvBool(true)

    /**
     * 订阅页面入口开关 (ring_unsub_portal == 1)
     */
    @JvmStatic
    var isSubscribeSwitchPosition by mmkvBool(true)

    var innerTestUrl by mmkvString("")

    /**
     * 录屏开关
     */
    @JvmStatic
    var isScreenRecordingOn by mmkvBool(true)

    /**
     * KOL 录屏开关
     */
    @JvmStatic
    var isKolScreenRecordingOn by mmkvBool(false)


    //vip中心首页定时器 毫秒
    @JvmStatic
    var vipCenterTipBannerInterval by mmkvInt(3000)


    //会员中心封面
    var vipCenterCoverUrl by mmkvString()

    //会员中心视频
    var vipCenterVideoUrl by mmkvString()


    //广告相关
    //广告系统开关
    @JvmStatic
    var isAppADShow by mmkvBool(true)

    //首页插屏广告
    @JvmStatic
    var isHomeScreenInsertADShow by mmkvBool(false)

    //换脸成功弹 插屏
    @JvmStatic
    var isSaveFaceVideoSuccessInsertADShow by mmkvBool(false)

    //人脸模板列表广告
    @JvmStatic
    var isFaceTemplateListADShow by mmkvBool(false)

    //沉浸式模板列表插入广告 false 不显示
    @JvmStatic
    var isImmersiveADShow by mmkvBool(false)

    //热启动开屏广告开关
    @JvmStatic
    var isHotSplashADShow by mmkvBool(true)

    //热启动广告显示时间
    @JvmStatic
    var hotSplashADShowTime by mmkvInt(15)

    //无广告模式
    @JvmStatic
    var isNoADMode by mmkvBool(false)


    //是否特殊渠道，默认false
    @JvmStatic
    var isSpecialChannel by mmkvBool(false)

    //是否展示默认广告
    @JvmStatic
    var isDefaultADShow by mmkvBool(false)

    //列表插屏广告
    @JvmStatic
    var isFaceListInsertScreenADShow by mmkvBool(true)

    //列表加载更多时每N次展示一次插屏广告
    @JvmStatic
    var listLoadMoreADShowFrequency by mmkvInt(1)

    //召回用户是否有广告换脸
    @JvmStatic
    var isRecallMemberSaveFaceVideoWithAD by mmkvBool(false)

    //分享用户是否有广告换脸
    @JvmStatic
    var isShareMemberSaveFaceVideoWithAD by mmkvBool(false)

    //是否上传广告相关数据，默认false
    @JvmStatic
    var isPostTrack by mmkvBool(false)

    //列表首个广告位置
    var listFirstADShowPosition by mmkvInt(3)
    //之后在当前列表循环插入广告的位置
    var listADShowPosition by mmkvInt(5)

    //gro more请求广告间隔时间 s
    var groMorePreloadRequestInterval by mmkvInt(2)

    //gro more预加载请求数量
    var groMorePreloadRequestNum by mmkvInt(2)

    //广告groMore的广告位ID
    var groMoreSplashSpace by mmkvString()
    /**
     * The delegates for these ids have no default, so they read as null until written.
     */
    var groMoreInterstitialFullSpace by mmkvString()
    var groMoreHorizontalFeedSpace by mmkvString()
    var groMoreVerticalFeedSpace by mmkvString()
    var groMoreDrawSpace by mmkvString()
    var groMoreRewardSpace by mmkvString()

    //gro more插屏预加载广告列表
    var groMoreInterstitialFullPreloadList by mmkvString()
    //gro more横向信息流预加载广告列表
    var groMoreHorizontalFeedPreloadList by mmkvString()
    /**
     * applyConfigBean copies gro_more_vertical_feed_preload_list in here unchanged.
     */
    var groMoreVerticalFeedPreloadList by mmkvString()
    //会员开通引导弹窗是否展示
    var isVIPOpenGuideXPopupShow by mmkvBool()
    /**
     * 保活服务开关
     */
    var keepAliveOn by mmkvBool(false)
    /**
     * 保活服务时间 毫秒
     */
    var keepAliveMills by mmkvInt(0)
    //是否开启用户相册自定义人脸
    var isOpenCustomFaceFromUserGallery  by mmkvBool(true)
    //是否跳过第一次订阅页面
    var isSkipFirstSubscriptionPage by mmkvBool(false)
    //重新加载入口是否展示
    @JvmStatic
    var isReloadingShow by mmkvBool(true)
    //换脸重试次数
    @JvmStatic
    var faceRetryCount by mmkvInt(15)

    //是否添加水印
    @JvmStatic
    var isAddWatermark by mmkvBool(false)

    /**
     * 游客模式登录方式 (bind_type)
     * 1:after
     * 2:其他
     * 3:before
     * 4:force_login
     */
    @JvmStatic
    var touristLoginMethod by mmkvInt(1)

    //是否启动会员引导页
    var isStartGuideVIPActivity  by mmkvBool(true)


    /**
     * 是否展示设置调试入口
     */
    var isShowSetUpDebug by mmkvBool(false)


    /**
     * 是否有活体检测
     */
    @JvmStatic
    var isLiveDetection  by mmkvBool(false)

    /**
     * 图片安全检测开关
     */
    @JvmStatic
    var isPictureSecurity  by mmkvBool(false)

    /**
     * 推送开关
     */
    @JvmStatic
    var isPushOn  by mmkvBool(true)

    //图片与视频文件后缀

    @JvmField
    val imageExtensions = setOf("png", "jpg", "jpeg","webp")

    /**
     * Both applyFileFormat and applyConfigBean write this built-in set into videoExt before they
     * read their bean.
     */
    @JvmField
    val videoExtensions = setOf(
        "wmv", "avi", "dat", "mpeg", "mpg", "rm", "rmvb", "ram", "flv", "mp3", "mp4", "3gp", "mov",
        "divx", "dv", "vob", "mkv", "qt", "cpk", "fli", "flc", "f4v", "m4v", "mod", "m2t",
        "swf", "webm", "mts", "m2ts", "m2ts", "mpe", "ts", "div", "lavf", "dirac"
    )
    /**
     * 视频文件后缀
     */
    var videoExt by mmkvStringSet()

    /**
     * applyConfigBean sets this true only when the server's crosshairToggle equals 1.
     */
    @JvmStatic
    var crosshairToggle by mmkvBool(false)

    /**
     * 支付方式
     * alipay 支付宝
     * wechat 微信
     * @return 3: alipay，2: wechat，1: 默认
     */
    @JvmStatic
    fun getPayTypeCode() = if (payMethod == "alipay") {
        // The comparison is exact and case-sensitive: "alipay" gives 3, but "Alipay" falls through
        // to the default code 1.
        ALIPAY_PAY_TYPE
    } else if (payMethod == "wechat") {
        // "wechat" gives 2.
        WECHAT_PAY_TYPE
    } else {
        // Empty, null or any other payMethod gives 1. applyConfigBean stores "" when pay_method is
        // null, so that case also lands here.
        DEFAULT_PAY_TYPE
    }

    /**
     * 录屏开关
     */
    @JvmStatic
    fun isScreenRecordingEnabled() = isScreenRecordingOn

    /**
     * 是否展示设置调试入口
     */
    @JvmStatic
    fun isShowSetUpDebugEnabled() = isShowSetUpDebug

    /**
     * 是否有图片安全或活体检测
     */
    @JvmStatic
    fun isPictureSecurityOrLiveDetection() = isPictureSecurity || isLiveDetection

    /**
     * applyConfigBean stores popupVideo even when it is null, and that null is what brings in this
     * fixed fallback. An empty string is not null, so it is returned as is.
     */
    fun getCallShowPopupVideoOrDefault() =
        callShowPopupVideo
            ?: "http://media.example/widgettest/common/20231007/a57a278615cb4246a3c6e87ba9652dba.mp4"

    /**
     * Works the same way: a stored null cover gives the fixed fallback image, and any other value
     * is returned unchanged.
     */
    fun getCallShowPopupCoverOrDefault() =
        callShowPopupCover
            ?: "http://media.example/widgettest/common/20231007/6289e4e413a64b39ac7e4e3d7dd7fba8.png"

    /**
     * Returns the stored wallpaper cover, or the fixed fallback when applyConfigBean stored null.
     */
    fun getWallpaperPopupCoverOrDefault() =
        wallpaperPopupCover
            ?: "http://media.example/widgettest/common/20231007/5fce844c8f3a442e8296386163db31e8.png"

    /**
     * This one has no media fallback, so callers get "" when nothing is configured.
     */
    fun getWallpaperPopupVideoOrDefault() = (wallpaperPopupVideo ?: "")

    /**
     * These are the three codes getPayTypeCode can return.
     */
    const val DEFAULT_PAY_TYPE = 1

    const val WECHAT_PAY_TYPE = 2

    const val ALIPAY_PAY_TYPE = 3


    /**
     * 广告配置相关
     */
    /**
     * 获取自定义广告配置
     */

    fun getAdConfigBean(): JsonObject? {
        // The stored string is read once into a local, so the null check and the parse work on the
        // same value.
        val json = adConfigJsonString
        // Malformed JSON, or JSON whose top level is not an object, throws inside Gson. It is
        // caught here and null is returned, so null means either "never set" or "could not be
        // parsed".
        return try {
            if (json != null) {
                Gson().fromJson(json, JsonObject::class.java)
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 传入自定义广告配置对象
     */
    fun setAdConfig(config: JsonObject?) {
        // A null config is ignored and the previously stored JSON stays in place; this method
        // cannot clear it.
        if (config != null) {
            adConfigJsonString = config.toString()
        }
    }

    /**
     * 应用文件格式配置
     * video_ext
     */
    fun applyFileFormat(bean: FileFormatBean?) {
        // The built-in set is restored first, so a null bean leaves the defaults rather than a
        // list from an earlier call.
        videoExt = videoExtensions

        bean?.let {
            // The list is split on commas with no trimming. For example "mp4,mov" gives
            // {"mp4","mov"}, while "mp4, mov" stores " mov" with its space, and an empty string
            // gives a set holding only "".
            val video = it.fileFormat
            val videoList = video.split(",")
            videoExt = videoList.toSet()
        }
    }

    /**
     * 开关参数
     */
    fun applyConfigBean(bean: ConfigBean?) {
        // Order matters: this also resets videoExt, so calling it after applyFileFormat replaces
        // the parsed server list with the built-in set.
        videoExt = videoExtensions

        // With a null bean only videoExt changes; every other switch keeps its stored value.
        bean?.let {

            // Each int flag becomes true only when it is exactly 1. Values such as 0, 2 and -1 all
            // give false.
            isReloadingShow = it.face == 1
            isAddWatermark = it.watermark == 1
            isOpenCustomFaceFromUserGallery = it.custom_face_from_user_gallery == 1
            isLiveDetection = it.comparison == 1
            isPictureSecurity = it.picture_security == 1

            // The match is exact: "before" gives 3 and "force_login" gives 4, while "BEFORE", null
            // or an unknown value gives 2.
            touristLoginMethod = when (it.bind_type) {
                "after" -> 1
                "before" -> 3
                "force_login" -> 4
                else -> {
                    2
                }
            }

            // The seconds are copied without any check, unlike the preload interval and count
            // further down, which guard against non-positive values.
            guideAutoSkipSec = it.guideAutoSkipSec
            guideLastPageAutoSkipSec = it.guideLastPageAutoSkipSec == 1

            //服务端配置是s 转化成ms
            vipCenterTipBannerInterval = it.text_rotation_time * 1000

            // Both of these default to true, but any server value other than 1 turns them false.
            isSubscribeSwitchPosition = it.ring_unsub_portal == 1
            isRingSubscribeNormalFlowPath = it.ring_callback_method == 1


            // Both values are stored as given, null included; isVipVideoEnabled treats null or
            // empty membervideo as "no video".
            vipCenterCoverUrl = it.membercover
            vipCenterVideoUrl = it.membervideo

            // Only a null server value brings in the fixed prompt text; an empty string is stored
            // as empty.
            callShowPromptOpenMembersContent = it.callshow_prompt_openmembers?:"设置来电显示需要先开通会员呦\n3000+精美定制模板等你使用"
            wallPaperPromptOpenMembersContent = it.wallpaper_prompt_openmembers?:"设置壁纸需要先开通会员呦\n3000+精美定制模板等你使用"

            // A null avatar is stored as "", so this field never holds null after an apply.
            defaultAvatar = it.default_avatar?:""

            // These four are stored even when null, which overwrites earlier values; the
            // ...OrDefault getters then supply the fallbacks.
            callShowPopupVideo = it.popupVideo
            callShowPopupCover = it.popupCover
            wallpaperPopupVideo = it.wallpaperPopup
            wallpaperPopupCover = it.wallpaperPopupCover

            // Neither waiting time is range-checked; zero or negative values from the server are
            // stored as they are.
            changeFaceMakingWaitingTime = it.changeFaceWaitTime
            faceCountDownTime = it.faceCountdown

            //重试次数
            createTaskRetryCount = it.createTaskRetryCount
            //重试开关
            createTaskRetrySwitch = it.createTaskRetrySwitch==1
            //支付宝请求次数
            aliPaySubscribeRequestCount = it.aliPaySubscribeRequestCount

            //订阅页面商品展示样式
            vipGoodsShowStyle = it.vipGoodsShowStyle

            // The server's dual_inter_ecpm replaces the default of 80000.
            adEcpm = it.dual_inter_ecpm

            //反馈页
            isFeedBackPageShow = it.cs_chat_type == 1

            //预加载
            groMoreInterstitialFullPreloadList = it.gro_more_interstitial_full_preload_list
            // The preload lists are stored as raw strings, with no splitting or validation here.
            groMoreHorizontalFeedPreloadList = it.gro_more_horizontal_feed_preload_list
            groMoreVerticalFeedPreloadList = it.gro_more_vertical_feed_preload_list
            // A value of zero or less falls back to 2, which matches the delegate default. For
            // example, 0 gives 2, -5 gives 2 and 4 gives 4.
            groMorePreloadRequestInterval = if (it.gro_more_preload_request_interval > 0) {
                it.gro_more_preload_request_interval
            } else {
                2
            }

            // The same guard applies to the request count: a value of zero or less becomes 2.
            groMorePreloadRequestNum = if (it.gro_more_preload_request_num > 0) {
                it.gro_more_preload_request_num
            } else {
                2
            }

            //rating 配置
            ratingUserType = it.rating_user_type
            // The rating values are copied as they are; the defaults of 1 launch and 0 days apply
            // only before the first apply.
            ratingMemberWeight = it.rating_member_weight
            ratingAppLaunches =  it.rating_app_launches

            ratingDaysBetween =  it.rating_days_between

            // A null pay_method is stored as "", which getPayTypeCode then maps to
            // DEFAULT_PAY_TYPE.
            payMethod = it.pay_method?:""

            //广告 ecpm 差异系数
            adEcpmRatio = it.ad_ecpm_ratio

            //支付宝请求间隔
            aliPaySubscribeRequestInterval = it.aliPaySubscribeRequestInterval


            // 是否展示订阅管理
            isShowSubscribeManager = it.isShowSubscribeManager == 1


            //十字准线
            crosshairToggle = it.crosshairToggle==1

            //华为更新接口是否打开
            isOpenHuaweiUpdate = it.isOpenHuaweiUpdate==1
            // Only the "open" flag comes from the server; isShowYYSFirstSplashLogin changes only
            // through setShowYYSFirstSplashLogin.
            isOpenYYSFirstSplashLogin = it.isOpenYYSFirstSplashLogin==1

            // A null channel is stored as "".
            csPayChannel = it.csPayChannel?:""

            // A null value falls back to "ali", the same as the delegate default, but an empty
            // string is kept as empty.
            defaultPayType =  it.defaultPayType?:"ali"


            // A null order is stored as "".
            payTypeOrder = it.payTypeOrder?:""

            // Auto login is on only when the server flag equals 1.
            isAutoLogin = it.isAutoLogin==1

        }
    }

    // Accessor forms the callers use for the switches above.
    val instance: SwitchConfigManager get() = this
    /**
     * These aliases read the stored value on every call and keep no copy, so they always reflect
     * the latest write.
     */
    fun isScreenRecordingOn2() = isScreenRecordingOn
    fun isKolScreenRecordingOn2() = isKolScreenRecordingOn
    fun isSubscribeSwitchPosition2() = isSubscribeSwitchPosition
    fun isFeedBackPageShow2() = isFeedBackPageShow
    fun isCanOpenScreenPay() = canOpenScreenPay
    fun getVipGoodsShowStyle2() = vipGoodsShowStyle
    fun isSubscribeManagerShow() = isShowSubscribeManager
    fun isSubscribeManagerShown() = isShowSubscribeManager
    fun isStartGuideVIPActivity2() = isStartGuideVIPActivity
    @get:JvmName("startGuideVIPActivity2")
    val isStartGuideVIPActivity2: Boolean get() = isStartGuideVIPActivity
    /**
     * Without the rename, this getter would clash with fun isCanOpenScreenPay() on the JVM.
     */
    @get:JvmName("canOpenScreenPayValue")
    val isCanOpenScreenPay: Boolean get() = canOpenScreenPay
    fun getAliPaySubscribeRequestCount2() = aliPaySubscribeRequestCount
    fun getAliPaySubscribeRequestInterval2() = aliPaySubscribeRequestInterval
    fun isDefaultADShow2() = isDefaultADShow
    fun getCanUninstallRetain2() = canUninstallRetain
    /**
     * Renamed because the plain getter would compile to getCanUninstallRetain2(), which already
     * exists as a function.
     */
    @get:JvmName("canUninstallRetain2Value")
    val canUninstallRetain2: Boolean get() = canUninstallRetain
    fun isAutoLogin2() = isAutoLogin
    fun getVipCenterTipBannerInterval2() = vipCenterTipBannerInterval
    fun getTouristLoginMethod2() = touristLoginMethod
    /**
     * touristLoginMethod's own getter already compiles to getTouristLoginMethod(), so this
     * function needs a different JVM name.
     */
    @JvmName("touristLoginMethodValue")
    fun getTouristLoginMethod() = touristLoginMethod
    fun getPayTypeOrder2() = payTypeOrder
    fun getGuideAutoSkipSec2() = guideAutoSkipSec
    fun getDefaultPayType2() = defaultPayType
    fun isSpecialChannel2() = isSpecialChannel
    fun isShowYYSFirstSplashLogin2() = isShowYYSFirstSplashLogin
    fun isOpenYYSFirstSplashLogin2() = isOpenYYSFirstSplashLogin
    fun isOnAppStore2() = isOnAppStore
    fun isGuideLastPageAutoSkipSec() = guideLastPageAutoSkipSec
    fun getRatingUserType2() = ratingUserType
    fun getRatingMemberWeight2() = ratingMemberWeight
    fun getRatingDaysBetween2() = ratingDaysBetween
    fun getRatingAppLaunches2() = ratingAppLaunches
    fun getDefaultAvatar2() = defaultAvatar
    /** The VIP centre plays its video only when the server configures one (membervideo). */
    fun isVipVideoEnabled() = !vipCenterVideoUrl.isNullOrEmpty()
    /**
     * These are read-only views of the current guide and recording switches, under the names used
     * by their callers.
     */
    val SCRIPT_AICI_GUIDE_AUTO_SKIP_SEC: Int get() = guideAutoSkipSec
    val SCRIPT_AICI_IS_GUIDE_LAST_PAGE_AUTO_SKIP_SEC: Boolean get() = guideLastPageAutoSkipSec
    val SCRIPT_AICI_IS_SCREEN_RECORDING_ON_2: Boolean get() = isScreenRecordingOn
    val SCRIPT_AICI_IS_KOL_SCREEN_RECORDING_ON_2: Boolean get() = isKolScreenRecordingOn
    /**
     * The setter is renamed because setScreenRecordingOn is already the JVM setter of
     * isScreenRecordingOn; both names write the same stored flag.
     */
    var screenRecordingOn: Boolean
        @JvmName("screenRecordingOnValue") get() = isScreenRecordingOn
        @JvmName("screenRecordingOnSet") set(value) { isScreenRecordingOn = value }
    /**
     * The same clash applies here with isShowSetUpDebug's setter, so both accessors get explicit
     * JVM names.
     */
    var showSetUpDebug: Boolean
        @JvmName("showSetUpDebugValue") get() = isShowSetUpDebug
        @JvmName("showSetUpDebugSet") set(value) { isShowSetUpDebug = value }
    @JvmName("setOnAppStoreValue")
    fun setOnAppStore(value: Boolean) { isOnAppStore = value }
    @JvmName("setShowYYSFirstSplashLoginValue")
    fun setShowYYSFirstSplashLogin(value: Boolean) { isShowYYSFirstSplashLogin = value }
    @JvmName("setHaveReadClipContentPermissionValue")
    fun setHaveReadClipContentPermission(value: Boolean) { isHaveReadClipContentPermission = value }
    @JvmName("setCanUninstallRetainValue")
    fun setCanUninstallRetain(value: Boolean) { canUninstallRetain = value }
    /**
     * This makes the same write as setCanUninstallRetain, under a second name.
     */
    fun setUninstallRetainAllowed(value: Boolean) { canUninstallRetain = value }
    @JvmName("setCanOpenScreenPayValue")
    fun setCanOpenScreenPay(value: Boolean) { canOpenScreenPay = value }
    /**
     * This makes the same write as setCanOpenScreenPay.
     */
    fun setOpenScreenPayAllowed(value: Boolean) { canOpenScreenPay = value }
    @JvmName("setVipJumpRoutePathBeanValue")
    fun setVipJumpRoutePathBean(value: ReloadingBean?) { vipJumpRoutePathBean = value }
    /**
     * All four names forward to applyConfigBean, so they behave identically, including the
     * videoExt reset and the null-bean case.
     */
    fun saveAppConfig(bean: ConfigBean?) = applyConfigBean(bean)
    fun saveConfig(bean: ConfigBean?) = applyConfigBean(bean)
    fun setAppConfig(bean: ConfigBean?) = applyConfigBean(bean)
    fun setConfigBean(bean: ConfigBean?) = applyConfigBean(bean)
}
