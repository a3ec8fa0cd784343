/*
 * Marks the user as a member, navigates to route CS_5 and, if no other activity is open, also
 * opens the main page. The activity then finishes itself one second later on the main thread.
 */
package com.elvivan.implement_module_servicecenter.push

import Router.BaseView2
import Router.navigateActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.user.UserInfoManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import route.RouteInfo
import service.ServiceLocator

class CSAlipayReturnActivity:Activity() {

    fun processScheme(intent: Intent?) {
        UserInfoManager.setMember(true)
        val routeInfo = RouteInfo("CS_5")
        BaseView2.navigate(routeInfo, false)

        val activitys = ActivityUtils.getActivityList()
        LogUtils.i("processScheme activity size:${activitys.size}")
        // When the activity list holds a single entry, the main page is opened so something
        // remains on screen after the delayed finish.
        if(activitys.size==1){
            navigateActivity(ServiceLocator.getServiceCenter()!!.getMainPagePath())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processScheme(intent)
        Handler(Looper.getMainLooper()).postDelayed({
           finish()
        }, 1000)

    }
}
