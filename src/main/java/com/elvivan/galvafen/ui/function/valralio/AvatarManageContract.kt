/*
 * Declares the avatar presenter and view pair: the presenter loads avatar pages and saves or
 * selects avatars, and the view receives a page or null, or an operation-success signal.
 */
package com.elvivan.galvafen.ui.function.valralio

import com.elvivan.galvafen.bean.AvatarBean
import me.charity.core.base.mvp.BasePagingBean

class AvatarManageContract {

    interface AvatarPresenter: mvp.MvpPresenter<AvatarView> {

        /**
         * 数字人形象列表请求
         **/
        fun loadAvatarPage(page: Int, source: Int)
        fun saveAvatarName(id: String?, name: String)
        fun selectAvatar(name: String?)
    }

    interface AvatarView: mvp.MvpView {
        fun requestAvatarPageCallback(bean: BasePagingBean<AvatarBean>?)
        fun onAvatarOperateSuccess()
    }
}
