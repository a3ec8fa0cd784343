/*
 * Pairs the view and presenter for a paged music list: loadPage starts a request, and the view
 * receives the result.
 */
package NorbeTra

import com.elvivan.galvafen.ve.bean.MusicInfoBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class MusicContract {
    interface MusicView : MvpView {
        /**
         * A null argument means the page failed to load.
         */
        fun requestMusicListCallback(pagingBean: BasePagingBean<MusicInfoBean>?)
    }

    interface MusicPresenter : MvpPresenter<MusicView> {
        fun loadPage(page: Int)
    }

}
