package app.core.common.util

import app.agreement.PinyinMatcher
import com.elvivan.tici.bean.AsrIndexBean

/**
 * Finds where recognised speech is in the floating prompt's text (by pinyin, see PinyinMatcher).
 * prepare parses the text; a lookup on text that was not prepared prepares it and reports no
 * match (-1, -1).
 */
class TextMatcher private constructor() {

    fun prepare(text: String) {
        PinyinMatcher.getInstance().setSourceText(text)
    }

    fun findIndex(text: String, word: String, searchStart: Int): AsrIndexBean {
        val found = PinyinMatcher.getInstance().findMatchIndex(text, word, searchStart)
        return AsrIndexBean(found.formatIndex, found.originIndex)
    }

    companion object {
        private val instance = TextMatcher()

        @JvmStatic
        fun getInstance(): TextMatcher = instance
    }
}
