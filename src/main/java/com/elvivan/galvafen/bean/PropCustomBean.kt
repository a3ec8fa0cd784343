/*
 * @JvmOverloads lets Java callers omit the trailing defaults: type -1, descId 0 and iconPath null.
 */
package com.elvivan.galvafen.bean

data class PropCustomBean @JvmOverloads constructor(
    val iconId: Int,
    val path: String?,
    val type: Int = -1,
    val descId: Int = 0,
    val iconPath: String? = null,
) {

}
