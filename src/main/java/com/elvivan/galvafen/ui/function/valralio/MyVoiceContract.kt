package com.elvivan.galvafen.ui.function.valralio

import com.elvivan.galvafen.bean.AvatarVoiceBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

/**
 * The user's own cloned voices, one page at a time (DigitalVoiceChangeListFragment).
 */
class MyVoiceContract {

    interface MyVoiceView : MvpView {
        /** bean is null when the request failed. */
        fun requestMyVoicePageCallback(bean: BasePagingBean<AvatarVoiceBean>?)
    }

    interface MyVoicePresenter : MvpPresenter<MyVoiceView> {
        fun requestMyVoicePage(page: Int)
    }
}
