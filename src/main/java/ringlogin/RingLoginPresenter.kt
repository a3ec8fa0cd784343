package ringlogin

import com.elvivan.lib_common_new.bean.RingInfoBean
import contract.LoginContract
import lifecycle.bindLifecycle
import rxhttp.wrapper.param.RxHttp
import util.StringUtils
import javax.inject.Inject

/**
 * Presenter of the ring-tone phone login: looks up the ring-tone packages of the entered number,
 * then logs in without a code when the package allows it (ringLoginByMobile).
 */
class RingLoginPresenter @Inject constructor() : app.login.LoginPresenter<LoginContract.View>() {

    /**
     * First step after the number is entered: the view gets the number's ring-tone packages and
     * decides between the code screen and the login without code.
     */
    fun sendSmsCode(mobile: String?) {
        if (!StringUtils.isPhone(mobile)) {
            mView.showFailed("请输入正确的手机号")
            return
        }
        mView.showLoading("请稍后")
        RxHttp.get("/open/common/member/goodsListTone/2.0")
            .add("mobile", mobile)
            .toObservableResponseList(RingInfoBean::class.java)
            .bindLifecycle(mView.bindLifecycleOwner())
            .subscribe({
                mView.requestToneGoodsListCallback(it)
            }, {
                // Without the packages the number goes the usual way, through the code screen.
                mView.requestToneGoodsListCallback(null)
            })
    }

    /** Login without a code for a number whose package needs no verification. */
    fun checkAuthPhone(mobile: String?) = ringLoginByMobile(mobile)
}
