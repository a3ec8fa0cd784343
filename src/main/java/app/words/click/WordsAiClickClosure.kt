/*
 * AspectJ around closure that replays WordsAiActivity.onClick from its state array, with the
 * activity in slot 0 and the View in slot 1.
 */
package app.words.click

import android.view.View
import com.elvivan.galvafen.ui.function.ai.WordsAiActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class WordsAiClickClosure(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        (state[0] as WordsAiActivity).onClick(
            state[1] as View
        )
        return null
    }
}
