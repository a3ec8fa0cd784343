/*
 * Holds shared string keys and numeric codes, and maps a page key to a two-item title list.
 * getPageTitles is the only logic: it compares the given key against the KEY_ constants and
 * returns the page name first and the feature name second. It keeps no state, so callers can use
 * it in any order.
 */
package app.constants

/**
 * A Kotlin object, so all members are reached statically through PageTitleProvider, and each const
 * val is inlined at compile time into the code that uses it.
 */
object PageTitleProvider {
    /**
     * Each PAGE_ constant in this block is a String whose text is the digits in its name.
     * Comparing one with an Int code therefore never matches.
     */
    const val PAGE_1001 = "1001"
    const val PAGE_1005 = "1005"
    const val PAGE_1028 = "1028"
    const val PAGE_1029 = "1029"
    const val PAGE_1036 = "1036"
    const val PAGE_1019 = "1019"
    const val PAGE_1017 = "1017"
    const val PAGE_1004 = "1004"
    const val PAGE_1087 = "1087"
    const val PAGE_1006 = "1006"
    const val PAGE_1020 = "1020"
    const val PAGE_11188 = "11188"
    const val PAGE_1003 = "1003"
    const val PAGE_1057 = "1057"
    const val PAGE_1014 = "1014"
    const val PAGE_1025 = "1025"
    const val PAGE_1056 = "1056"
    const val PAGE_1035 = "1035"
    const val PAGE_1013 = "1013"
    const val PAGE_1007 = "1007"
    const val PAGE_1018 = "1018"
    const val PAGE_1011 = "1011"

    /**
     * The KEY_ strings are matched exactly and case-sensitively. Only the keys listed in
     * getPageTitles get their own titles. Any other key, such as KEY_FACE_CARTOON, falls to the
     * default branch there.
     */
    const val KEY_SUBSCRIBE_MANAGER = "subscribe_manager"

    const val KEY_CALLSHOW_LIST = "callshowList"

    const val KEY_PREVIEW_LIST = "previewList"

    const val KEY_GUIDE_PAGE = "guide_page" // 引导页

    const val KEY_COLLECTION_LIST = "collectionList"

    const val KEY_OPAQUE_TOKEN = "YOUR_SECRET_KEY"

    const val KEY_SPECIAL_LIST = "specialList"

    const val KEY_SPASH_CODE_LAUNCH = "spashCodeLaunch"

    const val KEY_SPLASH_HOT_LAUNCH = "splashHotLaunch"

    const val KEY_GROMORE_SPLASH = "gromoreSplash" // gromore开屏广告

    const val KEY_GROMORE_SPLASH2 = "gromoreSplash2" // gromore开屏广告

    const val KEY_GROMORE_SPLASH3 = "gromoreSplash3" // gromore开屏广告

    const val KEY_GROMORE_SPLASH4 = "gromoreSplash4" // gromore开屏广告

    const val KEY_GROMORE_REWARD_VIDEO = "gromoreRewardVideo" // gromore激励视频广告

    const val KEY_GROMORE_INTER_FULL = "gromoreInterFull" // gromore插屏广告

    const val KEY_QUIT_WINDOW = "QuitWindow" // 退出窗口

    const val KEY_FACE_SAVE_WINDOW = "faceSaveWindow"

    const val KEY_GENDER_CHANGE = "gender_change" // 异性的你

    const val KEY_GROMORE_DRAW = "gromoreDraw"

    const val KEY_CROSSHAIR = "crosshair" // 准星设置

    const val KEY_FACE_MAKE_SUCCESS = "face_make_success" // AI换脸成功页

    const val KEY_FACE_VIDEO = "face_video" // AI换脸预览页

    const val KEY_FACE_MAKING = "face_making" // AI换脸制作中

    const val KEY_FACE_PIC_MAKE_SUCCESS = "face_pic_make_success" // 图片换脸成功页

    const val KEY_FACE_CARTOON = "face_cartoon"

    const val KEY_CHAT_GPT = "chat_gpt"

    const val KEY_HAIR_PAINT = "hair_paint" // 换发型编辑页

    const val KEY_PHOTO_MOVE = "photo_move"

    const val KEY_EMOTICONS = "emoticons" // 表情包制作

    const val KEY_VIDEO_TEMPLATE = "video_template"

    const val KEY_STYLE_TRANS = "style_trans"

    const val KEY_FACE_EFFECT = "face_effect" // 特效预览页

    const val KEY_CALL_SHOW = "call_show" // 来电秀预览

    const val KEY_HOME = "home" // 首页

    const val KEY_XINGXIANGZHAO = "xingxiangzhao" // 形象照

    const val KEY_KATONG = "katong" // 卡通头像

    const val KEY_AVATAR = "avatar" // 人像特效

    const val KEY_PHOTO_COLOURATION = "photo_colouration" // 照片上色

    const val FEATURE_ENABLED = false

    const val KEY_AGE_CHANGE = "age_change" // 变换年龄

    const val KEY_SPLASH_PAGE = "splash_page" // 开屏页

    const val KEY_AI_PHOTO = "ai_photo" // AI写真

    const val KEY_MINE = "mine" // 我的

    /**
     * This PAGE_ constant is an Int with the value 1, unlike the String PAGE_ constants above. The
     * digits in its name are not its value.
     */
    const val PAGE_1002 = 1

