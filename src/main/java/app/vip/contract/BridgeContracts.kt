package app.vip.contract

import app.base.mvp.MvpPresenter
import app.base.mvp.MvpView

/**
 * Declares no methods; only pairs BridgePresenter with BridgeView types.
 */
class BridgeContracts {
    interface BridgePresenter : MvpPresenter<BridgeView>
    interface BridgeView : MvpView
}
