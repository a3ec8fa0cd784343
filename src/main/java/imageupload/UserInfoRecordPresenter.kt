/*
 * Loads two independent results for the bound view: the user's fitness info and the scene material
 * list for a fixed scene id. Each request posts its result on the main thread and is tied to the
 * view's lifecycle owner. There is no ordering between the two requests.
 */
package imageupload

import com.rxjava.rxlife.lifeOnMain
import com.elvivan.implement_module_servicecenter.bean.CSFitnessInfoBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import calnoTix.ServiceInfoContract.FitnessInfoPresenter
import calnoTix.ServiceInfoContract.FitnessInfoView
import mvp.MvpPresenter2
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import javax.inject.Inject

class UserInfoRecordPresenter @Inject constructor() : MvpPresenter2<FitnessInfoView>(),
    FitnessInfoPresenter {
    /**
     * The error callback does nothing, so the view gets no call when this request fails.
     */
    override fun requestFitnessInfo() {
        RxHttp.get("/open/fitness/my/get/user/info")
            .toObservableResponse<CSFitnessInfoBean>()
            .lifeOnMain(view.bindLifecycleOwner())
            .subscribe({
                view.requestFitnessInfoCallback(it)
            }, {
            })
    }

    /**
     * Uses the same endpoint and error handling as SceneInfoPresenter but a different scene id. A
     * failure reaches the view as null.
     */
    override fun requestSenceInfo() {
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId","11188")
            .toObservableResponseList(ReloadingBean::class.java)
            .lifeOnMain(view.bindLifecycleOwner())
            .subscribe({
                view.requestSenceInfoCallback(it)
            },{
                view.requestSenceInfoCallback(null)
            })
    }
}
