/*
 * Holds one study content entry (video, cover, author, source, duration and sort order) so it can
 * serve as a serializable item for both a fragment adapter and a multi-type list adapter.
 */
package com.elvivan.galvafen.bean

import com.smart.adapter.interf.SmartFragmentTypeExEntity
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class InspStudyContentBean : SmartFragmentTypeExEntity(), Serializable, MultiItemEntity {

    var id: String = ""

    var name: String = ""

    var videoUrl: String = ""

    var coverUrl: String = ""

    var authorName: String = ""

    var originalUrl: String = ""

    var sourceType: Int = 0

    var duration: Long = 0

    var sort: Int = 0

    override fun getFragmentType(): Int = 0

    /**
     * Java serialization skips this field and never runs its initializer, so a deserialized copy
     * holds 0 (TYPE_BIG), not TYPE_SMALL.
     */
    @Transient
    override var itemType: Int = TYPE_SMALL

    companion object {
        const val TYPE_BIG = 0

        const val TYPE_SMALL = 1
    }
}
