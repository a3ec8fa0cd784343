/*
 * Provides an injectable presenter for the empty record view contract and adds nothing to
 * MvpPresenter2.
 */
package app.cover.make

import javax.inject.Inject
import mvp.MvpPresenter2

class CoverTemplateRecordPresenter @Inject constructor() :
    MvpPresenter2<CoverTemplateContracts.BaseView2>(),
    CoverTemplateContracts.RecordPresenterContract {
}
