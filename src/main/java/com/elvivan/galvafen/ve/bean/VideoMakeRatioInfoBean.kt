/*
 * Pairs a ratio type code with its display name. The defaults pair type 4 with "9:16".
 */
package com.elvivan.galvafen.ve.bean

class VideoMakeRatioInfoBean {
    var type: Int = 4//视频比例

    var name: String = "9:16"//比例名称
}
