/*
 * Wraps an NvsTimelineCaption with highlight and focus flags, which both start false.
 */
package com.elvivan.galvafen.ve.bean

import com.meicam.sdk.NvsTimelineCaption

class NvsCaptionInfoBean {
    var nvsCaption: NvsTimelineCaption? = null
    var isHighLight = false
    var hasFocus = false
}
