/*
 * Immutable wrapper around a single task id; equality compares taskId.
 */
package com.elvivan.module.bean

data class TaskBean(val taskId: String)
