/*
 * Immutable record of a topic, word count, account positions, function id and two boolean flags.
 */
package com.elvivan.galvafen.bean

data class AiWordsBean(
    val topic: String,
    val wordCount: Int,
    val accountPositions: String,
    val deepWrite: Boolean,
    val functionId: Int,
    val integralAuth: Boolean,
)
