/*
 * Turns an OkHttp response into the payload of a BaseBean envelope for RxHttp, returning the data
 * on success and otherwise throwing ApiResult. onParse first reads the body as text, decoded by
 * the RxHttp result decoder when the response needs it, to get the raw "data" field. It then
 * converts the same response into BaseBean using the parser's type arguments. A token-invalid
 * result also opens the login route before the exception is thrown.
 */
package app.net

import rxhttp.wrapper.OkHttpCompat
import rxhttp.RxHttpPlugins
import com.alibaba.android.arouter.launcher.ARouter
import me.charity.core.base.mvp.BaseBean
import me.charity.core.base.mvp.BasePagingBean
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONObject
import rxhttp.wrapper.annotation.Parser
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.Type
import java.nio.charset.Charset

@Parser(name = "Response", wrappers = [BasePagingBean::class])
open class ResponseConverter<T> : TypeParser<T> {


    constructor() : super()
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    fun readResponseBody(response: Response): String {
        val body = response.body
        val decrypt = OkHttpCompat.needDecodeResult(response)
        val source = body!!.source()
        // Requesting Long.MAX_VALUE buffers the whole body, so the printable check and the read
        // below see every byte.
        source.request(Long.MAX_VALUE)
        var buffer = source.buffer
        return if (isPrintable(buffer)) {
            // Reading a clone leaves the source buffer unconsumed, so convertTo in onParse can
            // still parse the same body.
            val json = buffer.clone().readString(getCharset(body))
            if (decrypt) RxHttpPlugins.onResultDecoder(json) else json
        } else {
            "(binary ${buffer.size}-byte body omitted)"
        }
    }

    @Throws(IOException::class)
    fun readDataString(response: Response): String {
        val json = readResponseBody(response)
        return try {
            val jsonObject = JSONObject(json)
            // A body that is not a JSON object throws and falls to the catch, which yields an
            // empty string.
            return jsonObject.optString("data")
        } catch (e: Exception) {
            "" //错误的类型
        }
    }


    @Synchronized
    fun navigateToLogin() {
        ARouter.getInstance().build(AppInfo.loginPath()).navigation()
    }

    fun getCharset(body: ResponseBody): Charset {
        val contentType = body.contentType()
        var charset = Charsets.UTF_8
        contentType?.let {
            // Uses the Content-Type charset if present, otherwise UTF-8.
            charset = it.charset(charset) ?: charset
        }
        return charset
    }

    fun isPrintable(buffer: Buffer): Boolean {
        return try {
            val prefix = Buffer()
            // Inspects at most 64 bytes and 16 code points; a tab passes as whitespace, while a
            // NUL code point marks the body as binary.
            val byteCount = if (buffer.size < 64L) buffer.size else 64L
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0 until 16) {
                if (prefix.exhausted()) {
                    return true
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (java.lang.Character.isISOControl(codePoint) && !java.lang.Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            false // Truncated UTF-8 sequence.
        }
    }

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val dataString = readDataString(response)
        val baseBean: BaseBean<*> = response.convertTo(BaseBean::class, *types)
        // If data is null and the first type argument is String, message stands in, so a
        // successful String request returns the message.
        val t = if (baseBean.data == null && types[0] == String::class.java) baseBean.message else baseBean.data
        if (baseBean.isSuccess && t != null) {
            return t as T
        }
        if (baseBean.isTokenInvalid) {
            navigateToLogin()
        }
        // The raw data text and any extracted value travel with the exception for callers to
        // inspect.
        throw ApiResult(baseBean.code.toString(), baseBean.message, response, t, dataString)
    }

}
