package com.elvivan.lib_common_new.bean

import java.io.Serializable

/**
 * 外部链接 (scheme / shortcut) 携带的信息: the whole link, its routePath, image_url and goods_id
 * query parameters. Passed under the "schemeInfoBean" extra.
 */
data class SchemeInfoBean(
    var url: String? = null,
    var routePath: String? = null,
    var imageUrl: String? = null,
    var goodsId: String? = null,
) : Serializable
