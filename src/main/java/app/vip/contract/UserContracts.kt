/*
 * Pairs a user presenter with a view that extends BaseContracts.BaseView2 rather than MvpView.
 * Goods info and user info requests are answered by separate callbacks.
 */
package app.vip.contract

import mvp.MvpPresenter
import app.pay.presenter.BaseContracts
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.lib_login.bean.UserInfoBean

class UserContracts {

    interface UserPresenter : MvpPresenter<UserView> {
        //获取商品信息
        fun requestGoodsInfo(productID: String, isVipBtn: Boolean = false)

        //获取用户信息
        fun loadUserInfo()
    }

    interface UserView : BaseContracts.BaseView2 {

        //商品接口成功后回调
        fun requestGoodsCallback(data: GoodsListBean?, isVipBtn:Boolean)

        //获取用户信息接口成功后回调
        fun requestUserInfoCallback(userInfo: UserInfoBean?)
    }
}
