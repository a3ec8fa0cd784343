/*
 * Empty view and presenter contracts for the cover detail screen, adding nothing to the MVP bases.
 */
package com.elvivan.galvafen.ui.function.aiCocer.detail

import mvp.MvpPresenter
import mvp.MvpView

class CoverAiDetailContract {
    interface CoverAiDetailView :MvpView{

    }
    interface CoverAiDetailPresenterContract:MvpPresenter<CoverAiDetailView>{

    }
}
