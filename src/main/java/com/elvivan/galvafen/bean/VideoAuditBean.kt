/*
 * Carries a yes/no processing verdict with an optional error message.
 */
package com.elvivan.galvafen.bean

data class VideoAuditBean(
    var flag: Boolean? = null, //true:可以处理，false:不可以处理
    var errMsg: String? = null,
)
