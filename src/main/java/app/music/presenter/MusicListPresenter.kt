/*
 * Drives the music screen's view. showIxbeLia fills an IxbeLiaBean from two MyMMKVUtil values and
 * hands it straight to the view. loadDefaultMusic requests page 1 with limit 1 of editing music
 * over HTTP and passes the returned list to requestDefaultMusicSuccess. The request is bound to
 * the view's lifecycle through convert, and a failure only prints its stack trace, so the view
 * gets no callback on error.
 */
package app.music.presenter

import com.elvivan.galvafen.bean.IxbeLiaBean
import com.elvivan.galvafen.ve.bean.MusicInfoBean
import com.elvivan.module.utils.MyMMKVUtil
import io.reactivex.functions.Consumer
import rxhttp.wrapper.param.RxHttp as HttpClient
import javax.inject.Inject
import lifecycle.convert
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter2

class MusicListPresenter @Inject constructor() :
    MvpPresenter2<MusicContract.View2>(), MusicContract.Presenter {
    override fun showIxbeLia() {
        val bean = IxbeLiaBean()
        bean.title = MyMMKVUtil.shareUrl
        bean.content = MyMMKVUtil.hluPush
        view.requestRetainMessageSuccess(bean)
    }

    override fun loadDefaultMusic() {
        HttpClient.get("/open/galvafen/open/editing/music/page")
            .add("page", 1)
            .add("limit", 1)
            .toObservableResponseBasePagingBean(MusicInfoBean::class.java)
            .convert(view.bindLifecycleOwner())
            .subscribe(
                Consumer<BasePagingBean<MusicInfoBean>> {
                    view.requestDefaultMusicSuccess(it.list)
                },
                Consumer<Throwable> {
                    it.printStackTrace()
                }
            )
    }
}
