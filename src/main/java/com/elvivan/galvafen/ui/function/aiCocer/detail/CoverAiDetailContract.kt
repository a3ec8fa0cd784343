package com.elvivan.galvafen.ui.function.aiCocer.detail

import MvpContracts.MvpPresenter
import MvpContracts.MvpView

/**
 * Both interfaces are empty and only bind the detail view to its presenter type.
 */
class CoverAiDetailContract {
    interface CoverAiDetailView :MvpView{

    }
    interface CoverAiDetailPresenterContract:MvpPresenter<CoverAiDetailView>{

    }
}
