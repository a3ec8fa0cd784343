/*
 * Holds tracking event names and related tokens as compile-time string constants, grouped by the
 * screen or flow they belong to. The values mix dot, underscore and hyphen separators, so each
 * string must be kept exactly as written rather than normalized. Because const val values are
 * inlined into callers at compile time, a changed value only takes effect in dependent code once
 * that code is recompiled.
 */
package app.constants

/**
 * 埋点事件名常量。
 */
object EventKeys {
    const val appLaunch = "app_launch"
    const val adChannel = "ad_channel"
    const val visitVipCenter = "visit_vip_center"
    const val visitSplashVipCenter = "visit_splash_vip_center"
    const val vipcenterOpen = "vipcenter.open"
    const val vipcenterClose = "vipcenter.close"
    const val splashVipCenterOpen = "splash_vip_center.open"
    const val splashVipCenterClose = "splash_vip_center.close"

    // 页面浏览
    const val guidePageShow = "guide_page.show"
    const val ringEnter = "ring.enter"
    const val homeEnter = "home.enter"

    /**
     * cold and hot, like source, adFrom and adPositionId below, are short tokens rather than
     * dotted event names.
     */
    const val cold = "cold"
    const val hot = "hot"
    const val source = "source"
    const val vipcenterOrder = "vipcenter.order"
    const val vipcenterPay = "vipcenter.pay"
    const val paySuccess = "pay_success"
    const val splashVipCenterOrder = "splash_vip_center.order"
    const val splashVipCenterPay = "splash_vip_center.pay"
    const val splashPaySuccess = "splash_pay_success"
    const val showSplashAd = "show_splash_ad"
    const val requestSplashAd = "request_splash_ad"
    /**
     * splashAdRequest and requestSplashAd hold two distinct strings, so merging them would fold
     * two separate events into one.
     */
    const val splashAdRequest = "splash_ad_request"
    const val splashAdRequestSuccess = "splash_ad_request_success"
    const val splashAdRequestFail = "splash_ad_request_fail"
    const val splashAdExposure = "splash_ad_exposure"
    const val videoAdShow = "video_ad.show"
    /**
     * Extends videoAdShow's value with a ".complete" suffix, so a prefix match on "video_ad.show"
     * would also match this key.
     */
    const val videoAdShowComplete = "video_ad.show.complete"
    const val fakeUninstallClick = "fake_uninstall.click"
    const val adsdkSetupSuccess = "adsdk_setup_success"
    const val globalConfigRequestSuccess = "global_config_request_success"
    /**
     * The value keeps its mixed case exactly as written, unlike the lowercase values around it.
     */
    const val accreditPopUpAgreeButtonClick = "AccreditPopuagree.button.click"
    const val adFrom = "ad_from"
    const val adPositionId = "ad_position_id"

    // 页面事件
    const val page = "page"
    /**
     * The page values are the strings "1" and "2", not numbers, so they compare equal only to
     * those strings.
     */
    const val pageOne = "1"
    const val pageTwo = "2"
    const val isInside = "isinside"

    // 弹窗
    const val ratePopUpShow = "rate-pop-up.show"
    const val ratePopUpClickLike = "rate-pop-up.click-like"
    const val ratePopUpClickDislike = "rate-pop-up.click-dislike"
    const val ratePopUpClose = "rate-pop-up.close"
    const val vipcenterOrderButtonClick = "vipcenter.order.button_click"
    /**
     * Differs from vipcenterOrder only by the missing dot: "vipcenterorder" versus
     * "vipcenter.order".
     */
    const val vipcenterOrderCompact = "vipcenterorder"
    const val vipcenterOrderPopUp1 = "vipcenter.order.pop-up.1"
    const val vipcenterOrderPopUp2 = "vipcenter.order.pop-up.2"
    const val splashVipCenterOrderButtonClick = "splash_vip_center.order.button_click"
    const val splashVipCenterOrderPopUp1 = "splash_vip_center.order.pop-up.1"
    const val splashVipCenterOrderPopUp2 = "splash_vip_center.order.pop-up.2"

    // 评分表单
    const val ratingFormShow = "rating_form.show"
    const val ratingFormClose = "rating_form.close"
    const val ratingFormSubmit = "rating_form.submit"

    // 新商品弹窗
    const val newGoodsPop = "new_goods_pop"
    const val newGoodsPopOrder = "new_goods_pop.order"
    const val newGoodsPopPay = "new_goods_pop.pay"
    const val newGoodsNoPopOrder = "new_goods_no_pop.order"
    const val newGoodsNoPopPay = "new_goods_no_pop.pay"

    // 引导页
    const val showGuidePage1 = "show_guide_page_1"
    const val showGuidePage2 = "show_guide_page_2"
    const val showGuidePage3 = "show_guide_page_3"

    // 升级包一次性付费
    const val packageUpgradeOneTimePayClick = "package_upgrade_one_time_pay_click"
    const val packageUpgradeOneTimePaySuccess = "package_upgrade_one_time_pay_success"
}
