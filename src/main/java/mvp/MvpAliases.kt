package mvp

/**
 * Other names the code uses for the one-type-argument presenter base and for the view.
 * They take no constructor arguments, so they are [MvpPresenter2] itself.
 */
typealias BasePresenter<V> = MvpPresenter2<V>

typealias BaseMvpPresenter<V> = MvpPresenter2<V>

typealias BasePresenterImpl<V> = MvpPresenter2<V>

typealias IBaseView = MvpView
