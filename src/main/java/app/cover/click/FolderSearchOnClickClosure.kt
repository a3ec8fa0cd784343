/*
 * Wraps a click as an AspectJ around-closure: run reads the activity and the clicked view from the
 * saved state and calls onClick.
 */
package app.cover.click

import android.view.View
import com.elvivan.galvafen.ui.function.words.folder.search.FolderSearchActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class FolderSearchOnClickClosure(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        (state[0] as FolderSearchActivity).onClick(state[1] as View)
        return null
    }
}
