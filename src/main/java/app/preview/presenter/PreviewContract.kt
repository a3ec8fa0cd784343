package app.preview.presenter

import com.elvivan.lib_common_new.bean.PreviewInfoBean
import mvp.MvpView

/**
 * The preview screen (CSPreviewActivity) and its presenter (CSPreviewPresenter): the presenter
 * loads one page of previews around the current item and hands it back with the paging flags.
 */
interface PreviewContract {

    interface View : MvpView {
        /** A null list means the page is empty or the request failed. */
        fun requestVideoPreviewListCallback(list: List<PreviewInfoBean>?, mHasPrePage: Boolean, mHasNextPage: Boolean)
    }

    interface Presenter {
        fun requestSpecialPreviewList(collectionId: String?, materialId: Long, state: Int)

        fun requestReloadingPreviewList(categoryId: Long, state: Int, materialId: Long)

        fun requestSearchPreviewList(hotId: Long, materialId: Long, state: Int)

        fun requestCollectionPreviewList(collectionId: String?, materialId: Long, state: Int)

        /** The previews of a material store entry (same request as [requestCollectionPreviewList]). */
        fun requestMaterialPreviewList(storeType: String?, materialId: Long, state: Int) =
            requestCollectionPreviewList(storeType, materialId, state)

        /** The previews of a scene category (same request as [requestReloadingPreviewList]). */
        fun requestVideoPreviewList(categoryId: Long, state: Int, materialId: Long) =
            requestReloadingPreviewList(categoryId, state, materialId)
    }
}
