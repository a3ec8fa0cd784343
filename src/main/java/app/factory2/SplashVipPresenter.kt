/*
 * Declares a presenter for the bridge view that adds no behaviour of its own.
 */
package app.factory2

import mvp.MvpPresenter2
import app.vip.contract.BridgeContracts
import javax.inject.Inject

class SplashVipPresenter @Inject constructor() : MvpPresenter2<BridgeContracts.BridgeView>(), BridgeContracts.BridgePresenter {

}
