/*
 * Mutable, serializable sticker with an id and a name, both defaulting to empty.
 */
package com.elvivan.module.bean

import java.io.Serializable

class StickerBean : Serializable {
    var id: String = ""
    var name: String = ""
}
