/*
 * Turns an incoming URI into navigation and finishes at once. With no intent or no data it only
 * opens the main page. Otherwise it reads routePath, image_url and goods_id, and logs
 * fake_uninstall.click when isUninstall is 1. It then opens the main page and, if routePath is
 * present, that route with a SchemeInfoBean.
 */
package com.elvivan.implement_module_servicecenter.push

import Router.navigateActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.elvivan.lib_common_new.bean.SchemeInfoBean
import service.ServiceLocator

class SchemeProcessActivity: Activity() {

    fun handleIntent(intent:Intent?){
        if (intent == null || intent.data==null) {
            navigateActivity(ServiceLocator.getServiceCenter()!!.getMainPagePath())
            return
        }
        //传递的参数
        val uri = intent.data
        val routePath = uri!!.getQueryParameter("routePath")
        val image_url = uri.getQueryParameter("image_url")
        val goods_id = uri.getQueryParameter("goods_id")


        //如果是虚假卸载透传
        val isUninstall = uri.getQueryParameter("isUninstall")
        isUninstall?.let {
            if (1 == Integer.parseInt(it)) {
                ServiceLocator.getMobClickAgentService()?.onEventObject(this, "fake_uninstall.click")
            }
        }

        // The bean holds the full URI string plus the three query values. getQueryParameter gives
        // null for any absent key, and that null is stored as is.
        val bean = SchemeInfoBean(intent.data.toString(),routePath,image_url,goods_id)
        val  data = bundleOf("schemeInfoBean" to bean)
        navigateActivity(ServiceLocator.getServiceCenter()!!.getMainPagePath())
        routePath?.let { navigateActivity(it,data) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
        finish()
    }
}
