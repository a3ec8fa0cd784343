/*
 * AspectJ around closure that replays WordsAiUpdateActivity.onClick, with the activity in state
 * slot 0 and the clicked View in slot 1.
 */
package app.words.click

import android.view.View
import com.elvivan.galvafen.ui.function.ai.WordsAiUpdateActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class WordsAiUpdateClickClosure(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        (state[0] as WordsAiUpdateActivity).onClick(
            state[1] as View
        )
        return null
    }
}
