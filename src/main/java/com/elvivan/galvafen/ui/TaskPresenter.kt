/*
 * Fetches account, content and configuration data from the server and caches it through
 * MyMMKVUtil, passing nothing back to the view. Each method builds an RxHttp request, ties it to
 * the view's lifecycle owner with RequestConverter.bindLifecycle, and writes the result in its
 * success callback, so a view must be attached before any method is called. Three methods hit the
 * same material list endpoint and differ only in sceneId and the bean type parsed.
 */
package com.elvivan.galvafen.ui

import com.elvivan.module.bean.ChickenSoupBean
import com.elvivan.module.bean.InspBean
import com.elvivan.module.bean.UserStatusBean
import com.elvivan.module.bean.VipCenterConfigBean
import com.elvivan.module.utils.MyMMKVUtil
import rxhttp.wrapper.param.RxHttp as HttpClient
import javax.inject.Inject
import mvp.MvpPresenter2
import lifecycle.RequestConverter
import app.servicecenter.ServiceCenterFacade
import util.DateUtil

class TaskPresenter @Inject constructor() : TaskContract.TaskView,
    MvpPresenter2<TaskContract.Presenter>() {

    override fun grantDailyIntegral() {
        // Members receive no daily grant, and the method returns before any request is made.
        if (ServiceCenterFacade.isMember()) {
            return
        }
        val date = DateUtil.millisToString(System.currentTimeMillis(), "yyyy-MM-dd")
        if (MyMMKVUtil.getDeviceId() == date) {
            return
        }

        // The grant date is stored only after the server answers successfully; the empty error
        // handler swallows failures, so a later call can try again.
        val request = HttpClient.postJson("/open/common/integral/grant")
            .toObservableResponse(String::class.java)
        RequestConverter.bindLifecycle(request, view.bindLifecycleOwner())
            .subscribe({
                MyMMKVUtil.setLastGrantDate(date)
            }, { })
    }

    override fun loadInspirations() {
        val request = HttpClient.get("/open/common/scene/material/list")
            .add("sceneId", 9120)
            .toObservableResponseList(InspBean::class.java)
        RequestConverter.bindLifecycle(request, view.bindLifecycleOwner())
            .subscribe {
                MyMMKVUtil.saveInspirationList(it)
            }
    }

    override fun checkNewUser() {
        val request = HttpClient.get("/open/galvafen/task/isNewUser")
            .toObservableResponse(UserStatusBean::class.java)
        RequestConverter.bindLifecycle(request, view.bindLifecycleOwner())
            .subscribe {
                // Stores 1 for a new user and 0 otherwise.
                MyMMKVUtil.setScanCount(if (it.newUser) 1 else 0)
            }
    }

    override fun loadChickenSoup() {
        val request = HttpClient.get("/open/common/scene/material/list")
            .add("sceneId", 9021)
            .toObservableResponseList(ChickenSoupBean::class.java)
        RequestConverter.bindLifecycle(request, view.bindLifecycleOwner())
            .subscribe {
                MyMMKVUtil.saveChickenSoupList(it)
            }

    }

    override fun loadVipConfig() {
        val request = HttpClient.get("/open/common/scene/material/list")
            .add("sceneId", 1007)
            .toObservableResponseList(VipCenterConfigBean::class.java)
        RequestConverter.bindLifecycle(request, view.bindLifecycleOwner())
            .subscribe {
                // Only the first config entry is read; an empty list leaves the cached values
                // untouched.
                if (it.size > 0) {
                    val vipCenterConfigBean = it[0]
                    MyMMKVUtil.setVipSubplot(vipCenterConfigBean.subplot)
                    MyMMKVUtil.setInspJson(vipCenterConfigBean.coverImage)
                    MyMMKVUtil.setLastVisitedPage(vipCenterConfigBean.multipleMaterialUrl)
                }
            }
    }
}
