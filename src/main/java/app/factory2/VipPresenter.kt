/*
 * Declares a presenter for the subscribe view that adds nothing beyond MvpPresenter2.
 */
package app.factory2

import app.vip.contract.SubscribeContracts
import javax.inject.Inject
import mvp.MvpPresenter2

class VipPresenter @Inject constructor() : MvpPresenter2<SubscribeContracts.SubscribeView>(),
    SubscribeContracts.SubscribePresenter {
}
