/*
 * Describes one watermark. Gson fills its name, preview image, mark file URL, licence file URL and
 * font style from either key naming. The DesPath fields, the location and resId have no alternate
 * key, so they match only keys with the same name or are set by code.
 */
package com.elvivan.galvafen.ve.bean

import com.google.gson.annotations.SerializedName

class IPMarkInfoBean {
    var id: Long = 0L
    var name: String = ""
    
    @SerializedName(value = "markFileName", alternate = ["watermarkName"])
    var markFileName: String = ""
    
    @SerializedName(value = "markImageUrl", alternate = ["image"])
    var markImageUrl: String = ""
    
    @SerializedName(value = "markFileUrl", alternate = ["watermarkFile"])
    var markFileUrl: String = ""
    var markDesPath: String = ""
    
    @SerializedName(value = "markLicenceFileUrl", alternate = ["watermarkLicenceFile"])
    var markLicenceFileUrl: String = ""
    var markLicenceDesPath: String = ""
    var captionFontDesPath: String = ""
    
    @SerializedName(value = "captionFontStyleBean", alternate = ["watermarkTypeface"])
    var captionFontStyleBean: CaptionFontStyleBean? = null
    
    /**
     * Unaliased, while DraraZoInfoBean keeps its own aliased mark location.
     */
    var markLocationX: Float =  0.0f
    var markLocationY: Float =  0.0f
    
    /**
     * Because this is typed Any?, Gson puts in whatever the JSON holds here, with a JSON number
     * arriving as a Double.
     */
    var resId: Any? = null
    
    var isChecked: Boolean = false
}
