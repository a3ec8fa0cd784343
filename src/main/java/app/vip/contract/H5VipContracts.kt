/*
 * Pairs a presenter with one load method and a view that receives its result as a non-null mutable
 * list of goods beans.
 */
package app.vip.contract

import mvp.MvpPresenter
import mvp.MvpView
import com.elvivan.export_module_servicecenter.bean.GoodsListBean

class H5VipContracts {

    interface H5VipPackagePresenter : MvpPresenter<H5VipPackageView> {
        // 获取V会员套餐
        fun loadH5VipPackage()
    }

    interface H5VipPackageView : MvpView {
        // 获取V会员套餐结果
        fun requestH5VIPPackageSuccess(goodsList: MutableList<GoodsListBean>)
    }

}
