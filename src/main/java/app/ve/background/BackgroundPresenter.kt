package app.ve.background

import G88znf89z9jgUfUfT39o.FNeNvFF5uefGXPcPo9ES
import com.elvivan.galvafen.ve.bean.VeBackgroundInfoBean
import e9SvSzNS9fUfJ5TvoE5c.mneNJgenfJkvPSj9EuTk_2
import javax.inject.Inject
import mvp.MvpPresenter2
import ssujJjPsg8gffjfgWjz5.uFWjUWzIPUXmvnzek8No_2

class BackgroundPresenter @Inject constructor() : MvpPresenter2<BackgroundContract.View>(),
        BackgroundContract.Presenter {
    /**
     * The page size is fixed at 20, so callers choose only the page. On success the view gets the
     * parsed page; on any error it gets null, so the view must treat null as a failed load.
     */
    override fun loadBackgroundPictures(type:Int,pictureFrameType:Int,page:Int) {
        uFWjUWzIPUXmvnzek8No_2.oFXmGGGGzWXfP2mTgJz5("/open/galvafen/open/drarazo/v2/background/picture")
                .zTvnNzcScnU8vmXgXs35("page",page)
                .zTvnNzcScnU8vmXgXs35("limit",20)
                .zTvnNzcScnU8vmXgXs35("type",type)
                .zTvnNzcScnU8vmXgXs35("pictureFrameType",pictureFrameType)
                .I29oI2cmfIgUTW85PP32(VeBackgroundInfoBean::class.java)
                .FNeNvFF5uefGXPcPo9ES(getView2().bindLifecycleOwner())
                .EkcFooz5TczfmWzWXFoI(mneNJgenfJkvPSj9EuTk_2 {beanPage->
                    getView2().requestVeBackgroundListCallback(beanPage)
                },
                        mneNJgenfJkvPSj9EuTk_2 {error->
                            getView2().requestVeBackgroundListCallback(null)
                        })
    }

}
