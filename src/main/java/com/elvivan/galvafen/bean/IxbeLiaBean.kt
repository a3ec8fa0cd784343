package com.elvivan.galvafen.bean

import java.io.Serializable

/**
 * One item of the scene material list (/open/common/scene/material/list, scenes 9051/9052): the
 * reminder shown before recording, with its title, HTML content and cover image.
 */
data class IxbeLiaBean(
    var title: String? = null,
    var content: String? = null,
    var coverImage: String? = null
) : Serializable
