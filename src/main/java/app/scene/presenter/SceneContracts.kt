package app.scene.presenter

import com.elvivan.implement_module_servicecenter.bean.CSReloadingMultitypeBean
import com.elvivan.lib_common_new.bean.SenceCategroyBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpView

/*
 * The view/presenter pairs of the scene (face-swap material) screens. The screens name the same
 * view under more than one name, hence the nested aliases.
 */

/** Categories of a scene for CSSenceTabSubFragment, reported with the scene id that was asked for. */
interface SceneCategoryListContract {

    interface SenceCategroyListCallback : MvpView {
        fun requestSenceCategroyListCallback(data: MutableList<SenceCategroyBean>, sceneId: String?)
    }

    typealias ListView = SenceCategroyListCallback

    interface ListPresenter {
        fun loadSceneCategoryList(sceneId: String?)

        fun loadSceneCategories(sceneId: String?) = loadSceneCategoryList(sceneId)
    }
}

/** Categories of a scene for the scene tab pages (CSSenceTabFragment1/2). */
interface SceneCategoryContract {

    interface CategoryView : MvpView {
        fun requestSenceCategoryListCallback(list: List<SenceCategroyBean>)
    }

    typealias SceneCategoryView = CategoryView

    interface CategoryPresenter {
        fun loadSceneCategories(sceneId: String?)
    }
}

/** One page of a category's materials (CSSenceListFragment); a null page means empty or failed. */
interface MaterialContract {

    interface MaterialView : MvpView {
        fun requestDataListCallback(materialInfoBeanBasePagingBean: BasePagingBean<CSReloadingMultitypeBean>?)
    }

    typealias MaterialPdListView = MaterialView

    interface MaterialPresenter {
        fun loadMaterialPage(categoryId: Long, page: Int, tag: String?)
    }
}

/** One page of a special's materials (CSReloadingSpecialDetailsActivity); a null page means empty or failed. */
interface SpecialDetailsContract {

    interface PagingListView : MvpView {
        fun requestSpecialDetailsListCallback(data: BasePagingBean<CSReloadingMultitypeBean>?)
    }

    interface SpecialDetailsPresenter {
        fun loadSpecialDetails(categoryId: String?, page: Int)

        fun requestSpecialDetailsList(categoryId: String?, page: Int) = loadSpecialDetails(categoryId, page)
    }
}
