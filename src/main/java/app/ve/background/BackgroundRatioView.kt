/*
 * Callback contract for the ratio-filtered background list, carrying the page and an end flag.
 */
package app.ve.background

import app.base.view.BaseView
import com.elvivan.tici.ve.bean.VeBackgroundInfoBean

interface BackgroundRatioView : BaseView {
    fun showBackgroundList(backgroundList: List<VeBackgroundInfoBean>?, noMore: Boolean)
}
