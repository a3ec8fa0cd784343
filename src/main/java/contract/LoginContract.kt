package contract

import app.login.LoginStateListener
import com.elvivan.lib_common_new.bean.RingInfoBean

/** Contract of the ring-tone phone login (CSRingNewLoginActivity). */
class LoginContract {
    interface View : LoginStateListener {
        override fun startLogin() {}

        /** The ring-tone packages offered to the entered number; null when none could be loaded. */
        fun requestToneGoodsListCallback(bulletListBean: List<RingInfoBean>?) {}
    }
}
