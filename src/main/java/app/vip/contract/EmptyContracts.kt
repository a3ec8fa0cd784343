package app.vip.contract

import app.base.mvp.MvpPresenter
import app.base.mvp.MvpView

/**
 * Declares no methods; only pairs EmptyPresenter with EmptyView types.
 */
class EmptyContracts {
    interface EmptyPresenter : MvpPresenter<EmptyView>
    interface EmptyView : MvpView
}
