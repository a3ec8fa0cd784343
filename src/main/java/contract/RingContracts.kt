package contract

import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_common_new.bean.RingInfoBean
import com.elvivan.module.ringring.bean.RingOrderStatus
import com.elvivan.module.ringring.bean.RingPopWindowBean
import mvp.MvpPresenter
import mvp.MvpView

/** Contract of the ring (phone ringtone) subscribe pages. */
class RingContracts {

    /** A page hosting the ring subscription; a null bean in a callback means the request failed. */
    interface RingPageHost : MvpView {
        fun requestRingInfoCallback(bean: RingInfoBean?)

        fun requestGoodsInfoCallback(mGoodsListBean: GoodsListBean?, startRingPay: Boolean) {}

        fun requestRingUnSubscribeInfoCallback(status: RingOrderStatus?) {}

        fun requestRingPopWindowInfoCallback(bean: RingPopWindowBean?) {}

        fun sendOrderCompleteSuccess(type: Int) {}

        fun sendOrderCompleteFailed(type: Int, throwable: Throwable) {}

        fun rewardExChangeIsSuccess(isSuccess: Boolean) {}
    }

    interface RingPresenter : MvpPresenter<RingPageHost> {
        fun getGoodsInfo(goodsId: String, showLoading: Boolean)
        fun checkRingUnSubscribe()
        fun sendRingInfo(source: String?, goodsId: String?)
        fun sendOrderComplete(type: Int, orderNo: String?)
        fun getRingPopWindowInfo(functionId: Long, bizType: String)
        fun trackRingEvent(event: String?, ringInfoBean: RingInfoBean, url_param: String?)
        fun getRingInfo()
        fun exchangeReward(functionId: Long)
    }
}
