/*
 * Presenter for the cover detail screen, created by constructor injection; it adds no behaviour to
 * MvpPresenter2.
 */
package com.elvivan.galvafen.ui.function.aiCocer.detail

import mvp.MvpPresenter2
import javax.inject.Inject

class CoverAiDetailPresenter @Inject constructor() :
    MvpPresenter2<CoverAiDetailContract.CoverAiDetailView>(),
    CoverAiDetailContract.CoverAiDetailPresenterContract {
}
