package elneTec

import com.elvivan.galvafen.faceunity.TalmeViaActivity
import javax.inject.Inject
import mvp.MvpPresenter2

/**
 * Hands the preloaded virtual background list to the view.
 */
class DefaultBackgroundPresenter @Inject constructor() : BackgroundContract.BackgroundPresenter,MvpPresenter2<BackgroundContract.BackgroundListView>() {

    override fun requestDefaultBackgroundList(liveId: Int,headUserId: Long,sendId: Int) {
        // headUserId and sendId are ignored; the shared TalmeViaActivity list is passed on,
        // with virtual always true.
        view().getDefaultBackgroundListCallback(TalmeViaActivity.mAllBgList,liveId,true)
    }
}
