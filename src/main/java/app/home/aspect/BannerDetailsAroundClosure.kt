/*
 * An AspectJ around-closure that, when run, calls CSHomeFragment's startBannerDetailsActivity
 * through reflection with the fragment and ReloadingBean stored in its state array.
 */
package app.home.aspect

import com.elvivan.implement_module_servicecenter.home.CSHomeFragment
import com.elvivan.lib_common_new.bean.ReloadingBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class BannerDetailsAroundClosure(args:Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        // The state must hold the fragment at index 0 and the bean at index 1, or the casts throw;
        // isAccessible lets the call reach the method whatever its visibility, and its result is
        // dropped.
        CSHomeFragment::class.java.getDeclaredMethod("startBannerDetailsActivity", ReloadingBean::class.java).apply { isAccessible = true }.invoke(state[0] as CSHomeFragment, state[1] as ReloadingBean)
        return null
    }
}
