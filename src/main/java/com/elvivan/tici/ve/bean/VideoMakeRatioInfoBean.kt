package com.elvivan.tici.ve.bean

/**
 * 视频帧比例信息bean实体类
 */
class VideoMakeRatioInfoBean {
    //视频帧比例名称
    var name: String = "9:16"

    //视频帧比例参数
    var type: Int = 4
}
