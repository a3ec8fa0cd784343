/*
 * Pairs a presenter with its view. Each of the three load calls on the presenter is answered by
 * the view callback of the same topic: text list, image list, or video URL bean.
 */
package app.vip.contract

import mvp.MvpPresenter
import mvp.MvpView
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_vip.bean.CarouselTextBean
import com.elvivan.lib_vip.bean.CarouselTextImageBean

class CarouselContracts {
    interface CarouselPresenter : MvpPresenter<CarouselView> {
        // 获取会员轮播文本
        fun loadCarouselText()

        // 获取会员轮播图片
        fun loadCarouselImage()

        // 获取V视频会员URL
        fun loadVipVideoUrl()
    }

    /**
     * Text and image results arrive as non-null mutable lists, but the URL result bean is
     * nullable, so implementations must handle a null bean.
     */
    interface CarouselView : MvpView {
        // 获取会员轮播文本结果
        fun requestCarouselTextSuccess(textList: MutableList<CarouselTextBean>)

        // 获取会员轮播图片结果
        fun requestCarouselImageSuccess(imageList: MutableList<CarouselTextImageBean>)

        // 获取V视频会员URL结果
        fun requestVipVideoUrlCallback(bean: ReloadingBean?)
    }
}
