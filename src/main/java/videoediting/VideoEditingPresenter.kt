package videoediting

import mvp.MvpPresenter2
import mvp.MvpView
import javax.inject.Inject

/**
 * Presenter slot of the video editing screens. The editing itself runs in their view model
 * (VideoEditingViewModel), so the screen asks nothing of its presenter.
 */
open class VideoEditingPresenter @Inject constructor() : MvpPresenter2<MvpView>()
