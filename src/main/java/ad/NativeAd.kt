package ad

import ad.AdSize
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.view.ViewBinder
import app.view.ViewConfig

/**
 * Every member except mediaView and destroy has a no-op, null or zero default. Implementations
 * override only what they support.
 */
interface NativeAd : AdProvider {
    fun getIconUrl(): String? = null
    fun getTitle(): String? = null//广告标题
    fun getDescription(): String? = null //广告描述

    /**
     * The default is TYPE_NONE below.
     */
    fun getAdType(): Int = TYPE_NONE

    fun bindTo(binder: ViewConfig) {

    }

    // 获取广告的渲染视图
    fun renderAdView(
        activity: Activity,
        adRender: ViewBinder<NativeAd>
    ): View? {
        return null
    }

    // 获取广告标识位置
    fun getAdChoicesPosition(): Int {
        return 0
    }

    // 获取广告标识视图
    fun getAdChoicesIcon(): Bitmap? {
        return null
    }

    fun registerViewForInteraction(
        context: Context,
        view: View,
        clickLis: List<View>?,
        creatView: List<View>?,
        disLikeView: View
    ) {
        // The default registers nothing for the passed views unless overridden.
        return
    }

    //加载广告监听
    fun setAdListener(callback: AdLoadListener) {

    }

    val mediaView: View?

    //媒体
    fun bindMediaView(context: Context, mediaLayout: ViewGroup){

    }

    // 绑定多组Imgae
    fun bindImages(context: Context, imageViews: List<ImageView>, type: Int) {

    }

    //加载广告
    fun loadNativeAd(
        placementId: String,
        adSize: AdSize
    ){}

    /**
     * Abstract, so each implementation must define its own teardown.
     */
    fun destroy()

    /**
     * Values returned by getAdType(). TYPE_NONE matches its default.
     */
    companion object {
        const val TYPE_NONE: Int = 0
        const val TYPE_ONE: Int = 1
        const val TYPE_TWO: Int = 2
        const val TYPE_THREE: Int = 3
        const val TYPE_FOUR: Int = 4
    }
}
