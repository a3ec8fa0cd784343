/*
 * Pairs a presenter that is asked for a live id's default virtual backgrounds with a view that
 * receives the list, which may be null, along with the live id and a virtual flag.
 */
package elneTec

import com.elvivan.galvafen.bean.LiveVirtualDefaultBean
import mvp.MvpPresenter
import mvp.MvpView

class BackgroundContract {
    interface BackgroundPresenter : MvpPresenter<BackgroundListView> {
        fun requestDefaultBackgroundList(liveId:Int, headUserId:Long, sendId:Int)

    }

    /**
     * 视图层
     */
    interface BackgroundListView : MvpView {
        fun getDefaultBackgroundListCallback(resultData: List<LiveVirtualDefaultBean?>?,liveId:Int,virtual:Boolean)

        fun setMemberStatus()
    }
}
