/*
 * Pairs a presenter that requests scene info with a view that receives the resulting list, which
 * may be null.
 */
package calnoTix

import com.elvivan.lib_common_new.bean.ReloadingBean
import mvp.MvpPresenter
import mvp.MvpView

class SenceContract {


    interface SencePresenter : MvpPresenter<SenceView> {

        fun requestSenceInfo()
    }

    interface SenceView : MvpView {

        fun requestSenceInfoCallback(list: MutableList<ReloadingBean>?)
    }
}
