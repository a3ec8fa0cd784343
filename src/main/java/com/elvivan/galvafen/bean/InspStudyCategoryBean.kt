/*
 * Serializable study category holding its ID, name, sort order and item list.
 */
package com.elvivan.galvafen.bean

import java.io.Serializable

/**
 * 学习内容分类
 */
class InspStudyCategoryBean : Serializable {
    var id: String = ""
    var name: String = ""
    var sort: Int = 0
    var contents: List<InspStudyContentBean>? = null
}