    /**
     * This has the same value, 1, as PAGE_1002. Code that branches on the value cannot tell the
     * two apart. The same holds for PAGE_1030 and CODE_2_ALT, which are both 2, and for CODE_3 and
     * CODE_3_ALT, which are both 3.
     */
    const val CODE_1_ALT = 1

    const val PAGE_1030 = 2

    const val CODE_5 = 5

    const val KEY_HOME_FLOAT = "home_float" // 首页悬浮球

    const val KEY_PHOTO_RESTORATION = "photo_restoration" // 老照片修复

    const val KEY_PAINT_FILTER = "paint_filter" // 名画滤镜

    const val KEY_IS_CUSTOM_ANIM = "isCustomAnim"

    const val KEY_FACE_LIST = "faceList"

    const val KEY_FACE_SUCC_BACK_TO_MAIN_PAGE = "faceSuccBackToMainPage"

    const val KEY_STORE_LIST = "storeList"

    const val KEY_IS_START_FROM_GUIDE = "isStartFromGuide"

    const val CODE_3 = 3

    const val PAGE_1037 = 4

    const val KEY_SPLASH_ENTER_MAIN_PAGE = "splashEnterMainPage"

    const val KEY_FACE_MAKING_BOTTOM = "faceMakingBottom"

    const val KEY_MINE_BOTTOM = "MineBottom"

    const val KEY_ORDER_FROM = "orderFrom"

    const val KEY_CS_EVENT_DATA = "cs_event_data"

    const val KEY_EQUITY_CODE_CENTER = "equity_code_center"

    const val KEY_PICTURE_SEGMENTATION = "picture_segmentation"

    const val KEY_IS_CREATE_COUPON = "isCreateCoupon"

    const val KEY_HOME_HOR_FEED = "gromoreHorFeed"

    const val KEY_GROMORE_VER_FEED = "gromoreVerFeed"

    const val KEY_AI_DM = "ai_dm"

    const val CODE_3_ALT = 3

    /**
     * The negative codes run from -1 to -6, with no gaps and no repeats among them.
     */
    const val CODE_MINUS_1 = -1

    const val CODE_MINUS_2 = -2

    const val CODE_MINUS_5 = -5

    const val CODE_MINUS_6 = -6

    const val CODE_2_ALT = 2

    const val CODE_MINUS_3 = -3

    const val CODE_MINUS_4 = -4

    // 返回 [页面名称, 功能名称]；未知或为空的 key 按「我的」页处理
    fun getPageTitles(key: String?): List<String> {
        // The when uses String equality, so a null key or one with different letter case goes to
        // else. For example, "home" gives [首页, 首页], while "Home" gives [我的, 会员铭牌].
        return when (key) {
            KEY_CALL_SHOW -> listOf("来电秀预览页", "来电秀制作")
            KEY_FACE_VIDEO -> listOf("AI换脸预览页", "换脸制作")
            KEY_FACE_MAKING -> listOf("AI换脸制作中页", "换脸加速制作")
            KEY_FACE_MAKE_SUCCESS -> listOf("AI换脸成功页", "保存视频")
            KEY_PHOTO_RESTORATION -> listOf("老照片修复页", "老照片修复")
            KEY_PHOTO_COLOURATION -> listOf("照片上色页", "照片上色")
            KEY_FACE_PIC_MAKE_SUCCESS -> listOf("图片换脸成功页", "保存图片")
            KEY_XINGXIANGZHAO -> listOf("形象照页", "形象制作")
            KEY_FACE_EFFECT -> listOf("特效预览页", "特效制作")
            KEY_AI_DM -> listOf("AI动画预览页", "AI动画制作")
            KEY_AVATAR -> listOf("人像特效页", "人像特效")
            KEY_AI_PHOTO -> listOf("AI写真页", "写真制作")
            KEY_KATONG -> listOf("卡通头像页", "卡通头像")
            // The page name and the feature name are the same string here, so reading either index
            // gives the same text.
            KEY_CROSSHAIR -> listOf("准星设置", "准星设置")
            KEY_HAIR_PAINT -> listOf("换发型编辑页", "换发型编辑")
            KEY_PAINT_FILTER -> listOf("名画滤镜页", "名画滤镜")
            // The first element, 首页, also appears for KEY_HOME. Only the second element tells the
            // floating ball apart from the home page.
            KEY_HOME_FLOAT -> listOf("首页", "悬浮球")
            KEY_GENDER_CHANGE -> listOf("异性的你页", "变换性别")
            KEY_AGE_CHANGE -> listOf("时光相机页", "变换年龄")
            KEY_EMOTICONS -> listOf("表情包页", "表情包制作")
            // This result equals the else branch. A caller cannot use the returned list to tell
            // "mine" apart from an unknown or null key.
            KEY_MINE -> listOf("我的", "会员铭牌")
            // The guide and splash entries repeat one title in both positions, as the crosshair
            // entry does.
            KEY_GUIDE_PAGE -> listOf("引导页", "引导页")
            KEY_SPLASH_PAGE -> listOf("开屏页", "开屏页")
            KEY_HOME -> listOf("首页", "首页")
            else -> listOf("我的", "会员铭牌")
        }
    }

}
