/*
 * Wraps a nullable task id with an accessor that never returns null.
 */
package com.elvivan.galvafen.bean

data class HeygemTaskSubmitBean(
    var taskId: String? = null
) {
    fun taskIdOrEmpty(): String {
        return taskId ?: ""
    }
}
