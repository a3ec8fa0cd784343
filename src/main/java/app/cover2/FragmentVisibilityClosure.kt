package app.cover2

import UgcjnIFezN592uSTWvuS.W2JWmv9fuk9T5fn3TvG5
import androidx.fragment.app.Fragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class FragmentVisibilityClosure(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        // Same slot layout as FragmentCancelClosure: PictureSelectorUtil instance, fragment,
        // W2JWmv9fuk9T5fn3TvG5, join point; returns null afterwards.
        PictureSelectorUtil.`galleryFragmentAdvice`(
            state[0] as PictureSelectorUtil,
            state[1] as Fragment,
            state[2] as W2JWmv9fuk9T5fn3TvG5,
            state[3] as JoinPoint
        )
        return null
    }
}
