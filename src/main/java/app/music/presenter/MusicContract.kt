/*
 * Pairs the music screen's presenter actions with the view callbacks that receive their results:
 * loadDefaultMusic feeds requestDefaultMusicSuccess and showIxbeLia feeds
 * requestRetainMessageSuccess.
 */
package app.music.presenter

import com.elvivan.galvafen.bean.IxbeLiaBean
import com.elvivan.galvafen.ve.bean.MusicInfoBean
import mvp.MvpPresenter
import mvp.MvpView

class MusicContract {
    interface Presenter : MvpPresenter<View2> {
        fun showIxbeLia()
        fun loadDefaultMusic()
    }

    interface View2 : MvpView {
        fun requestDefaultMusicSuccess(it: List<MusicInfoBean>?)
        fun requestRetainMessageSuccess(bean: IxbeLiaBean)
    }
}
