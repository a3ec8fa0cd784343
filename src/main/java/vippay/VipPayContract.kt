package vippay

import mvp.MvpPresenter
import mvp.MvpView

/** The VIP package page: its view and presenter (the page pays through its base fragment). */
class VipPayContract {
    interface View : MvpView

    interface Presenter : MvpPresenter<View>
}
