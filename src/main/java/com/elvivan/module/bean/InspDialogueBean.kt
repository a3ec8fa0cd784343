/*
 * Serializable text item that formats its word count and estimated seconds into a short Chinese
 * meta line.
 */
package com.elvivan.module.bean

import java.io.Serializable

class InspDialogueBean : Serializable {
    var id = ""
    var title = ""
    var content = ""

    // 1=精选
    var contentType = 1
    var originalUrl: String? = null
    var wordCount = 0
    var estimatedSeconds = 0

    val isJingxuan: Boolean get() = contentType == 1

    val estimatedDurationText: String
        get() {
            // Zero or negative seconds give an empty string. Otherwise the total splits into
            // minutes and seconds: 125 gives 2分钟5秒, 120 gives 2分钟 and 45 gives 45秒.
            if (estimatedSeconds <= 0) return ""
            val minutes = estimatedSeconds / 60
            val seconds = estimatedSeconds % 60
            return when {
                minutes > 0 && seconds > 0 -> "${minutes}分钟${seconds}秒"
                minutes > 0 -> "${minutes}分钟"
                else -> "${seconds}秒"
            }
        }

    val metaText: String
        get() {
            val duration = estimatedDurationText
            // With no duration, only the word count is shown, as in 300字; otherwise the duration
            // is appended, as in 300字 · 约2分钟.
            return if (duration.isEmpty()) {
                "${wordCount}字"
            } else {
                "${wordCount}字 · 约${duration}"
            }
        }
}
