package mediatype

/** What a selection offers: pictures or videos (media.MediaType). */
typealias MediaType = media.MediaType
