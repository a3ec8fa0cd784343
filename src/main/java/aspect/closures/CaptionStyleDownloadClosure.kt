/*
 * Around-advice closure whose run calls the fragment's downloadFont by reflection, passing the
 * font bean and int from its state array, then returns null.
 */
package aspect.closures

import com.elvivan.galvafen.ve.bean.CaptionFontStyleBean
import com.elvivan.galvafen.ve.fragment.CaptionStyleFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class CaptionStyleDownloadClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // State order is fixed: index 0 fragment, 1 bean, 2 a boxed int unwrapped by
        // Conversions.intValue; isAccessible permits the call if the method isn't public.
        CaptionStyleFragment::class.java.getDeclaredMethod("downloadFont", CaptionFontStyleBean::class.java, Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(getState()[0] as CaptionStyleFragment, getState()[1] as CaptionFontStyleBean, Conversions.intValue(getState()[2]))
        return null
    }
}
