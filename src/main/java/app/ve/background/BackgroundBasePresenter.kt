/*
 * Abstract presenter base binding BackgroundUploadView to BackgroundModel through the shared
 * BasePresenter.
 */
package app.ve.background

import app.base.view.BasePresenter

abstract class BackgroundBasePresenter(view: BackgroundUploadView, model: BackgroundModel) :
    BasePresenter<BackgroundUploadView, BackgroundModel>(view, model)
