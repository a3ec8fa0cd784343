package com.elvivan.implement_module_servicecenter.bean

import ad.NativeAd
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.elvivan.lib_common_new.bean.ReloadingBean

/**
 * One cell of the reloading (material) list: a material (item type -4 video, -5 picture) or a
 * native ad slot (-2) whose ad is filled in when it has loaded.
 */
class CSReloadingMultitypeBean(var dataType: Int) : MultiItemEntity {

    var reloadingBean: ReloadingBean? = null

    var gmNativeAd: NativeAd? = null

    constructor(reloadingBean: ReloadingBean) : this(if (reloadingBean.isVideo) -4 else -5) {
        this.reloadingBean = reloadingBean
    }

    override val itemType: Int
        get() = dataType
}
