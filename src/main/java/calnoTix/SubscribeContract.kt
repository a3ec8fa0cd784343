/*
 * Declares the presenter and view pair for subscription status and screen-recording info. Each
 * presenter request has a matching view callback, and only the screen-recording bean may be null.
 */
package calnoTix

import com.elvivan.implement_module_servicecenter.bean.CSRecordScreenOnBean
import com.elvivan.lib_common_new.bean.SubscribeInfo
import mvp.MvpPresenter
import mvp.MvpView

class SubscribeContract {

    interface SubscribePresenter : MvpPresenter<SubscribeView> {

        fun requestUserSubscribeStatus()


        fun requestRecordScreenOn()
    }

    interface SubscribeView : MvpView {

        fun requestUserSubscribeStatusCallback(msg: SubscribeInfo)

        fun requestRecordScreenOnCallback(bean: CSRecordScreenOnBean?)
    }
}
