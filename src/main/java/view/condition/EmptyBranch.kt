/*
 * Returned after the first block ran, so onElse ignores its block.
 */
package view.condition

class EmptyBranch(@JvmField val value: Boolean) : BooleanBranch {
    override fun onElse(elseBlock: (Boolean) -> Unit) = Unit
}
