/*
 * Holds two optional identifiers; for example, id null and voiceId "v7" make voiceIdOrEmpty return
 * "v7".
 */
package com.elvivan.galvafen.bean

data class VoiceSaveBean(
    var id: String? = null,
    var voiceId: String? = null
) {
    /**
     * 优先取非空的 id，否则取 voiceId，都没有时返回空字符串
     */
    fun voiceIdOrEmpty(): String = id?.takeIf { it.isNotEmpty() } ?: voiceId ?: ""
}
