/*
 * Loads the live screen's remote data for a TiciView: a reminder item, the background packages and
 * the sticker categories, each fetched by a GET to a scene endpoint. Every request is bound to the
 * view's lifecycle owner and retries on error. Reminders and backgrounds go back through view
 * callbacks, while stickers are only saved through MyMMKVUtil.
 */
package app.talmevia.presenter

import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.bean.IxbeLiaBean
import com.elvivan.galvafen.bean.LiveVirtualDefaultBean
import app.ixbelia.IxbeLiaPresenter
import com.elvivan.galvafen.faceunity.TalmeViaActivity
import com.elvivan.module.bean.StickerBean
import com.elvivan.module.utils.MyMMKVUtil
import rxhttp.wrapper.param.RxHttp as HttpClient
import lifecycle.bindLifecycle2
import mvp.MvpPresenter2
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TalmeViaPresenter @Inject constructor() : MvpPresenter2<TiciContract.TiciView>(),
    TiciContract.TiciPresenter {

    // The live screen's reminder: the same scene request as IxbeLiaPresenter.loadRemind.
    override fun requestRemind(type: Int) {
        // Type 1 asks for scene 9051 and any other type for 9052; only the first item of a
        // non-empty list reaches the view, tagged with the same type, and an empty list leaves the
        // view unchanged.
        HttpClient.get("/open/common/scene/material/list")
            .add("sceneId", if (type == 1) 9051 else 9052)
            .toObservableResponseList(IxbeLiaBean::class.java)
            .retryWhen(IxbeLiaPresenter.RetryDelay)
            .bindLifecycle2(view.bindLifecycleOwner())
            .subscribe { if (it.isNotEmpty()) view.setRemind(type, it[0]) }
    }

    override fun loadBackgroundPackages(sceneId: Int) {
        // The request always sends scene 9053. Its retryWhen delays each error by five seconds and
        // then resubscribes, so a failing request repeats with no limit until the lifecycle
        // binding ends it.
        HttpClient.get("/open/common/scene/query/category/material")
            .add("sceneId", 9053)
            .toObservableResponseList(LiveVirtualDefaultBean::class.java)
            .retryWhen { it.delay(5, TimeUnit.SECONDS) }
            .bindLifecycle2(view.bindLifecycleOwner())
            .subscribe { bgList ->
                TalmeViaActivity.mAllBgList = bgList as ArrayList<LiveVirtualDefaultBean>
                LogUtils.d("看看虚拟直播背景",bgList.size)
                // The static list on TalmeViaActivity is set before the view is called, so it
                // is already filled when the callback runs.
                view.getPackageAndBgImageDataCallback(bgList.toList())
            }
    }

    /**
     * Stickers are written to MMKV storage and logged, but no view callback is made.
     */
    override fun loadStickerCategories() {
        HttpClient.get("/open/common/scene/category/list")
            .add("sceneId", 9054)
            .toObservableResponseList(StickerBean::class.java)
            .retryWhen { it.delay(5, TimeUnit.SECONDS) }
            .bindLifecycle2(view.bindLifecycleOwner())
            .subscribe { stickerList ->
                MyMMKVUtil.saveStickerList(stickerList)

                LogUtils.d("看看当前挂件",stickerList.size,stickerList.joinToString())
            }
    }

    override fun onSceneSelected(sceneId: Int) {

    }

    override fun onSceneDeselected(sceneId: Int) {

    }

}
