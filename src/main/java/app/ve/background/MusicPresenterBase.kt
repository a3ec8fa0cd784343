package app.ve.background

import app.base.view.BasePresenter

/**
 * Binds MusicView to MusicModel.
 */
abstract class MusicPresenterBase(view: MusicView, model: MusicModel) :
    BasePresenter<MusicView, MusicModel>(view, model)
