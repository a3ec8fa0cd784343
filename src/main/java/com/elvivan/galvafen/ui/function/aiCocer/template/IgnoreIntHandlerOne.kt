/*
 * Implements an Int callback that discards every value it receives.
 */
package com.elvivan.galvafen.ui.function.aiCocer.template

object IgnoreIntHandlerOne : (Int) -> Unit {
    override fun invoke(value: Int) {
        accept(value)
    }

    // 忽略传入的值
    private fun accept(value: Int) {

    }
}
