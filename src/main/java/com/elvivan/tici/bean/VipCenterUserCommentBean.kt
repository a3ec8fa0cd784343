/*
 * Same fields and defaults as VIPCenter2CommentBean; image is the only nullable field.
 */
package com.elvivan.tici.bean

/*
会员中心界面列表
 */
class VipCenterUserCommentBean {

    var id: Long = 0
    var nickname: String = ""
    var image: String? = ""
    var content: String = ""
    var profession: String = ""
    var image_text: String = ""
}
