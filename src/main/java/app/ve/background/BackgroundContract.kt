/*
 * Pairs a view that receives pages of background entries with a presenter that requests them by
 * type, frame type and page.
 */
package app.ve.background

import com.elvivan.galvafen.ve.bean.VeBackgroundInfoBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class BackgroundContract {
    interface View: MvpView{
        /**
         * A null page means the request failed.
         */
        fun requestVeBackgroundListCallback(beanPage: BasePagingBean<VeBackgroundInfoBean>?)
    }

    interface Presenter: MvpPresenter<View> {
        fun loadBackgroundPictures(type:Int,pictureFrameType:Int,page:Int)
    }

}
