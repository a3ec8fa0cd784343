/*
 * Fetches one page of category materials and wraps each item in CSReloadingMultitypeBean. It then
 * splices ad-slot entries into the list at positions taken from a remote popup config or from
 * built-in defaults. The result goes to the view as a fresh BasePagingBean. The page number feeds
 * both the request and the calculation of the first slot on pages after the first. Null, empty and
 * failed responses all reach the view as null.
 */
package app.scene.presenter

import app.scene.presenter.MaterialContract
import com.elvivan.implement_module_servicecenter.bean.CSReloadingMultitypeBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import io.reactivex.functions.Consumer
import lifecycle.convert
import NorveTia.SwitchConfigManager
import popup.PopupConfig
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.RxHttp as HttpClient
import mvp.MvpPresenter2
import javax.inject.Inject

/**
 * [MaterialContract.MaterialPresenter] 的实现：分页加载素材、拼插广告位。
 */
class SceneMaterialPresenter @Inject constructor() :
    MvpPresenter2<MaterialContract.MaterialView>(),
    MaterialContract.MaterialPresenter {

    /**
     * Sent as the request limit and also assumed as the item count of every earlier page when the
     * first slot offset is computed below.
     */
    val pageSize: Int = 30

    override fun loadMaterialPage(categoryId: Long, page: Int, tag: String?) {
        HttpClient.get("/open/common/scene/category/material/page")
            .add("categoryId", categoryId)
            .add("page", page)
            .add("limit", pageSize)
            .toObservableResponseBasePagingBean(ReloadingBean::class.java)
            .convert(view.bindLifecycleOwner())
            .subscribe(
                Consumer<BasePagingBean<ReloadingBean>> { result ->
                    val reloadingList = result.list
                    // Ends with a null callback, the same value the error consumer sends, so the
                    // view receives null for both empty and failed pages.
                    if (reloadingList.isNullOrEmpty()) {
                        view.requestDataListCallback(null)
                    } else {
                        val onlineList = result.list!!.map { CSReloadingMultitypeBean(it) }
                        val dataList = onlineList.toMutableList()
                        // 默认广告开关 & 位置，有配置时以配置为准
                        var adShow = SwitchConfigManager.isDefaultADShow2()
                        var beginPosition = 3
                        var intervalPosition = 5
                        // A tag equal to "1018" selects the "specialList" entry; any other tag,
                        // null included, selects "faceList". A found config overrides all three
                        // defaults, and slots are shown only when its status is 1.
                        PopupConfig.Config.getConfig(
                            "gromoreVerFeed",
                            if (tag == "1018") "specialList" else "faceList"
                        )?.let {
                            adShow = it.status == 1
                            beginPosition = it.value.firstPosition
                            intervalPosition = it.value.intervalPosition
                        }
                        // 非首页时，按前面各页的条目与广告间隔推算本页首个广告位置
                        if (page > 1 && intervalPosition > 0) {
                            val totalCount = pageSize * (page - 1) + 1
                            var pginCount = beginPosition + intervalPosition
                            var shiftedCount = totalCount
                            var curCount = beginPosition
                            // Walks every index from beginPosition up to totalCount - 1. Each time
                            // curCount reaches pginCount, the next slot index moves one interval
                            // on and shiftedCount grows by one. With the defaults on page 2,
                            // totalCount is 31 and slots are passed at 8, 13, 18, 23 and 28,
                            // leaving pginCount 33 and shiftedCount 36.
                            while (curCount < totalCount) {
                                if (curCount == pginCount) {
                                    pginCount += intervalPosition
                                    shiftedCount++
                                }
                                curCount++
                            }
                            // Continuing the page 2 example, this gives 33 - 36 = -3.
                            beginPosition = pginCount - shiftedCount
                            // Adds whole intervals until the value is non-negative; it ends
                            // because intervalPosition > 0 is checked above. Here -3 becomes 2.
                            while (beginPosition < 0) beginPosition += intervalPosition
                        }
                        // Slots are inserted only when the first position falls inside the current
                        // list; otherwise the page is returned with no slot entries.
                        if (adShow && dataList.isNotEmpty() && beginPosition <= dataList.size - 1) {
                            dataList.add(beginPosition, CSReloadingMultitypeBean(-2))
                            var pginCount = beginPosition + intervalPosition
                            // The range end is fixed once, at the size after the first insert, so
                            // later insertions lengthen the list beyond the indices visited. With
                            // 30 items and the defaults, slots land at 3, 8, 13, 18, 23 and 28,
                            // giving 36 entries.
                            for (i in beginPosition until dataList.size) {
                                if (i == pginCount) {
                                    dataList.add(i, CSReloadingMultitypeBean(-2))
                                    pginCount = i + intervalPosition
                                }
                            }
                        }
                        // Only the mixed list and the nothing flag are set on the new bean.
                        val resultData = BasePagingBean<CSReloadingMultitypeBean>()
                        resultData.list = dataList
                        resultData.nothing = result.nothing
                        view.requestDataListCallback(resultData)
                    }
                },
                Consumer { view.requestDataListCallback(null) }
            )
    }
}
