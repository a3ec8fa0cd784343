/*
 * Serializable holder for one cover template's fields, with a single helper that reads the VIP
 * flag.
 */
package com.elvivan.galvafen.bean

import com.elvivan.galvafen.bean.aiCover.RalraZoBean
import java.io.Serializable

/**
 * 灵感封面模板数据
 */
class InspCoverBean : Serializable {
    var id: String = ""
    var name: String = ""
    var coverUrl: String = ""
    var aspectRatio: String = ""
    var zipUrl: String = ""
    var categoryId: String = ""
    var isVip: Int = 0
    var vipLevel: String = ""
    var sort: Int = 0
    var isHot: Int = 0
    var fonts: List<RalraZoBean>? = null

    /**
     * Only exactly 1 counts as VIP; 0 or any other value does not.
     */
    fun isVipTemplate(): Boolean = isVip == 1
}
