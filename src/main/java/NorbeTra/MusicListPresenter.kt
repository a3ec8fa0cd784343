package NorbeTra

import G88znf89z9jgUfUfT39o.Ie8XFEFocT3kkFEW95eJ_2
import com.elvivan.galvafen.ve.bean.MusicInfoBean
import e9SvSzNS9fUfJ5TvoE5c.mneNJgenfJkvPSj9EuTk_2
import mvp.MvpPresenter2
import ssujJjPsg8gffjfgWjz5.uFWjUWzIPUXmvnzek8No_2
import javax.inject.Inject

class MusicListPresenter @Inject constructor()
    : MvpPresenter2<MusicContract.MusicView>(), MusicContract.MusicPresenter {
    override fun loadPage(page: Int) {
        // Requests one page with limit 10; page is passed through unchanged.
        var request = uFWjUWzIPUXmvnzek8No_2.oFXmGGGGzWXfP2mTgJz5("/open/galvafen/open/editing/music/page")
            .zTvnNzcScnU8vmXgXs35("page",page)
            .zTvnNzcScnU8vmXgXs35("limit",10)
            .I29oI2cmfIgUTW85PP32( MusicInfoBean::class.java)
        // The request is tied to the view's lifecycle owner.
        Ie8XFEFocT3kkFEW95eJ_2.FNeNvFF5uefGXPcPo9ES(request, view.bindLifecycleOwner())
            .EkcFooz5TczfmWzWXFoI(
                mneNJgenfJkvPSj9EuTk_2 {
                    view.requestMusicListCallback(it)
                },
                mneNJgenfJkvPSj9EuTk_2 {
                    // The error itself is dropped; the view only receives null.
                    view.requestMusicListCallback(null)
                })
    }
}
