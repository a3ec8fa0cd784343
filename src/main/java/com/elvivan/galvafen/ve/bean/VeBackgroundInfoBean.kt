/*
 * Holds a background choice: an image, a frame ratio and a blur amount. Older keys such as image,
 * pictureFrameType and dim fill the same fields when parsed.
 */
package com.elvivan.galvafen.ve.bean

import com.google.gson.annotations.SerializedName

class VeBackgroundInfoBean {

    var id: Long = 0

    @SerializedName(value = "imageUrl", alternate = ["image"])
    var imageUrl: Any? = null//背景图片

    var imagePath: String = ""

    @SerializedName(value = "videoMakeRatio", alternate = ["pictureFrameType"])
    var videoMakeRatio: Int = 4//视频比例

    @SerializedName(value = "blurValue", alternate = ["dim"])
    var blurValue: Float = 0f//背景模糊度

    var isChecked: Boolean = false//是否选中
}
