/*
 * Loads the scene material list for one fixed scene id and passes it to the bound view. The result
 * is delivered on the main thread and tied to the view's lifecycle owner.
 */
package imageupload

import com.rxjava.rxlife.lifeOnMain
import com.elvivan.lib_common_new.bean.ReloadingBean
import calnoTix.SenceContract.SencePresenter
import calnoTix.SenceContract.SenceView
import mvp.MvpPresenter2
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject

class SceneInfoPresenter @Inject constructor() : MvpPresenter2<SenceView>(),
    SencePresenter {
    override fun requestSenceInfo() {
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId","1087")
            .toObservableResponseList(ReloadingBean::class.java)
            .lifeOnMain(view.bindLifecycleOwner())
            .subscribe({
                view.requestSenceInfoCallback(it)
            },{
                // Any error reaches the view as null instead of an error message, so the view's
                // callback must treat null as a failed load.
                view.requestSenceInfoCallback(null)
            })
    }
}
