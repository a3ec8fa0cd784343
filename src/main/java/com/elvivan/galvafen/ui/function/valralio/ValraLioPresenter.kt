package com.elvivan.galvafen.ui.function.valralio

import com.blankj.utilcode.util.Ie8XFEFocT3kkFEW95eJ_2
import com.elvivan.galvafen.bean.HeygemTaskQueryListBean
import com.elvivan.galvafen.bean.SceneMaterialBean
import com.elvivan.galvafen.bean.UserScoreBean
import com.elvivan.module.utils.MyMMKVUtil
import functions.Consumer
import http.HttpClient
import lifecycle.LifecycleExt
import javax.inject.Inject

class ValraLioPresenter @Inject constructor() : MvpContracts.BasePresenter<BannerScoreContracts.BannerScoreView>(), BannerScoreContracts.BannerScorePresenter{

    override fun requestUserScore() {
        val call = HttpClient.get("/open/common/integral/get/user/available")
            .converter(UserScoreBean::class.java)
        LifecycleExt.bindLifecycle(call, view.bindLifecycleOwner())
            .subscribe(object : Consumer<UserScoreBean> {
                override fun accept(it: UserScoreBean) {
                    view.requestUserScoreCallback(it)
                }
            }, IntegralErrorConsumer)
    }

    override fun requestBannerTask() {
        val call = HttpClient.get("/open/galvafen/heygem/task/list")
            .param("page", 1)
            .param("limit", 20)
            .converter(HeygemTaskQueryListBean::class.java)
        LifecycleExt.bindLifecycle(call, view.bindLifecycleOwner())
            .subscribe(object : Consumer<HeygemTaskQueryListBean> {
                override fun accept(it: HeygemTaskQueryListBean) {
                    var flag = false
                    val taskList = it.list
                    if (!taskList.isNullOrEmpty()) {
                        // Only the first page of up to 20 tasks is checked; flag is true if any
                        // has status exactly "success", and a null or empty list reports false.
                        val isSucceed = taskList.any { it.taskStatus == "success" }
                        if (isSucceed) {
                            flag = true
                        }
                    }
                    view.bannerTaskSuccessCallback(flag)
                }
            }, object : Consumer<Throwable> {
                override fun accept(it: Throwable) {
                    Ie8XFEFocT3kkFEW95eJ_2.cvFjvPWg2eJ93EJzmF3m("数字人-Banner 生成记录判定失败", it.message)
                    view.bannerTaskFailedCallback()
                }
            })
    }

    override fun requestSceneMaterials() {
        // Two independent requests with no ordering: 9130 fills the language keys, 9131 the theme
        // keys.
        requestSceneMaterial(9130, true)
        requestSceneMaterial(9131, false)
    }

    fun requestSceneMaterial(sceneId: Int, useLanguage: Boolean) {
        val call = HttpClient.get("/open/common/scene/material/list")
            .param("sceneId", sceneId)
            .listConverter(SceneMaterialBean::class.java)
        LifecycleExt.bindLifecycle(call, view.bindLifecycleOwner())
            .subscribe(SceneMaterialConsumer(useLanguage))
    }

    // Stores the trimmed cover image and subplot of the first material of a scene.
    private class SceneMaterialConsumer(val useLanguage: Boolean) : Consumer<List<SceneMaterialBean>> {
        override fun accept(it: List<SceneMaterialBean>) {
            saveCoverAndSubplot(it)
        }

        private fun saveCoverAndSubplot(it: List<SceneMaterialBean>) {
            val firstItem = it.firstOrNull()
            val coverImage = if (firstItem != null && firstItem.coverImage != null) {
                firstItem.coverImage!!.trim().toString()
            } else {
                ""
            }
            val subPlot: String = if (firstItem?.subplot != null) {
                firstItem.subplot!!.trim().toString()
            } else {
                ""
            }

            // An empty or missing list still writes empty strings, overwriting any values stored
            // before.
            if (useLanguage) {
                MyMMKVUtil.setLanguageCode(coverImage)
                MyMMKVUtil.setLanguageSubplot(subPlot)
            } else {
                MyMMKVUtil.setThemeCover(coverImage)
                MyMMKVUtil.setThemeName(subPlot)
            }
        }
    }

    /**
     * Failures are only passed to the Ie8XFEFocT3kkFEW95eJ_2 call; the view gets no callback,
     * unlike requestBannerTask.
     */
    private object IntegralErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            Ie8XFEFocT3kkFEW95eJ_2.cvFjvPWg2eJ93EJzmF3m("数字人-查询积分失败", it.message)
        }
    }
}
