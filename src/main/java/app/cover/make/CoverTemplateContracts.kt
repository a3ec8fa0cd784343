/*
 * Declares an empty view type and a presenter contract bound to it.
 */
package app.cover.make

import mvp.MvpPresenter
import mvp.MvpView

class CoverTemplateContracts {

    interface BaseView2 : MvpView {
    }

    interface RecordPresenterContract : MvpPresenter<BaseView2> {
    }
}
