/*
 * Defines the presenter and view pair for background pictures: the presenter uploads an image or
 * requests a page, and the view receives the results.
 */
package ve.background

import com.elvivan.galvafen.ve.bean.VeBackgroundInfoBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class VeBackgroundContract {
    interface VeBackgroundPresenter : MvpPresenter<VeBackgroundView> {
        fun uploadImage(frameType: Int, imagePath: String?)

        fun loadBackgroundList(type: Int, page: Int)
    }

    interface VeBackgroundView : MvpView {
        fun uploadImageSuccess(url: String)

        /**
         * A null bean signals that the list request failed.
         */
        fun requestVeBackgroundListCallback(pagingBean: BasePagingBean<VeBackgroundInfoBean>?)
    }
}
