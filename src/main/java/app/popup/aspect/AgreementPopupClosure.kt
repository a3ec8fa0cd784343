/*
 * AspectJ around-closure that, when run, calls CSUserAgreementXPopup.onAgreementClick with the
 * popup, clicked View and join point captured at construction.
 */
package app.popup.aspect

import android.view.View

import com.elvivan.module.basepage.widget.dialog.CSUserAgreementXPopup

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class AgreementPopupClosure(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<out Any?>?): Any? {
        // The args given to run are ignored; every value comes from the state array in the fixed
        // order popup, view, join point.
        val state = this.state
        val popup = state[0]
        val view = state[1]
        val joinPoint = state[2]
        CSUserAgreementXPopup.onAgreementClick(popup as CSUserAgreementXPopup, view as View, joinPoint as JoinPoint)
        return null
    }
}
