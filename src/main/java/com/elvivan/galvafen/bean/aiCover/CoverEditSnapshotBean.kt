/*
 * Holds one cover-editing state: template identifiers and directory, the user image, and text and
 * sticker element lists, all defaulting empty.
 */
package com.elvivan.galvafen.bean.aiCover

data class CoverEditSnapshotBean(
    var templateUuid: String = "",
    var templateDir: String = "",
    var templateId: String = "",
    var userImage: String = "",
    var textElements: List<CoverTextElementBean> = emptyList(),
    var stickerElements: List<CoverStickerElementBean> = emptyList(),
)
