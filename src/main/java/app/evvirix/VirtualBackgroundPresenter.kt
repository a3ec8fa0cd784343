/*
 * Answers a refresh by reading the saved background list from app settings and passing it straight
 * to the attached view.
 */
package app.evvirix

import app.media.resource.AppSettings
import com.elvivan.galvafen.bean.LiveVirtualDefaultBean
import mvp.MvpPresenter2

import javax.inject.Inject

class VirtualBackgroundPresenter @Inject constructor() :
    MvpPresenter2<VirtualBackgroundContract.VirtualBackgroundCallback>(),
    VirtualBackgroundContract.BackgroundRefreshListener {

    override fun onRefresh(pageIndex: Int, categoryId: Long, flags: Int) {
        val backgroundList: MutableList<LiveVirtualDefaultBean>? =
            AppSettings.getDataList("my_background_list_new", LiveVirtualDefaultBean::class.java)
        // The list may be null, and it reaches the view unchanged.
        getView().getVirtualBackgroundListCallback(backgroundList)
    }
}
