/*
 * Contract whose infix otherwise takes a Boolean-receiving block; each implementation decides
 * whether that block runs.
 */
package app.ui.condition

interface Condition {
    infix fun otherwise(elseBlock: (Boolean) -> Unit)
}
