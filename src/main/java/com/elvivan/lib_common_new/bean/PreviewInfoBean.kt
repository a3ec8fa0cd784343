package com.elvivan.lib_common_new.bean

import ad.NativeAd
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One page of the preview pager: a material (dataType -4 video, -5 picture) or an ad slot (-2)
 * whose draw ad is filled in when it has loaded.
 */
class PreviewInfoBean(var dataType: Int) : MultiItemEntity {

    var reloadingBean: ReloadingBean? = null

    var gmDrawAd: NativeAd? = null

    var gmNativeAd: NativeAd? = null

    /** Set when this ad slot failed to load; the pager drops it when it is reached. */
    var isRemove = false

    /** Tells this item from every other one, e.g. whether a failed slot is the page showing. */
    val id: Long = NEXT_ID.incrementAndGet()

    private companion object {
        val NEXT_ID = java.util.concurrent.atomic.AtomicLong()
    }

    constructor(reloadingBean: ReloadingBean) : this(if (reloadingBean.isVideo) -4 else -5) {
        this.reloadingBean = reloadingBean
    }

    override val itemType: Int
        get() = dataType
}
