package app.common.base.util

import app.agreement.PinyinMatcher
import com.elvivan.tici.bean.AsrIndexBean

/**
 * Finds where recognised speech is in the prompt text (by pinyin, see PinyinMatcher), for the
 * prompt views of the tici screens. cacheText prepares the text; a query on text that was not
 * prepared prepares it and reports no match (-1, -1).
 */
class AsrIndexManager private constructor() {

    fun cacheText(text: String) {
        PinyinMatcher.getInstance().setSourceText(text)
    }

    fun queryIndex(text: String, query: String, searchStart: Int): AsrIndexBean {
        val found = PinyinMatcher.getInstance().findMatchIndex(text, query, searchStart)
        return AsrIndexBean(found.formatIndex, found.originIndex)
    }

    companion object {
        private val instance = AsrIndexManager()

        @JvmStatic
        fun getInstance(): AsrIndexManager = instance
    }
}
