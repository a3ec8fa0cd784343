package app.cover2

import kotlin.jvm.functions.Function1
import androidx.fragment.app.Fragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class FragmentVisibilityClosure(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        // Same slot layout as FragmentCancelClosure: PictureSelectorUtil instance, fragment,
        // Function1, join point; returns null afterwards.
        (state[0] as PictureSelectorUtil).startGallery(
            state[1] as Fragment,
            state[2] as (String) -> Unit
        )
        return null
    }
}
