package com.elvivan.lib_common_new.bean

/**
 * OSS STS 临时凭证 (/file/getStsToken). expiration is in epoch seconds.
 */
data class StsAuthBean(
    val accessKeyId: String? = null,
    val accessKeySecret: String? = null,
    val securityToken: String? = null,
    val endpoint: String? = null,
    val bucket: String? = null,
    val cdnHost: String? = null,
    val expiration: Long = 0,
)
