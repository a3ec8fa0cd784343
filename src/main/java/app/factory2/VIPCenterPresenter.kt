/*
 * An injectable presenter for the empty view contract, with no behaviour of its own.
 */
package app.factory2

import mvp.MvpPresenter2
import app.vip.contract.EmptyContracts
import javax.inject.Inject

class VIPCenterPresenter @Inject constructor()
    :MvpPresenter2<EmptyContracts.EmptyView>(), EmptyContracts.EmptyPresenter
