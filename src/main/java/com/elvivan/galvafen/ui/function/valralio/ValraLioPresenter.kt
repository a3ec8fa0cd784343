/*
 * Fetches the user's score, the banner task list and two scene materials by HTTP GET, each wrapped
 * by LifecycleExt.bindLifecycle with the view's lifecycle owner before subscribing. Score and
 * banner results go to the view, while scene materials go only to MyMMKVUtil. Every request reads
 * view, so a view must be attached first.
 */
package com.elvivan.galvafen.ui.function.valralio

import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.bean.HeygemTaskQueryListBean
import com.elvivan.galvafen.bean.SceneMaterialBean
import com.elvivan.galvafen.bean.UserScoreBean
import com.elvivan.module.utils.MyMMKVUtil
import io.reactivex.functions.Consumer
import rxhttp.wrapper.param.RxHttp
import lifecycle.LifecycleExt
import javax.inject.Inject

class ValraLioPresenter @Inject constructor() : mvp.BasePresenter<BannerScoreContracts.BannerScoreView>(), BannerScoreContracts.BannerScorePresenter{

    override fun requestUserScore() {
        // On success the UserScoreBean goes unchanged to the view, and failures go to
        // IntegralErrorConsumer.
        val call = RxHttp.get("/open/common/integral/get/user/available")
            .toObservableResponse(UserScoreBean::class.java)
        LifecycleExt.bindLifecycle(call, view.bindLifecycleOwner())
            .subscribe(object : Consumer<UserScoreBean> {
                override fun accept(it: UserScoreBean) {
                    view.requestUserScoreCallback(it)
                }
            }, IntegralErrorConsumer)
    }

    override fun requestBannerTask() {
        val call = RxHttp.get("/open/galvafen/heygem/task/list")
            .add("page", 1)
            .add("limit", 20)
            .toObservableResponse(HeygemTaskQueryListBean::class.java)
        LifecycleExt.bindLifecycle(call, view.bindLifecycleOwner())
            .subscribe(object : Consumer<HeygemTaskQueryListBean> {
                override fun accept(it: HeygemTaskQueryListBean) {
                    // flag becomes true only if some task's status is exactly "success", and a
                    // null or empty list leaves it false; for example, statuses running and
                    // success give true.
                    var flag = false
                    val taskList = it.list
                    if (!taskList.isNullOrEmpty()) {
                        val isSucceed = taskList.any { it.taskStatus == "success" }
                        if (isSucceed) {
                            flag = true
                        }
                    }
                    view.bannerTaskSuccessCallback(flag)
                }
            }, object : Consumer<Throwable> {
                // A failure calls a separate callback instead of bannerTaskSuccessCallback(false),
                // so the view can tell a failed request from having no successful task.
                override fun accept(it: Throwable) {
                    LogUtils.e("数字人-Banner 生成记录判定失败", it.message)
                    view.bannerTaskFailedCallback()
                }
            })
    }

    override fun requestSceneMaterials() {
        // The two scenes are requested independently and may finish in either order; 9130 fills
        // the language entries and 9131 the theme entries.
        requestSceneMaterial(9130, true)
        requestSceneMaterial(9131, false)
    }

    fun requestSceneMaterial(sceneId: Int, useLanguage: Boolean) {
        val call = RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", sceneId)
            .toObservableResponseList(SceneMaterialBean::class.java)
        LifecycleExt.bindLifecycle(call, view.bindLifecycleOwner())
            .subscribe(SceneMaterialConsumer(useLanguage), object : Consumer<Throwable> {
                override fun accept(it: Throwable) {
                    // A failed scene request is only logged with its id, so the values stored
                    // earlier stay as they were.
                    LogUtils.e("scene material request failed", sceneId, it.message)
                }
            })
    }

    // Stores the trimmed cover image and subplot of the first material of a scene.
    private class SceneMaterialConsumer(val useLanguage: Boolean) : Consumer<List<SceneMaterialBean>> {
        override fun accept(it: List<SceneMaterialBean>) {
            saveCoverAndSubplot(it)
        }

        private fun saveCoverAndSubplot(it: List<SceneMaterialBean>) {
            // An empty list or a null field stores an empty string, overwriting any earlier value,
            // and present values are trimmed, so " a.png " is stored as "a.png".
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

            // The cover goes to setLanguageCode or setThemeCover, and the subplot goes to
            // setLanguageSubplot or setThemeName, depending on which scene request created this
            // consumer.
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
     * Failures are only passed to the LogUtils call; the view gets no callback,
     * unlike requestBannerTask.
     */
    private object IntegralErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            LogUtils.e("数字人-查询积分失败", it.message)
        }
    }
}
