/*
 * Mutable holder for a tab type that defaults to 1, plus three optional strings.
 */
package com.elvivan.tici.bean

class ContactServiceIMBean {
    var tabType: Int = 1
    var refundReason:String?=null
    var userMobile:String?=null
    var gid:String?=null
}
