package app.pay.presenter

/** The payment contract under one name: its view, its presenter interface and the presenter. */
class BaseContracts {
    interface BaseView2 : app.pay.presenter.BaseView2

    interface BasePresenter<V : app.pay.presenter.BaseView2> : app.pay.presenter.BasePresenter<V>

    open class PayPresenter<V : app.pay.presenter.BaseView2> : app.pay.presenter.PayPresenter<V>()
}
