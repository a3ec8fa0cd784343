/*
 * Serializable holder of an id, name and content, all defaulting to empty.
 */
package com.elvivan.module.bean

import java.io.Serializable

class PcTextBean : Serializable {
    var id: String = ""
    var name: String = ""
    var content: String = ""
}
