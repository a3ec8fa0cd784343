/*
 * Pairs a view that receives one page of watermark entries, or null, with a presenter that loads
 * pages by number.
 */
package SolvaFen

import com.elvivan.galvafen.ve.bean.IPMarkInfoBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class WatermarkContract {
    interface WatermarkView : MvpView {
        /**
         * A null argument means the request produced no page, so implementations must handle it.
         */
        fun requestVeWaterMarkListCallback(pagingBean: BasePagingBean<IPMarkInfoBean>?)
    }

    interface WatermarkPresenter : MvpPresenter<WatermarkView> {
        fun loadWatermarkPage(page : Int)
    }
}
