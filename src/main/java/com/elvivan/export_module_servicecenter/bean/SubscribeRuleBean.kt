package com.elvivan.export_module_servicecenter.bean

import java.io.Serializable

/**
 * 商品的订阅合规规则 (/open/common/member/getCompliance).
 * mode 1 always shows the agreement checkbox; renewPop / subPop: 1 show, 2 show and pop up on
 * buying, 3 hidden; renewSelect 1 = the checkbox starts checked; subCount the description
 * popup's countdown in seconds. goodsId, gType and payType are stamped on by the requester.
 */
data class SubscribeRuleBean(
    var mode: Int = 0,
    var renewPop: Int = 3,
    var renewSelect: Int = 0,
    var subPop: Int = 3,
    var subCount: Int = 0,
    var afterText: String? = null,
    /** The agreement caption, e.g. "同意《...》"; the part from "《" on is the link. */
    var type: String = "",
    var agreementColor: String? = null,
    var agreementInfoDTO: AgreementInfoDTO? = null,
    var goodsId: String? = null,
    var gType: String? = null,
    var payType: String? = null,
) : Serializable {

    /** The agreements to accept: text before the list, and the agreements themselves. */
    data class AgreementInfoDTO(
        var text: String = "",
        var typeList: List<RuleBean> = emptyList(),
    ) : Serializable
}
