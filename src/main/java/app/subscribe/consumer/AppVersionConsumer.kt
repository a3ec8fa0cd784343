/*
 * Forwards each app version result from an RxJava stream to the view, ending its loading state
 * before handing over the data.
 */
package app.subscribe.consumer

import app.integral.contract.BaseView2
import com.elvivan.export_module_servicecenter.bean.AppVersionBean
import io.reactivex.functions.Consumer

class AppVersionConsumer<T>(private val view: BaseView2<AppVersionBean>) : Consumer<AppVersionBean> {
    override fun accept(data: AppVersionBean) {
        view.hideLoading()
        view.onDataLoaded(data)
    }
}
