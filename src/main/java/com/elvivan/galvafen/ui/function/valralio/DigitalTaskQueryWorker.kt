/*
 * Polls the server for tasks that DigitalTaskManager lists as pending and hands each finished
 * result back to the manager. Members skip the work entirely. Each run queries every pending ID in
 * turn, then schedules another delayed run while any IDs remain, so polling continues until the
 * list is empty.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.bean.HeygemTaskQueryBean
import rxhttp.wrapper.param.RxHttp
import app.net.ResponseConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.servicecenter.ServiceCenterFacade

/**
 * 数字人任务轮询Worker
 */
class DigitalTaskQueryWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // Returns before any query or rescheduling, so no further run is queued for members.
        if (ServiceCenterFacade.isMember()) {
            return Result.success()
        }

        val pendingTaskIds = DigitalTaskManager.getPendingTaskIds()
        if (pendingTaskIds.isEmpty()) {
            return Result.success()
        }

        pendingTaskIds.forEach { taskId ->
            if (taskId.isEmpty()) {
                // Drops an empty ID from the pending list so it is not picked up again on later
                // runs.
                DigitalTaskManager.removePendingTask(taskId)
                return@forEach
            }
            val queryBean = queryTask(taskId)
            // A null result (failed query) or a non-terminal one leaves the task pending for the
            // next scheduled run.
            if (queryBean?.isTerminal() == true) {
                DigitalTaskManager.onTaskTerminal(applicationContext, taskId, queryBean)
            }
        }

        // 还有待处理任务，下次继续查询
        if (DigitalTaskManager.getPendingTaskIds().isNotEmpty()) {
            DigitalTaskManager.enqueueQueryDelayed(applicationContext)
        }

        // Each return reports success, so WorkManager's own retry is not used and repeated polling
        // relies only on enqueueQueryDelayed.
        return Result.success()
    }

    suspend fun queryTask(taskId: String): HeygemTaskQueryBean? = withContext(Dispatchers.IO) {
        // Any exception from the request is caught here and ends as a logged error and a null
        // result instead of failing the worker.
        val resultCatching = runCatching {
            RxHttp.get("/open/galvafen/heygem/task/query")
                .add("taskId", taskId)
                .execute(ResponseConverter<HeygemTaskQueryBean>(HeygemTaskQueryBean::class.java))
        }
        val exception = resultCatching.exceptionOrNull()
        if (exception != null) {
            LogUtils.e("数字人任务轮询", "查询失败 taskId=$taskId", exception.message)
            null
        } else {
            resultCatching.getOrNull() as? HeygemTaskQueryBean
        }
    }
}
