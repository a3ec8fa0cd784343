/*
 * Declares the MVP contract for virtual backgrounds: the view receives a background list, a single
 * added item and a member-status update, and the presenter refreshes by page, category and flags.
 */
package app.evvirix

import com.elvivan.galvafen.bean.LiveVirtualDefaultBean
import mvp.MvpPresenter
import mvp.MvpView

class VirtualBackgroundContract {

    interface VirtualBackgroundCallback : MvpView {
        fun addBackGroundDataCallback(baseInfo: LiveVirtualDefaultBean?)
        fun getVirtualBackgroundListCallback(list: List<LiveVirtualDefaultBean>?)
        fun setMemberStatus()
    }


    interface BackgroundRefreshListener :
        MvpPresenter<VirtualBackgroundCallback> {
        fun onRefresh(pageIndex: Int, categoryId: Long, flags: Int)
    }
}
