/*
 * Holds nullable content, cover image and subplot strings, all defaulting to null.
 */
package com.elvivan.galvafen.bean

data class SceneMaterialBean (
    var content : String? =null,
    var coverImage : String? =null,
    var subplot : String? =null

)
