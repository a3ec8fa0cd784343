/*
 * Drives the home screen by making RxHttp GET requests and passing the results to the attached
 * view. One request is an app upgrade check. The other two are scene material lists. Each request
 * is bound to the view's lifecycle owner through RequestConverter before it is subscribed, so a
 * view must be attached whenever a load method runs. The banner and function lists share
 * loadModules, and the scene id decides which view callback receives the list.
 */
package home.presenter

import mvp.MvpPresenter2
import com.blankj.utilcode.util.AppUtils
import com.elvivan.lib_common_new.bean.AppVersionBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import contract.CSHomeContract
import io.reactivex.functions.Consumer
import rxhttp.wrapper.param.RxHttpNoBodyParam
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.ObservableCall
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import lifecycle.RequestConverter

class CSHomePresenter @Inject constructor() : MvpPresenter2<CSHomeContract.View>(), CSHomeContract.Presenter {

    override fun onViewDestroyed() {
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun checkAppVersion() {
        // Both the success path and the error path hide the loading indicator first, so it closes
        // whichever way the request ends.
        getMvpView().showLoading("请稍后")
        val parameter: RxHttpNoBodyParam = RxHttp.get("/open/common/app/upgrade/check")
                .add("version", AppUtils.getAppVersionCode().toString())
        // typeOf(...).javaType supplies the reflective Type that RxHttp uses to parse the response
        // body into an AppVersionBean.
        val request: ObservableCall<AppVersionBean> = parameter.toObservableResponse(typeOf<AppVersionBean>().javaType)
        RequestConverter.bindLifecycle(request, getMvpView().bindLifecycleOwner())
                .subscribe(Consumer<AppVersionBean> {
                    getMvpView().hideLoading()
                    getMvpView().requestAppVersionSuccess(it)
                    getMvpView().showSuccess("暂不支持该功能，请尝试升级到最新版本")
                }, Consumer<Throwable> {
                    getMvpView().hideLoading()
                    getMvpView().showSuccess("暂不支持该功能，请尝试升级到最新版本")
                })
    }

    /**
     * Keeps the scene id of its own request so that one consumer class can serve both list loads.
     */
    class ModuleListConsumer(private val type: String, private val presenter: CSHomePresenter) : Consumer<List<ReloadingBean>> {
        override fun accept(t: List<ReloadingBean>) {
            onListLoaded(t)
        }

        // scene id "1001" delivers the banner list, "1005" the function list
        fun onListLoaded(it: List<ReloadingBean>) {
            // Any other id matches no branch, so its list reaches no view method.
            when (type) {
                "1001" -> {
                    presenter.getMvpView().requestBannerListSuccess(it)
                }
                "1005" -> {
                    presenter.getMvpView().requestFunctionListSuccess(it)
                }
            }

        }

    }

    override fun loadBannerList() {
        loadModules("1001")
    }

    override fun loadFunctionList() {
        loadModules("1005")
    }

    /**
     * The type is sent as the sceneId query parameter and is also given to the consumer, so a
     * request and its routing always use the same id.
     */
    fun loadModules(type: String) {
        val baseRequest: ObservableCall<List<ReloadingBean>> = RxHttp.get("/open/common/scene/material/list")
                .add("sceneId", type)
                .toObservableResponseList(ReloadingBean::class.java)
        RequestConverter.bindLifecycle(baseRequest, getMvpView().bindLifecycleOwner())
                .subscribe(ModuleListConsumer(type, this))
    }
}
