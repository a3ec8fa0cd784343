/*
 * Submits prompt-book text as a form post and drives a speech recognizer for the words screen.
 * initAsr creates the recognizer and registers this presenter as its listener. It must run before
 * startAsr or stopAsr, because asrManager is lateinit. Recognizer callbacks arrive in onEvent. It
 * parses "asr.partial" JSON into AsrResultBean and forwards best_result to the view as final or
 * interim text. "asr.finish" then sends an empty string.
 */
package com.elvivan.galvafen.ui.function.words

import mvp.BasePresenter
import app.cover2.ToastHelper
import com.baidu.speech.EventListener
import com.baidu.speech.EventManager
import com.baidu.speech.EventManagerFactory
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.ui.function.words.WordsContract.WordsPresenter
import com.elvivan.galvafen.ui.function.words.WordsContract.WordsView
import com.elvivan.tici.bean.AsrResultBean
import com.elvivan.module.bean.PromptBookBean
import app.net.getErrorCode
import app.net.getErrorMessage
import lifecycle.bindLifecycle
import request.ApiRequestHelper
import org.json.JSONObject
import json.JsonUtils
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject

class WordsAsrPresenter @Inject constructor(

): BasePresenter<WordsView>(), WordsPresenter, EventListener {

    /**
     * Reading this before initAsr has run throws UninitializedPropertyAccessException.
     */
    lateinit var asrManager: EventManager

    override fun saveWords(id: String?, title: String, content: String, folderId: String?, type: Int) {
        val requestBuilder = RxHttp.postForm("/open/galvafen/prompt/book/submit")
            .add("title", title)
            .add("content", content)
        // The id and folderId fields are optional and are sent only when non-null and non-empty.
        // Only title and content are always posted.
        if (!id.isNullOrEmpty()) {
            requestBuilder.add("id", id)
        }
        if (!folderId.isNullOrEmpty()) {
            requestBuilder.add("folderId", folderId)
        }
        ApiRequestHelper.showLoad(requestBuilder, mView, "保存中")
            .toObservableResponse(PromptBookBean::class.java)
            .bindLifecycle(mView.bindLifecycleOwner())
            .subscribe({
                // The type argument is not sent to the server; it is handed back unchanged so the
                // view can tell which save finished.
                mView.saveWordsCallback(it, type)
            }, {
                // Loading is hidden here only on failure; the success branch leaves that to the
                // view callback.
                mView.hideLoading()
                // Only this error code gets the red toast and the saveErrorWordsCallback call with
                // the server message. Any other error is shown as a plain toast.
                if (it.getErrorCode() == 50000001) {
                    ToastHelper.showRedInfoToast("保存失败，存在违禁词")
                    mView.saveErrorWordsCallback(it.getErrorMessage())
                } else {
                    ToastHelper.showToast(it.getErrorMessage())
                }
            })
    }

    fun initAsr(){
        asrManager = EventManagerFactory.create(mView.myContext, "asr")
        asrManager.registerListener(this)
    }

    override fun startAsr() {
        // The LinkedHashMap keeps insertion order, so the JSON becomes
        // {"accept-audio-volume":false,"vad.endpoint-timeout":0}.
        val params = LinkedHashMap<String, Any>()
        params["accept-audio-volume"] = false
        params["vad.endpoint-timeout"] = 0
        // 更多参数请参考官方文档说明
        // 大家只需要知道，此处可以写各种需要的参数，组成一个合法的json即可
        val jsonStr = JSONObject(params).toString()
        asrManager.send("asr.start", jsonStr, null, 0, 0)
    }

    override fun stopAsr() {
        asrManager.send("asr.stop", null, null, 0, 0)
    }

    override fun onEvent(name: String?, params: String?, data: ByteArray?, ints: Int, ints1: Int) {
        // Events with a null or empty name are dropped before any dispatch.
        if (name==null || name.isEmpty()){
            return
        }
        when (name) {
            "asr.ready" -> {
                // 引擎就绪，可以说话
                LogUtils.d("asr", "CALLBACK_EVENT_ASR_READY $params")
            }

            "asr.partial" -> {
                // 引擎识别中的事件
                LogUtils.d("asr", "CALLBACK_EVENT_ASR_RESULT $params")
                // This return leaves onEvent entirely, so an empty partial payload produces
                // nothing.
                if (params==null || params.isEmpty()){
                    return
                }
                try {
                    // 识别结果
                    val readAsrResultBean = JsonUtils.fromJson(params, AsrResultBean::class.java)
                    // Results with a nonzero error are ignored. A result_type starting with
                    // neither "final_result" nor "partial_result" is also ignored.
                    if (readAsrResultBean!=null && readAsrResultBean.error==0){
                        if (readAsrResultBean.result_type.startsWith("final_result")){
                            // 最终结果，目前为第一候选词
                            mView.onAsrResult(readAsrResultBean.best_result)
                        }else if (readAsrResultBean.result_type.startsWith("partial_result")){
                            // 临时结果，目前为第一候选词
                            mView.onAsrSpeaking(readAsrResultBean.best_result)
                        }
                    }
                }catch (e: Exception){
                    // Parse failures and exceptions thrown by the view callbacks are caught here
                    // and only printed.
                    e.printStackTrace()
                }
            }

            "asr.error" -> {
                // 引擎错误回调
                LogUtils.d("asr", "CALLBACK_EVENT_ASR_ERROR $params")
            }

            "asr.finish" -> {
                // 引擎结束回调，一次识别完成
                LogUtils.d("asr", "CALLBACK_EVENT_ASR_FINISH $params")
                try {
                    // Each finished session sends "" to onAsrResult, even if a final result was
                    // already delivered.
                    mView.onAsrResult("")
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }
    }

}
