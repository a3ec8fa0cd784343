/*
 * Turns a picked local image into an AI cover. makeCover uploads the file through StsOssUploader,
 * and a successful upload leads to createCoverTask. That call registers the task on the server and
 * then starts queryTaskStatus. Polling repeats on a main-looper Handler every queryDelayMs until
 * the task succeeds, fails or is stopped. The fields taskId, currentTaskId and pendingRunnable are
 * shared between polling and cancelTask, and together they decide whether another poll may be
 * scheduled.
 */
package com.elvivan.galvafen.ui.function.aiCocer.make

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.galvafen.bean.aiCover.CoverAiMakeBean
import com.elvivan.galvafen.bean.aiCover.QueryAiCoverBean
import com.elvivan.module.bean.AiCoverFreeCountBean
import com.elvivan.module.bean.TaskBean
import com.elvivan.module.utils.MyMMKVUtil
import com.leo.picture.lib.entity.LocalMedia
import app.net.ErrorMapper
import io.reactivex.functions.Consumer
import rxhttp.wrapper.param.RxHttp as HttpClient
import rxhttp.wrapper.param.ObservableCall
import lifecycle.RequestConverter
import mvp.MvpPresenter2
import retry.RxHttpRetry
import NorveTia.StsOssUploader
import javax.inject.Inject

