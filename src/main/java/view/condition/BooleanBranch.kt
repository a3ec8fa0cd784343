/*
 * Chained else step returned by ifTrue and ifFalse.
 */
package view.condition

interface BooleanBranch {
    fun onElse(elseBlock: (Boolean) -> Unit)
}
