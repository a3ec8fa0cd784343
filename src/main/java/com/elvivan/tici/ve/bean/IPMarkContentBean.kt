/*
 * Holds one mark's caption text with its position value.
 */
package com.elvivan.tici.ve.bean

/**
 * ip标识内容
 * */
class IPMarkContentBean {

    var captionText: String = ""
    var captionPosition: Int = 0        //位置
}
