/*
 * Hands each goods list emitted by an RxJava stream straight to the view; unlike the app version
 * consumer, it never calls hideLoading.
 */
package app.subscribe.consumer

import app.integral.contract.BaseView2
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import io.reactivex.functions.Consumer

class GoodsListConsumer<T>(private val view: BaseView2<List<GoodsListBean>>) : Consumer<List<GoodsListBean>> {

    override fun accept(data: List<GoodsListBean>) {
        view.onDataLoaded(data)
    }
}
