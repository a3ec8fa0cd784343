/*
 * Fetches remote configuration at splash time and copies it into MyMMKVUtil storage. loadConfig
 * builds a GET request with a fixed sceneId and parses the response as a list of
 * GalvafenConfigBean. It passes the request, with the view's lifecycle owner, through
 * RequestConverter and subscribes two stateless singleton consumers. On success only the first
 * bean is read, and its values go one by one into MyMMKVUtil setters. On error nothing is written,
 * so earlier stored values remain.
 */
package com.elvivan.galvafen.ui.splash

import mvp.MvpPresenter2
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.bean.GalvafenConfigBean
import com.elvivan.module.utils.MyMMKVUtil
import io.reactivex.functions.Consumer
import lifecycle.RequestConverter
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

class GalvafenConfigPresenter @Inject constructor() : MvpPresenter2<SplashContract.SplashView>(),
    SplashContract.SplashPresenter {
    override fun loadConfig() {
        val request = RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", 9063)
            .toObservableResponseList(GalvafenConfigBean::class.java)
        // The subscription result is not kept, so loadConfig itself has no handle to cancel the
        // request.
        RequestConverter.bindLifecycle(request, view.bindLifecycleOwner())
            .subscribe(SaveConfigConsumer,ErrorConsumer)
    }

    private object ErrorConsumer : Consumer<Throwable>{
        override fun accept(t: Throwable) {
            // Failures are ignored; the previously stored config stays in place.
        }

    }
    private object SaveConfigConsumer: Consumer<List<GalvafenConfigBean>>{
        override fun accept(t: List<GalvafenConfigBean>) {
            // Only the first element is used. An empty list makes t[0] throw
            // IndexOutOfBoundsException, and nothing below runs.
            val bean = t[0]
            MyMMKVUtil.setFaceSwitch(bean.getFaceSwitch())
            MyMMKVUtil.setLiveSwitch(bean.getLiveSwitch())
            MyMMKVUtil.setTuigSwitch(bean.getTuigSwitch())
            MyMMKVUtil.setCourseSwitch(bean.getCourseSwitch())
            // Logs four stored values as they stand at this point. getPageIndex reports the value
            // from before setPageIndex, further down, updates it.
            LogUtils.d("看看当前爱提词配置","0000",
                MyMMKVUtil.getSortOrder(),MyMMKVUtil.getPageIndex(),MyMMKVUtil.getPageSize(),MyMMKVUtil.getCoinBalance())
            // Writes run in order, so a throw from any setter leaves earlier values stored and
            // later ones unchanged.
            MyMMKVUtil.setScBaoJson(bean.getLivehtml())
            MyMMKVUtil.setDefaultCustomWord(bean.coverImage)
            MyMMKVUtil.setTempFilePath(bean.getAiGuideVideo())
            MyMMKVUtil.setInviteCode(bean.getAiGuideVideoCoverImg())
            MyMMKVUtil.setExportFilePath(bean.getRecordTips())
            MyMMKVUtil.setExportedFilePath(bean.getRecordRetainTitle())
            MyMMKVUtil.setExportedFileName(bean.getRecordRetainContent())
            MyMMKVUtil.setLastUploadedFile(bean.getExportTips())
            MyMMKVUtil.setJingGangJson(bean.getExportRetainTitle())
            MyMMKVUtil.setAppLanguage(bean.getExportRetainContent())
            MyMMKVUtil.setSharedFilePath(bean.getShareTitle())
            MyMMKVUtil.setShareContent(bean.getShareContent())
            MyMMKVUtil.setPageIndex(bean.isPcEdit())
            MyMMKVUtil.setSplashCount(bean.isRetain())
            MyMMKVUtil.setCoverPosition(bean.isAiWord())
            MyMMKVUtil.setValraLio(bean.isValraLio())
            MyMMKVUtil.setVersionCode(bean.aiVipFreeCount())
            MyMMKVUtil.setDefaultCoverUrl(bean.aiFreeCount())
            MyMMKVUtil.setVersionCode2(bean.digFreeCnt())
            MyMMKVUtil.setStickerVersion(bean.cutTime())
            MyMMKVUtil.setAiVipFreeScore(bean.aiVipFreeScore())
            MyMMKVUtil.setLaunchCount(bean.aiVipTakeScore())
            MyMMKVUtil.setLastVersionCode(bean.isShowHistory())
        }

    }
}
