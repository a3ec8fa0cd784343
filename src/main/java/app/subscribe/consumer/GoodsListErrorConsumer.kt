/*
 * Sends any failure from a goods list stream to the view's error handler without mapping or
 * logging it.
 */
package app.subscribe.consumer

import app.integral.contract.BaseView2
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import io.reactivex.functions.Consumer

class GoodsListErrorConsumer<T>(private val view: BaseView2<List<GoodsListBean>>) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        view.onError(error)
    }
}
