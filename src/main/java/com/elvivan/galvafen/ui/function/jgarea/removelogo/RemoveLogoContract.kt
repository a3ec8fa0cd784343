package com.elvivan.galvafen.ui.function.jgarea.removelogo

import com.elvivan.module.bean.ParseLinkBean

class RemoveLogoContract {

    interface ParseLinkView : MvpContracts.MvpView {

        /**
         * Delivers the result for a link passed to parseLink.
         */
        fun setParsedLink(bean: ParseLinkBean)
    }

    interface RemoveLogoPresenter : MvpContracts.MvpPresenter<ParseLinkView> {

        fun parseLink(link: String)
    }
}
