/*
 * Holds a topic, a word count, a function id and two flags as immutable values.
 */
package com.elvivan.galvafen.bean

data class AiWordsNoAccountBean(
    val topic: String,
    val wordCount: Int,
    val deepWrite: Boolean,
    val functionId: Int,
    val integralAuth: Boolean
)
