package contract

import com.elvivan.lib_common_new.bean.AppVersionBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import mvp.MvpPresenter
import mvp.MvpView

/** Contract of the service-center home page. */
interface CSHomeContract {

    interface View : MvpView {
        fun requestAppVersionSuccess(appVersionBean: AppVersionBean)

        /** Scene 1001 materials. */
        fun requestBannerListSuccess(bannerBeanList: List<ReloadingBean>)

        /** Scene 1005 materials. */
        fun requestFunctionListSuccess(list: List<ReloadingBean>)
    }

    interface Presenter : MvpPresenter<View> {
        fun onViewDestroyed()

        fun checkAppVersion()

        fun loadBannerList()

        fun loadFunctionList()
    }
}
