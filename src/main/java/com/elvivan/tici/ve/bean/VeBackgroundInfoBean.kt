/*
 * Holds one background picture: imageUrl is typed Any?, so Gson keeps whatever JSON type
 * image_text holds.
 */
package com.elvivan.tici.ve.bean

import com.google.gson.annotations.SerializedName

/**
 * 背景图信息bean实体类
 */
class VeBackgroundInfoBean{
    /**
     * The default of 4 for videoMakeRatio matches the default type in VideoMakeRatioInfoBean.
     */
    var id = 0L

    //视频帧比例类型
    @SerializedName("type")
    var videoMakeRatio = 4

    //背景图片地址
    @SerializedName("image_text")
    var imageUrl: Any? = null

    //模糊度
    var blurValue: Float = 0f

    //图片文件本地路径
    var imagePath = ""

    //是否被选中
    var isChecked = false
}
