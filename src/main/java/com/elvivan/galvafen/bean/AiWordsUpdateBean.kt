/*
 * Carries the same fields as AiWordsNoAccountUpdateBean plus an accountPositions string, all
 * immutable.
 */
package com.elvivan.galvafen.bean

data class AiWordsUpdateBean(
    val originalContent: String,
    val rewriteRequirement: String,
    val accountPositions: String,
    val deepWrite: Boolean,
    val functionId: Int,
    val integralAuth: Boolean
)
