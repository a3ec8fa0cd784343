/*
 * Serializable detail with text and link fields, each defaulting to an empty string.
 */
package com.elvivan.module.bean

import java.io.Serializable

class HotTxtDetailBean : Serializable {
    var name: String = ""
    var content: String = ""
    var coverImage: String = ""
    var materialUrl: String = ""
    var routePath: String = ""
}
