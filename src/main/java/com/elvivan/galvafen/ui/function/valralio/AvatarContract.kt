/*
 * Declares the MVP pair for paged avatar loading: the presenter takes a page number and size, and
 * the view receives a nullable paging result.
 */
package com.elvivan.galvafen.ui.function.valralio

import com.elvivan.galvafen.bean.AvatarBean
import me.charity.core.base.mvp.BasePagingBean

class AvatarContract {
    interface View : mvp.MvpView {
        fun requestAvatarPageCallback(bean: BasePagingBean<AvatarBean>?)
    }

    interface Presenter : mvp.MvpPresenter<View> {
        fun requestAvatarPage(pageNum: Int, pageSize: Int)
    }
}
