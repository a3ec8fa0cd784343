/*
 * Carries one optional audio URL, null by default.
 */
package com.elvivan.galvafen.bean

data class VoicePreviewBean(
    var audioUrl: String? = null
)
