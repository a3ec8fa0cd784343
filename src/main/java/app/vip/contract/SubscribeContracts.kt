package app.vip.contract

import app.base.mvp.MvpPresenter
import app.base.mvp.MvpView

/**
 * Declares no methods; only pairs SubscribePresenter with SubscribeView types.
 */
class SubscribeContracts {

    interface SubscribePresenter : MvpPresenter<SubscribeView>

    interface SubscribeView : MvpView
}
