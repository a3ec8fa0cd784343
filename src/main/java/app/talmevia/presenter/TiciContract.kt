/*
 * Defines the view and presenter interfaces for the virtual live screen. The presenter issues the
 * remind, background and sticker requests, and results come back through the view's callbacks such
 * as setRemind and getPackageAndBgImageDataCallback.
 */
package app.talmevia.presenter

import com.elvivan.galvafen.bean.LiveVirtualDefaultBean
import com.elvivan.galvafen.bean.TiciConfigBean
import com.elvivan.galvafen.bean.IxbeLiaBean
import mvp.MvpPresenter
import mvp.MvpView

class TiciContract {
    interface TiciView : MvpView {
        //设置会员状态
        fun setMemberStatus()

        //设置背景集default数据
        fun setDefaultBg(bgList: ArrayList<TiciConfigBean>?)
        //设置package获取状态
        fun getPackageAndBgImageDataCallback(bgList: List<LiveVirtualDefaultBean>?)
        //设置提醒
        fun setRemind(what: Int, data: IxbeLiaBean?)
    }

    interface TiciPresenter : MvpPresenter<TiciView> {

        //获取提醒
        fun requestRemind(type: Int)

        //获取背景集的资源
        fun loadBackgroundPackages(sceneId: Int)

        //获取挂件的资源
        fun loadStickerCategories()

        /**
         * Scene selection hooks that TalmeViaPresenter implements with empty bodies.
         */
        fun onSceneSelected(sceneId: Int)

        fun onSceneDeselected(sceneId: Int)
    }
}
