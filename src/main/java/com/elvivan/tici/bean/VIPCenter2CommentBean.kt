/*
 * Mutable record whose fields all have defaults; only image accepts null.
 */
package com.elvivan.tici.bean

class VIPCenter2CommentBean {

    var id: Long = 0
    var nickname: String = ""
    var image: String? = ""
    var content: String = ""
    var profession: String = ""
    var image_text: String = ""
}
