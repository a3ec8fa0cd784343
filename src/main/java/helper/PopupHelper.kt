package helper

import android.content.Context
import app.popup.animation.MyXPopupUtils
import com.lxj.xpopup.core.BasePopupView

object PopupHelper {
    /** Shows the popup with the app's default popup settings (MyXPopupUtils.showDefaultPopup). */
    @JvmStatic
    fun showPopup(context: Context, popup: BasePopupView) = MyXPopupUtils.showDefaultPopup(context, popup)
}
