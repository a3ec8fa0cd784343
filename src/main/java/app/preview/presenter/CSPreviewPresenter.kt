/*
 * Loads one page of preview items from one of four endpoints and passes it to the view with ad
 * entries mixed in. Each request method sends a GET with limit 30 and binds the observable to the
 * view's lifecycle owner through RequestConverter. It sends a non-empty list to buildPreviewList.
 * Empty pages and request errors both report null with both paging flags false, so the view cannot
 * tell them apart.
 */
package app.preview.presenter

import adconfig.AdConfigManager
import com.elvivan.lib_common_new.bean.PreviewInfoBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import NorveTia.SwitchConfigManager
import lifecycle.RequestConverter
import rxhttp.wrapper.param.RxHttp as HttpClient
import mvp.MvpPresenter2
import javax.inject.Inject

class CSPreviewPresenter @Inject constructor() : MvpPresenter2<PreviewContract.View>(), PreviewContract.Presenter {
    
    override fun requestSpecialPreviewList(collectionId: String?, materialId: Long, state: Int) {
        // The paging response carries the item list plus hasprepage and hasnextpage, which are
        // passed through to the view unchanged.
        val body = HttpClient.get("/open/face/material/collection/preview")
            .add("collectionId", collectionId)
            .add("state", state)
            .add("materialId", materialId)
            .add("limit", 30)
            .toObservableResponseBasePagingBean(ReloadingBean::class.java)
        RequestConverter.bindLifecycle(body, view.bindLifecycleOwner())
            .subscribe({
                val reloadingList = it.list

                // A null or empty page stops here with the same callback as a failure, so
                // buildPreviewList always gets at least one item.
                if (reloadingList.isNullOrEmpty()) {
                    view.requestVideoPreviewListCallback(null, false, false)
                    return@subscribe
                }
                buildPreviewList(reloadingList, it.hasprepage, it.hasnextpage)
            }, {
                // Any request or parsing error is reported as no items and no further pages in
                // either direction.
                view.requestVideoPreviewListCallback(null, false, false)
            })
    }
    
    override fun requestReloadingPreviewList(categoryId: Long, state: Int, materialId: Long) {
        // Same flow as requestSpecialPreviewList, keyed by categoryId instead of collectionId.
        val body = HttpClient.get("/open/common/scene/category/preview")
            .add("categoryId", categoryId)
            .add("state", state)
            .add("materialId", materialId)
            .add("limit", 30)
            .toObservableResponseBasePagingBean(ReloadingBean::class.java)
        RequestConverter.bindLifecycle(body, view.bindLifecycleOwner())
            .subscribe({
                val reloadingList = it.list
                if (reloadingList.isNullOrEmpty()) {
                    view.requestVideoPreviewListCallback(null, false, false)
                    return@subscribe
                }
                buildPreviewList(reloadingList, it.hasprepage, it.hasnextpage)
            }, { view.requestVideoPreviewListCallback(null, false, false) })
    }
    
    override fun requestSearchPreviewList(hotId: Long, materialId: Long, state: Int) {
        // Same flow, keyed by hotId.
        val body = HttpClient.get("/open/face/material/searchHot/preview")
            .add("materialId", materialId)
            .add("hotId", hotId)
            .add("state", state)
            .add("limit", 30)
            .toObservableResponseBasePagingBean(ReloadingBean::class.java)
        RequestConverter.bindLifecycle(body, view.bindLifecycleOwner())
            .subscribe({
                val reloadingList = it.list
                if (reloadingList.isNullOrEmpty()) {
                    view.requestVideoPreviewListCallback(null, false, false)
                    return@subscribe
                }
                buildPreviewList(reloadingList, it.hasprepage, it.hasnextpage)
            }, { view.requestVideoPreviewListCallback(null, false, false) })
    }
    
    override fun requestCollectionPreviewList(collectionId: String?, materialId: Long, state: Int) {
        // Only materialId, state and limit are sent, so collectionId does not affect this request.
        val body = HttpClient.get("/open/common/store/preview")
            .add("materialId", materialId)
            .add("state", state)
            .add("limit", 30)
            .toObservableResponseBasePagingBean(ReloadingBean::class.java)
        RequestConverter.bindLifecycle(body, view.bindLifecycleOwner())
            .subscribe({
                val reloadingList = it.list
                if (reloadingList.isNullOrEmpty()) {
                    view.requestVideoPreviewListCallback(null, false, false)
                    return@subscribe
                }
                buildPreviewList(reloadingList, it.hasprepage, it.hasnextpage)
            }, {
                view.requestVideoPreviewListCallback(null, false, false)
            })
    }
    
    /**
     * Wraps each bean in a PreviewInfoBean, inserts ad entries at configured positions, and then
     * delivers the list with the paging flags.
     */
    private fun buildPreviewList(reloadingList: List<ReloadingBean>, hasprepage: Boolean, hasnextpage: Boolean) {
        val previewInfoList = reloadingList.map { PreviewInfoBean(it) }.toMutableList()
        // The defaults are the global ad switch, a first slot at 3 and a gap of 5. A
        // "gromoreDraw"/"previewList" config, when present, replaces all three.
        var showAd = SwitchConfigManager.isDefaultADShow2()
        var startPosition = 3
        var intervalPosition = 5
        val gromoreDrawConfigBean = AdConfigManager.getConfig("gromoreDraw", "previewList")
        gromoreDrawConfigBean?.let {
            showAd = it.status == 1
            startPosition = it.value.firstPosition
            intervalPosition = it.value.intervalPosition
        }
        //预览界面广告设置
        if (showAd && previewInfoList.isNotEmpty()) {
            val maxPosition = previewInfoList.size - 1
            // Ads are added only if the first slot falls inside the original list. For example, 3
            // items give a max index of 2, so start 3 adds nothing.
            if (startPosition <= maxPosition) {
                //先加入首个广告
                previewInfoList.add(startPosition, PreviewInfoBean(-2))
                // The loop bound is read once, after the first insert, so later inserts do not
                // extend the range that is scanned.
                val listSize = previewInfoList.size
                var nextAddPosition = startPosition + intervalPosition
                // Example with 12 items, start 3 and interval 5: the first ad goes at 3, giving
                // size 13. The loop then adds one at 8, and 13 is out of range, so the ads end at
                // 3 and 8.
                for (i in startPosition..<listSize) {
                    if (i == nextAddPosition) {
                        previewInfoList.add(i, PreviewInfoBean(-2))
                        nextAddPosition = i + intervalPosition
                    }
                }
            }
        }
        view.requestVideoPreviewListCallback(previewInfoList, hasprepage, hasnextpage)
    }
    
}
