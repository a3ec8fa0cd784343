/*
 * The Boolean extensions run a block when the value matches and return a branch for a chained
 * onElse; the View helpers set visibility or detach a view.
 */
package view.condition

import android.view.View
import android.view.ViewGroup

inline fun Boolean.ifFalse(crossinline falseBlock: (Boolean) -> Unit) =
    if (!this) {
        falseBlock(this)
        EmptyBranch(this)
    } else ElseBranch(this)

inline fun Boolean.ifTrue(crossinline trueBlock: (Boolean) -> Unit) =
    if (this) {
        trueBlock(this)
        EmptyBranch(this)
    } else ElseBranch(this)

fun View.setGoneIf(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/**
 * Does nothing when the view is null or its parent is not a ViewGroup.
 */
fun View?.removeFromParent() {
    val parent = this?.parent
    if (this != null && parent is ViewGroup) parent.removeView(this)
}

fun View.setVisibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
