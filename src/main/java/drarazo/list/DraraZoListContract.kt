/*
 * The MVP contract for the DraraZo list: the presenter takes a picture frame type and an optional
 * category id, and the view receives the resulting list, which may be null.
 */
package drarazo.list

import com.elvivan.galvafen.ve.bean.DraraZoInfoBean
import mvp.MvpPresenter
import mvp.MvpView

class DraraZoListContract {
    interface Presenter : MvpPresenter<View> {
        fun requestDraraZoList(
            pictureFrameType: Int,
            categoryId: String?
        )
    }

    interface View : MvpView {
        fun requestDraraZoListSuccess(dataList: List<DraraZoInfoBean>?)

    }
}
