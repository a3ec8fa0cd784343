/*
 * The screen that shows caption fonts, given null when loading failed or returned no data.
 */
package app.ve.background

import app.base.view.BaseView
import com.elvivan.tici.ve.bean.CaptionFontStyleBean

interface CaptionFontView : BaseView {
    fun showCaptionFonts(fonts: MutableList<CaptionFontStyleBean>?)
}
