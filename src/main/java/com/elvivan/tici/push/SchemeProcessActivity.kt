/*
 * Reads push parameters from the launching URI's query and shows no screen, since onCreate
 * finishes right after handling. For a logged-in user, a non-empty pushType builds a
 * SchemeInfoBean and starts its target. Otherwise the whole URI string is stored under "scheme" in
 * the AppSettings store.
 */
package com.elvivan.tici.push

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.util.AppSettings
import com.blankj.utilcode.util.StringUtils
import com.elvivan.tici.bean.SchemeInfoBean

class SchemeProcessActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleSchemeIntent(intent)
        finish()
    }

    fun handleSchemeIntent(transferIntent: Intent?) {
        // Without a data URI nothing is handled or stored.
        val uri = transferIntent?.data ?: return
        if (AppSettings.isLoggedIn()) {
            val channel = uri.getQueryParameter("pushChannel")
            val pushType = uri.getQueryParameter("pushType")
            val pushValue = uri.getQueryParameter("pushValue")
            val pushExtraParam = uri.getQueryParameter("pushExtraParam")
            val pushExtraParam1 = uri.getQueryParameter("pushExtraParam1")
            // Only pushType must be non-empty; channel, value and extra parameters may be null.
            if (!StringUtils.isEmpty(pushType) && !StringUtils.isEmpty(pushType)) {
                SchemeInfoBean(channel, pushType, pushValue, pushExtraParam, pushExtraParam1).startTarget()
            }
        } else {
            //未登录时不处理，缓存此条链接
            AppSettings.getStore().put(
                "scheme",
                uri.toString()
            )
        }
    }
}
