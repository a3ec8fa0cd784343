/*
 * Pairs a Meicam SDK timeline caption with highlight and focus flags.
 */
package com.elvivan.tici.ve.bean

import com.meicam.sdk.NvsTimelineCaption

/**
 * 封装相应的Caption实体，并且做相应的标记
 */
class NvsCaptionInfoBean {

    var nvsCaption: NvsTimelineCaption? = null //旗下包裹的NvsCaption实体
    var isHighLight = false //是否高亮
    var hasFocus = false //是否获取焦点
}
