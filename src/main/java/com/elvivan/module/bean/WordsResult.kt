/*
 * Pairs a words string with a location typed as Any.
 */
package com.elvivan.module.bean

data class WordsResult(val location: Any, val words: String)
