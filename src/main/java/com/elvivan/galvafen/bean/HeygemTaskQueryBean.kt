/*
 * Holds one task query result, with nullable fields for task info, queue and timing, plus the
 * local fetch time; `taskStatus` is checked against the companion's status strings to tell whether
 * the task has finished.
 */
package com.elvivan.galvafen.bean

data class HeygemTaskQueryBean(
    // --- 任务基本信息 ---
    var avatarCoverUrl: String? = null,
    var text: String? = null,
    var productName: String? = null,
    var heygemTaskId: String? = null,
    var taskStatus: String? = null,
    var statusDesc: String? = null,
    var videoUrl: String? = null,
    var error: String? = null,

    // --- 排队相关 ---
    var queuePosition: Int? = null,
    var estimatedWaitSeconds: String? = null,

    // --- 时间相关 ---
    var createTime: String? = null,
    var finishTime: String? = null,
    var makeTime: String? = null,
    var startMakeTime: String? = null,
    var videoDuration: Int? = null,
    var estimatedMakeSeconds: Int? = null,

    /**
     * 该次查询结果获取时刻（本地时间毫秒），默认 0。
     */
    var fetchedAtMs: Long = 0L
) {
    // 任务是否已结束（成功、失败或取消）
    fun isTerminal() = taskStatus == STATUS_SUCCESS || taskStatus == STATUS_FAILED || taskStatus == STATUS_CANCELED

    /**
     * Statuses compare by exact string equality, so different casing or an unknown value counts as
     * not terminal.
     */
    companion object {
        // 任务状态常量
        const val STATUS_PENDING = "pending"
        /**
         * Pending and processing are the non-terminal states, and a null `taskStatus` is
         * non-terminal too.
         */
        const val STATUS_PROCESSING = "processing"
        const val STATUS_SUCCESS = "success"
        const val STATUS_FAILED = "failed"
        const val STATUS_CANCELED = "canceled"
    }
}
