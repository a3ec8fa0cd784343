/*
 * Fetches one page of music entries over HTTP and passes the paged result, or null on any error,
 * to the attached view.
 */
package NorbeTra

import com.rxjava.rxlife.lifeOnMain
import com.elvivan.galvafen.ve.bean.MusicInfoBean
import io.reactivex.functions.Consumer
import mvp.MvpPresenter2
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject

class MusicListPresenter @Inject constructor()
    : MvpPresenter2<MusicContract.MusicView>(), MusicContract.MusicPresenter {
    override fun loadPage(page: Int) {
        // The page size is fixed at 10, and the page number is sent unchanged.
        var request = RxHttp.get("/open/galvafen/open/editing/music/page")
            .add("page",page)
            .add("limit",10)
            .toObservableResponseBasePagingBean( MusicInfoBean::class.java)
        // Results arrive on the main thread and are tied to the view's lifecycle owner.
        request.lifeOnMain(view.bindLifecycleOwner())
            .subscribe(
                Consumer {
                    view.requestMusicListCallback(it)
                },
                Consumer {
                    view.requestMusicListCallback(null)
                })
    }
}
