package app.net

import com.google.gson.JsonParseException
import me.charity.core.base.mvp.BaseBean
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * Turns a failed request's Throwable into what the screens show: the message (the server's own
 * message for a business error, a fixed text for network trouble) and the error code (the
 * server's code; HTTP status for a bad status; -1 otherwise).
 */
object ApiErrorHelper {

    const val UNKNOWN_CODE = -1

    @JvmStatic
    fun getErrorMessage(throwable: Throwable?): String {
        return when (throwable) {
            null -> ""
            is UnknownHostException -> "当前无网络，请检查你的网络设置"
            is SocketTimeoutException, is TimeoutException -> "连接超时,请稍后再试"
            is ConnectException -> "网络不给力,请稍后再试"
            is HttpStatusCodeException -> "Http状态码异常 ${throwable.statusCode}"
            is JsonParseException -> "数据解析失败,请稍后再试"
            // A business error (ApiResult and its RxHttp base): the server's own message.
            is ParseException -> throwable.message ?: ""
            else -> throwable.message ?: ""
        }
    }

    @JvmStatic
    fun getErrorCode(throwable: Throwable?): Int {
        return when (throwable) {
            is ParseException -> throwable.errorCode?.toIntOrNull() ?: UNKNOWN_CODE
            is HttpStatusCodeException -> throwable.statusCode
            else -> UNKNOWN_CODE
        }
    }

    /**
     * Whether the error has already been dealt with where it arose: an expired login token,
     * for which the response parser has already opened the login page.
     */
    @JvmStatic
    fun isHandledError(throwable: Throwable?): Boolean =
        throwable is ParseException && getErrorCode(throwable) == BaseBean.TOKEN_INVALID

    // The other names the code uses for the message and the code.

    @JvmStatic fun errorMessage(throwable: Throwable?): String = getErrorMessage(throwable)
    @JvmStatic fun message(throwable: Throwable?): String = getErrorMessage(throwable)
    @JvmStatic fun getMessage(throwable: Throwable?): String = getErrorMessage(throwable)
    @JvmStatic fun toMessage(throwable: Throwable?): String = getErrorMessage(throwable)
    @JvmStatic fun toErrorMessage(throwable: Throwable?): String = getErrorMessage(throwable)
    @JvmStatic fun parseError(throwable: Throwable?): String = getErrorMessage(throwable)
    @JvmStatic fun mapError(throwable: Throwable?): String = getErrorMessage(throwable)
    @JvmStatic fun getErrorTip(throwable: Throwable?): String = getErrorMessage(throwable)
    @JvmStatic fun errorText(throwable: Throwable?): String = getErrorMessage(throwable)
    @JvmStatic fun errorDetail(throwable: Throwable?): String = getErrorMessage(throwable)

    @JvmStatic fun errorCode(throwable: Throwable?): Int = getErrorCode(throwable)
    @JvmStatic fun code(throwable: Throwable?): Int = getErrorCode(throwable)
}

/** Other names for the helper. */
typealias ErrorMapper = ApiErrorHelper

typealias ErrorHelper = ApiErrorHelper
