/*
 * MVP contract for link parsing: the presenter takes a link string, and the view receives the
 * parsed ParseLinkBean.
 */
package com.elvivan.galvafen.ui.function.jgarea.removelogo

import com.elvivan.tici.bean.ParseLinkBean

class RemoveLogoContract {

    interface ParseLinkView : mvp.MvpView {

        fun setParsedLink(bean: ParseLinkBean)
    }

    interface RemoveLogoPresenter : mvp.MvpPresenter<ParseLinkView> {

        fun parseLink(link: String)
    }
}
