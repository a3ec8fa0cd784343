/*
 * Presenter of the VIP package page, bound through its contract.
 */
package vippay

import mvp.MvpPresenter2
import javax.inject.Inject

class VipPayPresenter @Inject constructor() : MvpPresenter2<VipPayContract.View>(), VipPayContract.Presenter
