/*
 * Holds a user's position as text plus ids, all defaulting to null.
 */
package com.elvivan.galvafen.bean

data class UserPositionBean(
    var id: Long? = null,
    var positionText: String? = null, //岗位文本描述
    var verticalId: Long? = null, //垂直行业id
    var accPositionSecondId: Long? = null,
    var accPositionThirdId: Long? = null,

    var vertical: VerticalTagBean? = null,
    var accPositionSecond: AccPositionSecondBean? = null,
    var accPositionThird: AccPositionThirdBean? = null,
)
