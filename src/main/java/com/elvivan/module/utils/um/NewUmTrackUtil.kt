/*
 * Sends named analytics events through UmengTracker, each wrapping its one argument in a
 * single-entry parameter map, and builds a set of common parameters. getDefaultMap fills that map
 * on its first call and returns the same map afterwards, so membership, user-age and SKU values
 * reflect the moment of that first call.
 */
package com.elvivan.module.utils.um

import app.analytics.events.UmengTracker
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.module.bean.SkuMemberBean
import com.elvivan.module.utils.MyMMKVUtil
import json.JsonUtil
import app.servicecenter.ServiceCenterFacade

object NewUmTrackUtil {
    fun trackButtonClick(buttonMode: String) {
        UmengTracker.trackEvent("twzx_sc_button_click",  mapOf("button_mode" to buttonMode))
    }

    fun trackHelpCallback(isSuccess: Boolean) {
        UmengTracker.trackEvent("help_callback", mapOf("is_success_flag" to isSuccess))
    }

    fun trackVipCenterOpen(source: String?) {
        // A null source sends no event at all.
        source?.let {
            UmengTracker.trackEvent("vipcenter_open_show", mapOf("source" to it))
        }
    }

    fun trackHomeAddButtonClick(source: String) {
        UmengTracker.trackEvent("home_add_button_click", mapOf("source" to source))
    }

    fun trackMeFxBannerClick(shareMode: String) {
        UmengTracker.trackEvent("me_fx_banner_click", mapOf("share_mode" to shareMode))
    }


    //缓存的默认参数，只赋值一次，只计算一次
    private var cachedDefaultMap: MutableMap<String, Any>? = null

    /**
     * 公共埋点参数，首次调用时生成并缓存
     */
    fun getDefaultMap(): Map<String, Any> {
        // The new map is cached before it is filled, and later calls return it unchanged, so login
        // or membership changes are never reflected.
        return cachedDefaultMap ?: mutableMapOf<String, Any>().also { map ->
            cachedDefaultMap = map
            map["cmn_u_id"] = Build.BRAND + "_" + Build.PRODUCT
            map["cmn_app_version"] = AppUtils.getAppVersionCode()
            map["cmn_user_login"] =
                if (ServiceCenterFacade.isMember()) "正常登录" else "游客登录"
            map["cmn_new_old_user"] =
                if (MyMMKVUtil.getHistoryLimit() == 1) "新用户" else "老用户"
            // The cmn_vip_version key is set only when the SKU JSON exists, parses, and yields a
            // non-empty list; otherwise the key is absent.
            ServiceCenterFacade.getSkuListJson()?.let {
                JsonUtil.fromJson<MutableList<SkuMemberBean>>(
                    it,
                    object : TypeToken<MutableList<SkuMemberBean>>() {
                    }.type
                )?.let {
                    // maxByOrNull keeps the first entry with the highest weight; for example,
                    // weights 1, 3, 3 pick the first SKU with weight 3.
                    it.maxByOrNull { it.memberWeight }?.let {
                        map["cmn_vip_version"] = it.skuId
                    }
                }
            }
        }
    }

}
