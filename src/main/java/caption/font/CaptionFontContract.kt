package caption.font

import com.elvivan.galvafen.ve.bean.CaptionFontStyleBean

class CaptionFontContract {
    interface View: MvpContracts.MvpView {
        /**
         * The list is nullable, so implementations must handle null.
         */
        fun requestCaptionFontListSuccess(captionFonts: List<CaptionFontStyleBean>?)
    }

    interface Presenter: MvpContracts.MvpPresenter<View> {

        fun loadCaptionFontList()
    }
}
