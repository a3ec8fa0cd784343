package local

import android.app.Activity
import com.elvivan.module.basepage.widget.dialog.CSUserAgreementXPopup
import com.elvivan.module.basepage.widget.dialog.CSUserRetainXPopup
import com.lxj.xpopup.XPopup

/**
 * Shows the privacy agreement popup of the splash pages and the retain popup shown when the user
 * declines it. Neither can be dismissed by touching outside or pressing back.
 */
object AgreementPopupHelper {

    /**
     * [onAgreementClick] gets the agreement type of a tapped link; [onResult] gets true for
     * agree and false for disagree.
     */
    @JvmStatic
    fun showUserAgreementPopup(activity: Activity, onAgreementClick: (Int) -> Unit, onResult: (Boolean) -> Unit) {
        val popup = CSUserAgreementXPopup(activity)
        popup.setOnAgreementClickListener(onAgreementClick)
        popup.setOnXPopupClickListener(onResult)
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(popup)
            .show()
    }

    @JvmStatic
    fun showUserAgreement(activity: Activity, onAgreementClick: (Int) -> Unit, onResult: (Boolean) -> Unit) =
        showUserAgreementPopup(activity, onAgreementClick, onResult)

    @JvmStatic
    fun checkAgreement(activity: Activity, onAgreementClick: (Int) -> Unit, onResult: (Boolean) -> Unit) =
        showUserAgreementPopup(activity, onAgreementClick, onResult)

    /**
     * [onResult] gets true when the user chooses to start the app after all; the popup's exit
     * button closes the app itself.
     */
    @JvmStatic
    fun showRetainPopup(activity: Activity, onResult: (Boolean) -> Unit) {
        val popup = CSUserRetainXPopup(activity)
        popup.setOnAgreementClickListener { onResult(true) }
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(popup)
            .show()
    }
}
