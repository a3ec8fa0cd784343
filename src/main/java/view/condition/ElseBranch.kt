/*
 * Returned when the first block was skipped, so onElse runs with the value.
 */
package view.condition

class ElseBranch(@JvmField val value: Boolean) : BooleanBranch {
    override fun onElse(elseBlock: (Boolean) -> Unit) = elseBlock(value)
}
