package vippresenter

import app.net.ApiErrorHelper
import app.vip.contract.H5VipContracts
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import lifecycle.bindLifecycle
import mvp.MvpPresenter2
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject

/** Presenter of the H5 VIP page: loads the member packages the page offers. */
class VipH5Presenter @Inject constructor() :
    MvpPresenter2<H5VipContracts.H5VipPackageView>(), H5VipContracts.H5VipPackagePresenter {

    override fun loadH5VipPackage() {
        RxHttp.get("/open/common/member/goodsList")
            .toObservableResponseList(GoodsListBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                view.requestH5VIPPackageSuccess(it.toMutableList())
            }, {
                view.showFailed(ApiErrorHelper.errorMessage(it))
            })
    }

    /** The name the H5 VIP page calls the same request by. */
    fun requestH5VipPackage() = loadH5VipPackage()
}
