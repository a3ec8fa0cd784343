package app.cover2

import kotlin.jvm.functions.Function1
import androidx.fragment.app.Fragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class FragmentCancelClosure(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        // Four slots in order: PictureSelectorUtil instance, fragment, Function1, join
        // point; a reordered array fails these casts.
        (state[0] as PictureSelectorUtil).startCameraGallery(
            state[1] as Fragment,
            state[2] as (String) -> Unit
        )
        return null
    }
}
