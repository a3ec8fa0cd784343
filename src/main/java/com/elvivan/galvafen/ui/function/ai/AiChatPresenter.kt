/*
 * Streams AI chat replies into the view. Sending goes through a lazily created ChatModel, and each
 * of its server-sent events is posted to the UI thread, parsed as JSON and turned into a view
 * call. A shared buffer collects the reply so that each update passes the whole text so far, and
 * it is cleared on close, failure or release so the next reply starts fresh. The tag and count
 * loaders are independent requests wrapped in RxHttpRetry(3, 2000), bound to the view's lifecycle,
 * and they hand their parsed results straight to the view.
 */
package com.elvivan.galvafen.ui.function.ai

import retry.RxHttpRetry
import agreement.ChatModel
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.galvafen.bean.AiFreeCountBean
import com.elvivan.galvafen.bean.AiRecBean
import com.elvivan.galvafen.bean.AiRecZuheBean
import com.elvivan.galvafen.bean.AiUpdateBean
import com.elvivan.galvafen.bean.SSEMsgBean
import mvp.MvpPresenter2
import lifecycle.bindLifecycle
import json.JsonUtils
import rxhttp.wrapper.param.RxHttp as HttpClient
import javax.inject.Inject
import org.json.JSONObject

class AiChatPresenter @Inject constructor() : MvpPresenter2<AiChatContract.AiChatView>(),
    AiChatContract.Presenter {

    private val modelLazy: Lazy<ChatModel> = lazy { ChatModel() }
    private val model: ChatModel
        get() = modelLazy.value
    /**
     * Null between replies and created by the first event that parses.
     */
    private var replyBuffer: StringBuffer? = null // 累积收到的回复内容

    private val sseListener = object : ChatModel.Listener {

        override fun onSSEFailure() {
            LogUtils.d("看看发送消息相关", "onSSEFailure====")
            ThreadUtils.runOnUiThread {
                // If text has already arrived, a failure ends the reply normally instead of
                // replacing it with an error. An event that only created the buffer leaves it
                // empty, so that case still shows the error.
                if (replyBuffer != null && replyBuffer.toString().isNotEmpty()) {
                    view.onReceivingMessageComplete()
                } else {
                    view.onReceivingMessageError("AI有点忙，请再试一下~")
                }
                replyBuffer = null
            }

        }

        override fun onSSEEvent(data: String) {
            LogUtils.d("看看发送消息相关", "onSSEEvent....", data)
            // 将具体处理逻辑交给 Presenter 层处理（这里的 handleMessageAsync 是 Presenter 内部方法）
            handleMessageAsync(data)
        }

        override fun onSSEOpen() {
            super.onSSEOpen()
            LogUtils.d("看看发送消息相关", "onSSEOpen")
        }

        override fun onSSEClosed() {
            LogUtils.d("看看发送消息相关", "onSSEClosed-----")
            // Resets the buffer on the UI thread, the same thread where parsing appends to it.
            ThreadUtils.runOnUiThread {
                replyBuffer = null
                view.onReceivingMessageComplete()
            }

        }
    }

    override fun loadUpdateWordTags() {
        val request = HttpClient.get("/open/common/scene/query/category/material")
            .add("sceneId", 9111)
            .toObservableResponseList(AiUpdateBean::class.java)
            .retryWhen(RxHttpRetry(3, 2000))
        val bind = request
            .bindLifecycle(view.bindLifecycleOwner())
        bind.subscribe { data ->
            view.requestUpdateWordTag(data)
        }
    }

    override fun loadZuheTags(verticalId: String?, isHot: Int) {
        val request = HttpClient.postForm("/open/galvafen/ai/prompt/tag/combo/list")
            .add("isHot", isHot)
        // Sends verticalId only when it has content.
        if (!verticalId.isNullOrEmpty()) {
            request.add("verticalId", verticalId)
        }
        val http = request
            .toObservableResponseList(AiRecZuheBean::class.java)
            .retryWhen(RxHttpRetry(3, 2000))
        val bind = http
            .bindLifecycle(view.bindLifecycleOwner())
        bind.subscribe { data ->
            view.requestZuheCallback(data)
        }
    }

    override fun loadFreeCount(functionId: Int) {
        val rb =
            HttpClient.get("/open/galvafen/open/ai/cynotro/member/count").add("functionId", functionId)
                .toObservableResponse(AiFreeCountBean::class.java)
                .retryWhen(RxHttpRetry(3, 2000))
        val bind = rb.bindLifecycle(view.bindLifecycleOwner())
        bind.subscribe { data ->
            view.requestFreeCountCallback(data)
        }
    }

    override fun sendMessage(message: String, functionId: Int) {
        model.aiChat(message, sseListener, functionId) // 注意传入具体的 sseListener
    }

    /**
     * Moves parsing to the UI thread, where replyBuffer is updated and the view callbacks are
     * made.
     */
    private fun handleMessageAsync(data: String) {
        ThreadUtils.runOnUiThread {
            // 直接调用 Presenter 的方法处理 SSE 消息
            parseSseMessage(data, this)
        }
    }

    private fun parseSseMessage(data: String, presenter: AiChatPresenter) {
        try {
            val sseMsgBean = JsonUtils.fromJson(data, SSEMsgBean::class.java)
            if (presenter.replyBuffer == null) {
                presenter.replyBuffer = StringBuffer()
            }
            // Code 0 appends the chunk and sends the full text so far; for example, chunks "Hel"
            // and then "lo" give the view "Hel" and then "Hello".
            if (sseMsgBean.code == 0) {
                LogUtils.d("这里有一部错误", "0000", data)
                presenter.replyBuffer!!.append(sseMsgBean.data.content)
                presenter.view.onReceivingMessage(presenter.replyBuffer.toString())
            } else if (sseMsgBean.code == 500) {
                presenter.view.onReceivingMessageError(
                    if (sseMsgBean.msg.isNullOrEmpty()) "AI有点忙，请稍后再试~" else sseMsgBean.msg
                )
            } //存单词报错
            else if (sseMsgBean.code == 50000001) {
                presenter.view.saveErrorWordsCallback(sseMsgBean.msg)
            } else {
                // Parses the raw JSON again to pass its data field as a string; optString returns
                // a default instead of throwing when data is missing.
                val error = JSONObject(data)
                presenter.view.onReceivingMessageErrorCode(sseMsgBean.code, error.optString("data"))
            }
        } catch (e: Exception) {
            LogUtils.d("看看发送消息相关", "异常消息", e.toString())
            // Any exception during parsing or the view calls stops the chat through the model, and
            // the view gets no callback for it here.
            presenter.model.aiChatStop()
        }
    }

    /**
     * Closes the stream, stops the chat and drops any partial reply. Because model is lazy,
     * calling this before any send creates the ChatModel.
     */
    override fun release() {
        model.aiChatCloseSse()
        model.aiChatStop()
        replyBuffer = null
    }

    override fun loadWordTags() {
        val request = HttpClient.get("/open/galvafen/ai/prompt/tag/list")
            .toObservableResponseList(AiRecBean::class.java)
            .retryWhen(RxHttpRetry(3, 2000))

        val bind = request
            .bindLifecycle(view.bindLifecycleOwner())
        bind.subscribe { data ->
            view.requestWordTagCallback(data)
        }
    }
}
