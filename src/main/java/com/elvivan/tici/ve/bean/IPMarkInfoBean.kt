/*
 * Describes one watermark for Gson parsing: remote file URLs and the font style come in under
 * serialized names. The local destination paths and X/Y location fields have no annotation, so
 * Gson falls back to their field names.
 */
package com.elvivan.tici.ve.bean

import com.google.gson.annotations.SerializedName

/**
 * 水印信息bean
 * */
class IPMarkInfoBean {

    var id: Long = 0                        //id
    var name: String = ""                   //水印名字
    var isChecked: Boolean = false

    @SerializedName("watermark_file_text")
    var markFileUrl: String = ""            //水印文件地址

    /**
     * Local path that pairs with markFileUrl; markLicenceDesPath pairs with the licence URL the
     * same way.
     */
    var markDesPath: String = ""

    @SerializedName("watermark_licence_file_text")
    var markLicenceFileUrl: String = ""            //水印授权文件地址

    var markLicenceDesPath: String = ""

    @SerializedName("watermark_typeface_list")
    var captionFontStyleBean: CaptionFontStyleBean? = null    //字体样式

    var captionFontDesPath: String = ""

    @SerializedName("watermark_name")
    var markFileName: String = ""              //水印文件属性名字

    var markLocationX: Float = 0f              //水印位置横坐标

    var markLocationY: Float = 0f              //水印位置纵坐标

    @SerializedName("image_text")
    var markImageUrl: String = ""
}
