/*
 * Declares the view and presenter contract for loading the list of caption font styles.
 */
package caption.font

import com.elvivan.galvafen.ve.bean.CaptionFontStyleBean

class CaptionFontContract {
    interface View: mvp.MvpView {
        fun requestCaptionFontListSuccess(captionFonts: List<CaptionFontStyleBean>?)
    }

    interface Presenter: mvp.MvpPresenter<View> {

        fun loadCaptionFontList()
    }
}
