/*
 * Abstract presenter base pairing BackgroundRatioView with BackgroundRatioModel via BasePresenter.
 */
package app.ve.background

import app.base.view.BasePresenter

abstract class BackgroundRatioBasePresenter(
    view: BackgroundRatioView,
    model: BackgroundRatioModel
) : BasePresenter<BackgroundRatioView, BackgroundRatioModel>(view, model)
