/*
 * Loads one page of materials for a category and converts each item to CSReloadingMultitypeBean.
 * It inserts ad-slot entries using the fixed "collectionList" entry of the popup config, or
 * defaults when that entry is missing, and returns a new paging bean to the view. The first slot
 * on later pages is derived from the page number and pageSize. Null, empty and failed responses
 * each reach the view as null.
 */
package app.scene.presenter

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
 * [SpecialDetailsContract.SpecialDetailsPresenter] 的实现：分页 + 广告位拼插。
 */
class SpecialDetailsPresenter @Inject constructor() :
    MvpPresenter2<SpecialDetailsContract.PagingListView>(),
    SpecialDetailsContract.SpecialDetailsPresenter {

    /**
     * Used both as the limit parameter and as the assumed size of every earlier page in the offset
     * calculation.
     */
    val pageSize: Int = 30

    override fun loadSpecialDetails(categoryId: String?, page: Int) {
        HttpClient.get("/open/common/scene/category/material/page")
            .add("categoryId", categoryId)
            .add("page", page)
            .add("limit", pageSize)
            .toObservableResponseBasePagingBean(ReloadingBean::class.java)
            .convert(view.bindLifecycleOwner())
            .subscribe(
                Consumer<BasePagingBean<ReloadingBean>> { result ->
                    val reloadingList = result.list
                    // This null callback carries the same value as the error consumer at the end.
                    if (reloadingList.isNullOrEmpty()) {
                        view.requestSpecialDetailsListCallback(null)
                    } else {
                        val onlineList = result.list!!.map { CSReloadingMultitypeBean(it) }
                        val dataList = onlineList.toMutableList()
                        var adShow = SwitchConfigManager.isDefaultADShow2()
                        var beginPosition = 3
                        var intervalPosition = 5
                        // When this entry exists, its status (only 1 counts as shown),
                        // firstPosition and intervalPosition replace the defaults of 3 and 5.
                        PopupConfig.Config.getConfig(
                            "gromoreVerFeed",
                            "collectionList"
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
                            // Counts the slots passed before this page. Taking page 3 with the
                            // defaults: totalCount is 61, and slots at 8 through 58 are passed 11
                            // times. That leaves pginCount 63 and shiftedCount 72.
                            while (curCount < totalCount) {
                                if (curCount == pginCount) {
                                    pginCount += intervalPosition
                                    shiftedCount++
                                }
                                curCount++
                            }
                            // For page 3, 63 - 72 = -9, and the loop below adds 5 twice to give 1.
                            beginPosition = pginCount - shiftedCount
                            while (beginPosition < 0) beginPosition += intervalPosition
                        }
                        // Insertion needs slots enabled, a non-empty list and a first position at
                        // most the last index.
                        if (adShow && dataList.isNotEmpty() && beginPosition <= dataList.size - 1) {
                            dataList.add(beginPosition, CSReloadingMultitypeBean(-2))
                            var pginCount = beginPosition + intervalPosition
                            // Upper bound is read once, after the first insert; each later slot is
                            // placed intervalPosition after the previous one, so with the defaults
                            // slots sit at 3, 8, 13, 18, 23 and 28.
                            for (i in beginPosition until dataList.size) {
                                if (i == pginCount) {
                                    dataList.add(i, CSReloadingMultitypeBean(-2))
                                    pginCount = i + intervalPosition
                                }
                            }
                        }
                        // Carries the mixed list and copies nothing from the response before the
                        // view is called.
                        val resultData = BasePagingBean<CSReloadingMultitypeBean>()
                        resultData.list = dataList
                        resultData.nothing = result.nothing
                        view.requestSpecialDetailsListCallback(resultData)
                    }
                },
                Consumer { view.requestSpecialDetailsListCallback(null) }
            )
    }
}
