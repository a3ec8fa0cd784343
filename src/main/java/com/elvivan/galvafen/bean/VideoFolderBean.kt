/*
 * Holds a named folder of recent videos; count is recomputed from the list on each read.
 */
package com.elvivan.galvafen.bean

data class VideoFolderBean(
    var name: String,
    var coverUri: String? = null,
    var videos: MutableList<RecentVideoBean> = mutableListOf()
) {
    val count: Int get() = videos.size
}