class CoverAiMakePresenter @Inject constructor() : MvpPresenter2<CoverAiMakeContract.CoverAiMakeView>(),
    CoverAiMakeContract.CoverAiMakePresenter {

    /**
     * Id of the poll chain in progress, set on every queryTaskStatus call and nulled by stopQuery,
     * so a late response from a stopped chain does not reschedule.
     */
    private var taskId: String? = null
    /**
     * Bound to the main looper, so delayed polls and the view calls they lead to run on the UI
     * thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var queryDelayMs: Long = 2000L
    /**
     * Holds the one queued poll, so it can be removed before another is posted or when polling
     * stops.
     */
    private var pendingRunnable: Runnable? = null
    /**
     * Server task id, set when creation succeeds and cleared only when a cancel request succeeds;
     * an empty value blocks further polling.
     */
    var currentTaskId: String = ""
    var coverHeight: Float =0F
    var coverWidth: Float = 0F

    override fun makeCover(
        localMedia: LocalMedia,
        coverWidth: Float,
        coverHeight: Float,
        materialId: String,
        isFree: Boolean
    ) {
        this.coverWidth = coverWidth
        this.coverHeight = coverHeight
        StsOssUploader.getInstance().uploadFile(
            localMedia.path,
            object : StsOssUploader.SimpleUploadCallback {
                override fun onStart() {
                }

                override fun onProgress(current: Long, total: Long) {
                }

                // Upload callbacks may arrive off the UI thread, so both results are posted to it
                // before touching the view.
                override fun onError(message: String) {
                    ThreadUtils.runOnUiThread {
                        view.uploadError()
                    }
                }

                override fun onSuccess(url: String) {
                    ThreadUtils.runOnUiThread {
                        view.uploadSuccess(url)
                        // The media description is sent to the server as the prompt.
                        createCoverTask(url,localMedia.description,materialId, isFree)
                    }
                }
            }
        )
    }

    override fun cancelTask() {
        // Polling stops before the cancel request goes out, so no new poll is issued while it is
        // in flight, even if the cancel later fails.
        stopQuery()
        val httpRequest: ObservableCall<String> = HttpClient.postJson("/open/galvafen/tencent/mps/task/cancel?taskId=" + currentTaskId)
            .toObservableResponse(String::class.java)
        RequestConverter.asLifecycle(httpRequest,view.bindLifecycleOwner()).subscribe(object:
            Consumer<String> {
            override fun accept(t: String) {
                // Cancel errors are swallowed, so after a failed cancel currentTaskId stays set
                // and the view hears nothing.
                currentTaskId = ""
                view.cancelSuccess()
            }
        }, NoOpErrorConsumer())
    }

    override fun requestFreeCount(requestCode: Int) {
        val observable = HttpClient.get("/open/galvafen/tencent/mps/member/count")
            .add("functionId", 9068)
            .toObservableResponse(AiCoverFreeCountBean::class.java)
            .retryWhen(RxHttpRetry(3, 2000))
        RequestConverter.asLifecycle(observable,view.bindLifecycleOwner()).subscribe(object:
            Consumer<AiCoverFreeCountBean> {
            override fun accept(t: AiCoverFreeCountBean) {
                // The count is stored before the view is told, so the view can read it back from
                // storage; requestCode is passed back unchanged.
                MyMMKVUtil.saveAiCoverFreeCount(t)
                view.requestFreeCountBack(requestCode)
            }
        }, NoOpErrorConsumer())
    }

    fun createCoverTask(url: String, description: String, materialId: String, isFree: Boolean) {
        val httpRequest: ObservableCall<TaskBean> = HttpClient.postJson("/open/galvafen/tencent/mps/task/cover/create")
            .add("imageUrl", url)
            .add("prompt", description)
            .add("functionId", 9068)
            .add("materialId", materialId)
            .add("firstFlag", isFree)
            .toObservableResponse(TaskBean::class.java)
        RequestConverter.asLifecycle(httpRequest,view.bindLifecycleOwner()).subscribe(object:
            Consumer<TaskBean> {
            override fun accept(t: TaskBean) {
                // Set before polling starts, because scheduleNextQuery refuses to poll while
                // currentTaskId is empty.
                currentTaskId = t.taskId
                view.createSuccess()
                queryTaskStatus(t.taskId)
            }
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                view.createError(ErrorMapper.errorCode(t), ErrorMapper.errorMessage(t))
            }
        })
    }

    fun queryTaskStatus(taskId: String) {
        this.taskId = taskId
        val httpRequest: ObservableCall<QueryAiCoverBean> = HttpClient.get("/open/galvafen/tencent/mps/task/platform/status")
            .add("taskId",taskId)
            .toObservableResponse(QueryAiCoverBean::class.java)
        RequestConverter.asLifecycle(httpRequest,view.bindLifecycleOwner()).subscribe(object:
            Consumer<QueryAiCoverBean> {
            override fun accept(t: QueryAiCoverBean) {
                // Only the exact string "makeSuccess" counts as done; a null subTaskRespList is
                // handed on as an empty list.
                if (!TextUtils.isEmpty(t.taskStatus) && t.taskStatus == "makeSuccess") {
                    stopQuery()
                    val subTaskRespList: List<CoverAiMakeBean> = t.subTaskRespList ?: emptyList()
                    view.loadDataFromNetwork(subTaskRespList)
                    return
                }
                // With an empty taskStatus the numeric status decides: 1 polls again after 2000
                // ms, and every other value ends polling with makeError and hideLoading.
                if (TextUtils.isEmpty(t.taskStatus)) {
                    when (t.status) {
                        // still being made: poll again later
                        1 -> scheduleNextQuery(taskId)
                        3 -> {
                            stopQuery()
                            view.makeError()
                            view.hideLoading()
                        }
                        4 -> {
                            view.makeError()
                            stopQuery()
                            view.hideLoading()
                        }
                        else -> {
                            stopQuery()
                            view.makeError()
                            view.hideLoading()
                        }
                    }
                } else {
                    // Any other non-empty taskStatus ends polling without reporting an error.
                    stopQuery()
                    view.hideLoading()
                }
            }
        }, object : Consumer<Throwable> {
            // A failed status request ends the chain; it is not retried.
            override fun accept(t: Throwable) {
                view.makeError()
                stopQuery()
                view.hideLoading()
            }
        })
    }

    private fun stopQuery() {
        pendingRunnable?.let { handler.removeCallbacks(it) }
        pendingRunnable = null
        // Nulling taskId makes any response still in flight fail the check in scheduleNextQuery.
        taskId = null
    }

    // Polls only while the task is still the one being queried and has not been cancelled
    private fun scheduleNextQuery(queryTaskId: String) {
        // For example, after cancelTask taskId is null, so a late response with status 1 does not
        // schedule another poll.
        if (queryTaskId == taskId && !TextUtils.isEmpty(currentTaskId)) {
            // Any queued poll is removed first, so at most one is ever pending.
            pendingRunnable?.let { handler.removeCallbacks(it) }
            val runnable = Runnable { queryTaskStatus(queryTaskId) }
            pendingRunnable = runnable
            handler.postDelayed(runnable, queryDelayMs)
        }
    }

    /**
     * Used where request failures are ignored without notifying the view.
     */
    private class NoOpErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }
    }
}
