/*
 * Holds original content, a rewrite requirement, a function id and two flags as immutable values.
 */
package com.elvivan.galvafen.bean

data class AiWordsNoAccountUpdateBean(
    val originalContent: String,
    val rewriteRequirement: String,
    val deepWrite: Boolean,
    val functionId: Int,
    val integralAuth: Boolean
)
