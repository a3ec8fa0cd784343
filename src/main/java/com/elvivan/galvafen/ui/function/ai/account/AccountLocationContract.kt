/*
 * Pairs an account-position view with its presenter. The presenter loads the position tree and
 * submits a position search. It answers through the view's three callbacks: one for the tree, one
 * for a saved position and one for rejected words.
 */
package com.elvivan.galvafen.ui.function.ai.account

import mvp.MvpPresenter
import mvp.MvpView
import com.elvivan.galvafen.bean.AccountLocationTreeBean
import com.elvivan.galvafen.bean.UserPositionBean

class AccountLocationContract {

    interface AccountLocationView: MvpView {

        fun requestAccountLocationTreeCallback(data: List<AccountLocationTreeBean>)

        fun requestSaveAccountLocationCallback(data: UserPositionBean)

        fun saveErrorWordsCallback(errorMsg: String)
    }

    interface PositionPresenterContract: MvpPresenter<AccountLocationView> {
        fun searchPosition(
            positionText: String,
            verticalId: Long?,
            accPositionSecondId: Long?,
            accPositionThirdId: Long?
        )

        fun loadAccountTree()
    }
}
