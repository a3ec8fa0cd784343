/*
 * Fetches category lists from one endpoint; the two requests differ only in sceneId. Each result
 * goes to the view's callback on the main thread. A failed request is retried every five seconds
 * with no limit, and each request is bound to the view's lifecycle owner.
 */
package com.elvivan.galvafen.ui.tab.home.son.community

import com.rxjava.rxlife.lifeOnMain
import com.elvivan.module.bean.CommunityBean
import io.reactivex.functions.Consumer
import mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CommunityPresenter @Inject constructor() : BasePresenter<CommunityContract.CommunityView>(),
    CommunityContract.CommunityPresenter {

    override fun loadCommunityCategories() {
        RxHttp.get("/open/common/scene/category/list")   //设置请求方式
            .add("sceneId", 9029)            //设置请求参数
            .toObservableResponseList(CommunityBean::class.java)   //设置数据实体类型
            .retryWhen { throwableTypeFlowable ->     //设置失败重试
                throwableTypeFlowable.delay(5, TimeUnit.SECONDS)
            }
            .lifeOnMain(view.bindLifecycleOwner())  //设置绑定生命周期
            .subscribe(Consumer<MutableList<CommunityBean>> {
                // Runs on the main thread, so the view can touch its widgets directly.
                view.requestCommunityCategoryCallback(it)
            })
    }

    override fun loadRecommendedCategories() {
        RxHttp.get("/open/common/scene/category/list")   //设置请求方式
            .add("sceneId", 9028)            //设置请求参数
            .toObservableResponseList(CommunityBean::class.java)   //设置数据实体类型
            .retryWhen { throwableTypeFlowable ->     //设置失败重试
                throwableTypeFlowable.delay(5, TimeUnit.SECONDS)
            }
            .lifeOnMain(view.bindLifecycleOwner())  //设置绑定生命周期
            .subscribe(Consumer {
                view.requestCommunityCategoryCallback(it)
            })
    }
}
