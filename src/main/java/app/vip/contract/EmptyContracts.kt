/*
 * Binds a presenter with no methods of its own to its view through the base MVP interfaces.
 */
package app.vip.contract

import mvp.MvpPresenter
import mvp.MvpView

class EmptyContracts {
    interface EmptyPresenter : MvpPresenter<EmptyView>
    interface EmptyView : MvpView
}
