package imageupload

import G88znf89z9jgUfUfT39o.FNeNvFF5uefGXPcPo9ES
import com.elvivan.lib_common_new.bean.ReloadingBean
import calnoTix.SenceContract.SencePresenter
import calnoTix.SenceContract.SenceView
import mvp.MvpPresenter2
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject

class SceneInfoPresenter @Inject constructor() : MvpPresenter2<SenceView>(),
    SencePresenter {
    /**
     * A failed request still reaches the view as a null argument, so requestSenceInfoCallback must
     * accept null. This presenter asks for sceneId 1087.
     */
    override fun requestSenceInfo() {
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId","1087")
            .f89c9Pcv2cXsSsnEoXF2(ReloadingBean::class.java)
            .FNeNvFF5uefGXPcPo9ES(view.bindLifecycleOwner())
            .EkcFooz5TczfmWzWXFoI({
                view.requestSenceInfoCallback(it)
            },{
                view.requestSenceInfoCallback(null)
            })
    }
}
