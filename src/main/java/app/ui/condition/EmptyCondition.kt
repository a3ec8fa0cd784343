package app.ui.condition

/**
 * The value is accepted but ignored; otherwise is a no-op.
 */
class EmptyCondition(value: Boolean) : Condition {
    override fun otherwise(elseBlock: (Boolean) -> Unit) {
        // The else block is never run.
    }
}
