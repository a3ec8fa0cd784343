/*
 * Declares the presenter and view pair for fitness and scene info. Each presenter request has a
 * matching view callback, and only the scene list may arrive as null.
 */
package calnoTix

import com.elvivan.implement_module_servicecenter.bean.CSFitnessInfoBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import mvp.MvpPresenter
import mvp.MvpView

class ServiceInfoContract {


    interface FitnessInfoPresenter : MvpPresenter<FitnessInfoView> {

        fun requestFitnessInfo()


        fun requestSenceInfo()
    }

    interface FitnessInfoView : MvpView {

        fun requestFitnessInfoCallback(bean: CSFitnessInfoBean)

        fun requestSenceInfoCallback(list: MutableList<ReloadingBean>?)
    }
}
