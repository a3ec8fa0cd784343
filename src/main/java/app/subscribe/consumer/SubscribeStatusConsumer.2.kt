package app.subscribe.consumer

import app.integral.contract.BaseView2
import com.elvivan.module.basepage.bean.NormalSubscribeStatusBean
import functions.Consumer

class SubscribeStatusConsumer<T>(private val view: BaseView2<Boolean>) : Consumer<NormalSubscribeStatusBean> {
    override fun accept(data: NormalSubscribeStatusBean) {
        // Only the show flag reaches the view; other status fields are dropped.
        view.onDataLoaded(data.show)
    }
}
