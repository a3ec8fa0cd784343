package app.pay.presenter

import ad.AdConfigItem
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_login.bean.UserInfoBean
import NorveTia.SwitchConfigManager
import e9SvSzNS9fUfJ5TvoE5c.mneNJgenfJkvPSj9EuTk_2
import kotlin.jvm.internal.Ref
import app.user.UserInfoManager
import app.vip.cache.VipLocalMmkvUtil

/**
 * Only paySuccess must be implemented; every other event defaults to doing nothing.
 */
interface PayCallback {
    fun paySuccess()
    fun zeroPaySuccess() {}
    fun payCancel() {}
    fun payOrderSuccess() {}
    fun memberUpgradeSuccess() {}
    fun payFailed(msg: String) {}
    fun requestRingOrderCallback(orderId: String?) {}
    fun signedSuccess() {}
}

class PayPresenter {
    // Stores the freshly loaded user info, then runs the optional callback
    private class LoginSuccessConsumer(private val callback: (() -> Unit)?) : mneNJgenfJkvPSj9EuTk_2<UserInfoBean> {
        override fun accept(userInfo: UserInfoBean) {
            // The refresh flag is cleared and the info saved before the callback runs, so the
            // callback sees both done.
            VipLocalMmkvUtil.setNeedRefreshUserInfo(false)
            UserInfoManager.saveUserInfo(userInfo)
            callback?.invoke()
        }
    }

    // On failure the callback still runs so the caller can continue
    private class ErrorCallbackConsumer(private val callback: (() -> Unit)?) : mneNJgenfJkvPSj9EuTk_2<Throwable> {
        override fun accept(t: Throwable) {
            callback?.invoke()
        }
    }

    private class PayTypeAction(
        private val payPresenter: PayPresenter,
        private val goods: GoodsListBean,
        private val payType: String,
        private val sourceType: String
    ) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
            // A false result ends the flow here with no purchase and no callback.
            if (result) {
                payPresenter.payGoodsBuy(goods, payType, sourceType)
            }
        }
    }

    private class RecordPayConfirm(
        private val payPresenter: PayPresenter,
        private val recordId: String,
        private val goods: GoodsListBean,
        private val payType: Ref.ObjectRef<String>,
        private val sourceType: String
    ) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
            if (result) {
                // payType is read from the shared Ref when the result arrives, not when this
                // action is built, so a value assigned to it afterwards is the one used.
                payPresenter.payGoods2(recordId, goods, payType.element, sourceType)
            }
        }
    }

    private object ActionResultConsumer : mneNJgenfJkvPSj9EuTk_2<AdConfigItem> {
        override fun accept(adConfigItem: AdConfigItem) {
            SwitchConfigManager.setAdConfig(adConfigItem)
        }
    }

    private object GoodsListConsumer : mneNJgenfJkvPSj9EuTk_2<List<GoodsListBean>> {
        override fun accept(it: List<GoodsListBean>) {
            VipLocalMmkvUtil.groupGoodsByMember(null, it)
            VipLocalMmkvUtil.setGoodsList(it)
        }
    }
}
