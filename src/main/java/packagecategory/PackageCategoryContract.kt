/*
 * Pairs the request for material-package categories with the view callback that receives the
 * loaded category list.
 */
package packagecategory

import com.elvivan.module.bean.ScBaoBean
import mvp.MvpPresenter
import mvp.MvpView

class PackageCategoryContract {
    interface PackageCategoryRequest : MvpPresenter<PackageCategoryCallback> {
        fun requestPackageCategory() // 素材包分类
    }

    interface PackageCategoryCallback : MvpView {
        /**
         * Called only on success, because PackageCategoryPresenter retries failed requests rather
         * than reporting them.
         */
        fun requestPackageCategoryCallback(list: List<ScBaoBean>)
    }
}
