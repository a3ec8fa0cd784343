/*
 * Opens a server-sent-event stream by POSTing a JSON body to one of two endpoints and forwards
 * each stream callback to a single AiCoverContract. connect() cancels any earlier stream, stores
 * the listener and the new source, and then starts it. Callbacks from any source other than the
 * stored one are dropped, so only the newest stream reaches the listener. cancel() stops the
 * stored stream, and clearListener() detaches the listener without stopping the stream.
 */
package app.agreement

import android.os.Build
import app.net.AppInfo
import app.net.RxHttpManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import rxhttp.RxHttpPlugins
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.sse.RealEventSource
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import java.util.concurrent.TimeUnit

class ChatStreamClient() {
    /**
     * Built on first use from the shared RxHttp OkHttpClient, so it reuses that client's setup but
     * raises all three timeouts to 60 seconds. On a stream the read timeout limits the wait
     * between chunks, so a silent gap longer than that ends in onFailure.
     */
    val client by lazy {
        RxHttpPlugins.getOkHttpClient().newBuilder().apply {
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
        }.build()
    }

    /**
     * Read at each callback rather than captured, so clearListener() or a later connect() changes
     * who receives events that are already in flight.
     */
    private var listener: AiCoverContract? = null
    private var eventSource: RealEventSource? = null

    /**
     * A type of 0, the default, picks the write endpoint, and any other value picks rewrite. The
     * json string is sent unchanged as the request body.
     */
    fun connect(json: String, listener: AiCoverContract, type: Int = 0) {
        // The identity checks in the callbacks would already drop the old stream's events, but
        // cancelling also stops its network call.
        eventSource?.cancel()
        this.listener = listener
        val url = if (type == 0) {
            "open/galvafen/open/ai/cynotro/write"
        } else {
            "open/galvafen/open/ai/cynotro/rewrite"
        }
        val body =
            json.toRequestBody(
                "application/json;charset=utf-8".toMediaType()
            )
        // Accept is set and then added again, so the request carries both application/json and
        // text/event-stream. The other headers are read fresh from AppInfo and the device build
        // data on each call.
        val request = Request.Builder()
            .url(RxHttpManager.apiPrefix.removeSuffix("/") + "/" + url) // the prefix may come with or without its "/"
            .header("Accept", "application/json")
            .addHeader("Accept", "text/event-stream")
            .addHeader("token", AppInfo.getToken())
            .addHeader("User-Agent", AppInfo.getUserAgent())
            .addHeader("channel", AppInfo.getChannel())
            .addHeader("platform", "Android")
            .addHeader("os", "android")
            .addHeader("versionCode", AppUtils.getAppVersionCode().toString())
            .addHeader("version", AppUtils.getAppVersionName())
            .addHeader("brandModel", Build.BRAND + "_" + Build.MODEL)
            .addHeader("package", AppUtils.getAppPackageName())
            .addHeader("imei", AppInfo.getImei())
            .addHeader("oaid", AppInfo.getOaid())
            .addHeader("mac", AppInfo.getMac())
            .addHeader("androidId", AppInfo.getAndroidId())
            .addHeader("deviceNo", AppInfo.getDeviceNo())
            .addHeader("tenantCode", AppInfo.getTenantCode())
            .addHeader("productId", AppInfo.getProductId())
            .addHeader("applicationId", AppInfo.getApplicationId())
            .addHeader("country", AppInfo.getCountry())
            .addHeader("Accept-Language", "zh-CN")
            .post(body)
            .build()
        LogUtils.d("chat消息联调", json, request.headers)

        val eventSourceListener = object : EventSourceListener() {
            override fun onOpen(eventSource: EventSource, response: Response) {
                super.onOpen(eventSource, response)
                // The same identity check guards all four callbacks, so a source replaced by a
                // later connect() is ignored even if its events still arrive.
                if (eventSource !== this@ChatStreamClient.eventSource) return
                LogUtils.d("chat消息联调", "onOpen")
                this@ChatStreamClient.listener?.onOpen()
            }

            override fun onEvent(
                eventSource: EventSource,
                id: String?,
                type: String?,
                data: String
            ) {
                super.onEvent(eventSource, id, type, data)
                if (eventSource !== this@ChatStreamClient.eventSource) return
                LogUtils.d("chat消息联调", "onEvent：$data")
                this@ChatStreamClient.listener?.onEvent(data)
            }

            override fun onClosed(eventSource: EventSource) {
                super.onClosed(eventSource)
                if (eventSource !== this@ChatStreamClient.eventSource) return
                LogUtils.d("chat消息联调", "onClosed")
                this@ChatStreamClient.listener?.onClosed()
            }

            override fun onFailure(
                eventSource: EventSource,
                throwable: Throwable?,
                response: Response?
            ) {
                super.onFailure(eventSource, throwable, response)
                if (eventSource !== this@ChatStreamClient.eventSource) return
                LogUtils.d(
                    "chat消息联调",
                    "onFailure：\n${throwable}\n${response}"
                )
                // The throwable and response are only logged, and the listener is told of the
                // failure with no details.
                this@ChatStreamClient.listener?.onFailure()
            }
        }

        val es = RealEventSource(
            request,
            eventSourceListener
        )
        // A later connect() cancels and replaces this reference, so cancel() reaches the newest stream.
        eventSource = es

        // Starts the call asynchronously, so the callbacks arrive on OkHttp's threads, not the
        // main thread.
        es.connect(client)
    }

    fun cancel() {
        // Acts only on the current source and does nothing if connect() was never called. The
        // listener stays attached.
        eventSource?.cancel()
    }

    /**
     * The stream keeps running, and its later callbacks are still logged but reach no listener.
     */
    fun clearListener() {
        listener = null
    }

    interface AiCoverContract {
        fun onFailure()

        fun onEvent(data: String)

        fun onOpen()

        /**
         * The empty default lets implementors ignore a normal end of stream.
         */
        fun onClosed() {}
    }
}
