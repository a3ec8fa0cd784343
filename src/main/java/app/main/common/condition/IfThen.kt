package app.main.common.condition

import app.ui.condition.Condition
import app.ui.condition.EmptyCondition
import app.ui.condition.ValueCondition

/**
 * Runs [block] when this is true; the returned condition runs an otherwise-block only when it
 * was false. Inline, so the block may return from the caller.
 */
inline fun Boolean.ifThen(block: () -> Unit): Condition =
    if (this) {
        block()
        EmptyCondition(this)
    } else ValueCondition(this)
