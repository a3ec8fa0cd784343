/*
 * Runs the otherwise block at once, passing it the stored value.
 */
package app.ui.condition

class ValueCondition(val value: Boolean) : Condition {
    override fun otherwise(elseBlock: (Boolean) -> Unit) {
        elseBlock(value)
    }

}
