/*
 * Collects analytics string constants in one object, where each value is the lowercase,
 * underscore-separated spelling of its camelCase name. Because const val values are inlined into
 * calling code at compile time, a changed value reaches only code that is recompiled. The one
 * computed member, pageParams, is a read-only map built on first use.
 */
package app.config2

object AnalyticsEvents {

    /**
     * Order carries no meaning, since each entry is reached by name; as a worked case,
     * subscribePaytypeClick splits into subscribe, paytype and click, giving
     * subscribe_paytype_click.
     */
    const val subscribePaytypeClick = "subscribe_paytype_click"
    const val privateProtocol = "private_protocol"
    const val subscribeShow = "subscribe_show"
    const val customerService = "customer_service"
    const val hairchangeHomeShow = "hairchange_home_show"
    const val home = "home"
    const val pageFrom = "page_from"
    const val effectAvatarMake = "effect_avatar_make"
    const val subscribeProtocolShow = "subscribe_protocol_show"
    const val effectRestoration = "effect_restoration"
    const val effectAvatarSave = "effect_avatar_save"
    const val hairchangeHome = "hairchange_home"
    const val me = "me"
    const val privateProtocolShow = "private_protocol_show"
    const val hairchangeSaveClick = "hairchange_save_click"
    const val subscribe = "subscribe"
    const val webTransAd = "web_trans_ad"
    const val login = "login"
    const val effectGender = "effect_gender"
    const val customerServiceShow = "customer_service_show"
    const val tutorial = "tutorial"
    const val effectColouring = "effect_colouring"
    const val coldStartup = "cold_startup"
    const val effectMain = "effect_main"
    const val subscribeProtocol = "subscribe_protocol"
    const val hairchangeCamera = "hairchange_camera"
    const val attr = "attr"
    const val hairchangeHomeClick = "hairchange_home_click"
    const val facechangeMake = "facechange_make"
    const val facechangeSingSave = "facechange_sing_save"
    const val other = "other"
    /**
     * pageName and pageFrom are also the key and value of pageParams below, so editing either
     * string changes that map too.
     */
    const val pageName = "page_name"
    const val homeTransAdShow = "home_trans_ad_show"
    const val effectAge = "effect_age"
    const val transAdDownload = "trans_ad_download"
    const val subscribePayClick = "subscribe_pay_click"
    const val facechangePictureSave = "facechange_picture_save"
    const val facechangeMain = "facechange_main"
    const val hairchangeHomeButtonClick = "hairchange_home_button_click"
    const val eventId = "event_id"
    const val hairchangeMakeShow = "hairchange_make_show"
    const val customerServiceClick = "customer_service_click"
    const val templateSegmentation = "template_segmentation"
    const val facechangeWallpaper = "facechange_wallpaper"
    const val hairchangeMakeHairClick = "hairchange_make_hair_click"
    const val homeShow = "home_show"
    const val facechangeRingtone = "facechange_ringtone"
    const val equityCode = "equity_code"
    const val facechangeVideoSave = "facechange_video_save"
    const val main = "main"
    const val hairchangeMake = "hairchange_make"
    const val templateFriendsSave = "template_friends_save"
    const val tutorialShow = "tutorial_show"
    const val tutorialClick = "tutorial_click"
    const val templateFriendsMake = "template_friends_make"
    const val settings = "settings"
    const val homeFunctionClick = "home_function_click"
    const val templateMain = "template_main"
    const val homeBannerClick = "home_banner_click"

    // Maps the page name key to the page origin key
    val pageParams: Map<String, String> by lazy {
        // by lazy builds the map on first read under its default synchronized mode, then keeps
        // returning that same instance; the single entry maps page_name to page_from, and the
        // declared type Map offers no way to add entries.
        mapOf(pageName to pageFrom) }
}
