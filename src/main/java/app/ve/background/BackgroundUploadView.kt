/*
 * Callback contract for background pages and for the URL returned by a custom upload.
 */
package app.ve.background

import app.base.view.BaseView
import com.elvivan.tici.ve.bean.VeBackgroundInfoBean

interface BackgroundUploadView : BaseView {
    /**
     * Unlike BackgroundRatioView, list elements here may be null.
     */
    fun showBackgroundList(backgroundList: List<VeBackgroundInfoBean?>?, noMore: Boolean)
    fun showUploadedUrl(url: String)
}
