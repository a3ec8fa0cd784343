/*
 * Immutable record of a log id, a list of WordsResult entries and an integer wordsResultNum.
 */
package com.elvivan.module.bean

data class ImgTxtBean(val logId: String, val wordsResult: List<WordsResult>, val wordsResultNum: Int)
