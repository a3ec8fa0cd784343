package drarazo.list

import com.elvivan.galvafen.ve.bean.DraraZoInfoBean
import mvp.MvpPresenter
import mvp.MvpView

/**
 * Pairs the presenter that loads IP templates with the view receiving them.
 */
class DraraZoListContract {
    interface Presenter : MvpPresenter<View2> {
        fun requestDraraZoList(
            pictureFrameType: Int,
            categoryId: String?
        )
    }

    interface View2 : MvpView {
        fun requestDraraZoListSuccess(dataList: List<DraraZoInfoBean>?)

    }
}
