package com.elvivan.galvafen.bean

import java.io.Serializable

/** One tab (category) of the virtual background list: its id and title. */
data class VirtualBackgroundTabBean(
    var id: Long = 0,
    var name: String? = null
) : Serializable
