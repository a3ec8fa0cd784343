/*
 * An AspectJ around closure that calls startAgreementActivity on the popup in state slot 0. It
 * passes the boolean unboxed from slot 1 and returns null.
 */
package gardeRa

import com.elvivan.galvafen.widget.dialog.LoginUserAgreementGalvafenXPopup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

open class LoginAgreementClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        (this.getState().get(0) as LoginUserAgreementGalvafenXPopup).startAgreementActivity(Conversions.booleanValue(this.getState().get(1)))
        return null
    }
}
