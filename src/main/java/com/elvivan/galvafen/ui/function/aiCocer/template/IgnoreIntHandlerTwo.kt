/*
 * Implements a second Int callback that does nothing with its argument.
 */
package com.elvivan.galvafen.ui.function.aiCocer.template

object IgnoreIntHandlerTwo : (Int) -> Unit {
    override fun invoke(value: Int) {
        accept(value)
    }

    // 忽略传入的值
    private fun accept(value: Int) {

    }
}
