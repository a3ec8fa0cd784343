package com.elvivan.export_module_servicecenter.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * 自定义埋点事件 (uploaded by IMobClickAgentService.onCustomEventUpload). Passed between pages
 * under the "cs_event_data" extra.
 */
@Parcelize
data class CSCustomEventBean(
    var eventName: String? = null,
    var eventSource: String? = null,
    var extendAttribute1: String? = null,
    var extendAttribute2: String? = null,
    var payType: String? = null,
    var amount: BigDecimal? = null,
) : Parcelable
