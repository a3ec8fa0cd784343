package com.elvivan.galvafen.bean

import java.io.Serializable

/**
 * 灵感推荐内容分组
 */
class InspRecommendGroupBean : Serializable {
    /** 分组类型 */
    var type: Int = 0
    /** 内容列表 */
    var contents: List<InspRecommendContentBean>? = null
}
