package mediatype

/** What a selection offers (media.MediaType), under the name the cover template page uses. */
typealias InspTaiciContract = media.MediaType
