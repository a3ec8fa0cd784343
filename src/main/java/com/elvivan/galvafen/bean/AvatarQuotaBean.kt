package com.elvivan.galvafen.bean

/**
 * @Description 免费次数
 */
data class AvatarQuotaBean(
    var freeCount:Int? = null,
    var usedFreeCount:Int? = null,
    var remainingCount:Int? = null,
    var unlimited:Boolean? = null,
    var popupFlag:Boolean? = null
)
