/*
 * Sets up the RxHttp/OkHttp client and shapes each request and response that passes through it.
 * init builds the client, registers addHeaders to run on each request as it is assembled, and
 * registers DecryptString to run on each response body. addHeaders first encrypts the payload of
 * requests whose path, after apiPrefix is stripped, appears in AppInfo's encrypted-API list, and
 * then attaches device, app and tenant headers. Encrypted requests are marked with a dataDecrypt
 * header.
 */
package app.net

import okhttp3.OkHttpClient
import android.app.Application
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.elvivan.cusrep.strADecode
import com.elvivan.cusrep.strAEncrypt
import rxhttp.wrapper.param.Param
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.FormParam
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit
import org.json.JSONObject

object RxHttpManager {

    /**
     * RxHttp uses this as the default domain. isApiRequest also strips it to get the path that it
     * matches against the encrypted-API list.
     */
    @JvmField
    @rxhttp.wrapper.annotation.DefaultDomain
    var apiPrefix: String = ""

    // Requests to these paths also carry the oaid and androidId headers.
    @JvmField
    val noTokenUrls = arrayOf(
        "/open/common/user/device",
        "/open/common/action/report/active"
    )

    /**
     * RxHttp calls this for each request as it is assembled. A GET request is encrypted only when
     * it is a FormParam, and a POST only when it is a JsonParam. Any other method or param type is
     * sent as built, but still gets every header below.
     */
    private fun addHeaders(param: Param<*>) {
        if (param.method.isGet()) {
            val simpleUrl: String = param.simpleUrl
            if (isApiRequest(simpleUrl) && param is FormParam) {
                encryptFormParams(param)
            }
        } else if (param.method.isPost()) {
            val simpleUrl = param.simpleUrl
            if (isApiRequest(simpleUrl) && param is JsonParam) {
                encryptJsonBody(param)
            }
        }

        param.addHeader("token", AppInfo.getToken())
        param.addHeader("User-Agent", AppInfo.getUserAgent())
        param.addHeader("channel", AppInfo.getChannel())
        param.addHeader("platform", "Android")
        param.addHeader("os", "android")
        param.addHeader("versionCode", AppUtils.getAppVersionCode().toString())
        param.addHeader("version", AppUtils.getAppVersionName())
        param.addHeader("brandModel", "${Build.BRAND}_${Build.MODEL}")
        param.addHeader("package", AppUtils.getAppPackageName())
        param.addHeader("packageName", AppUtils.getAppPackageName())

        val simpleUrl: String = param.simpleUrl
        // Matching is by substring, so any URL that contains a listed path gets the device
        // identifiers.
        if (isNoTokenUrl(simpleUrl)) {
            param.addHeader("oaid", AppInfo.getOaid())
            param.addHeader("androidId", AppInfo.getAndroidId())
        }

        param.addHeader("deviceNo", AppInfo.getDeviceNo())
        param.addHeader("tenantCode", AppInfo.getTenantCode())
        param.addHeader("productId", AppInfo.getProductId())
        param.addHeader("applicationId", AppInfo.getApplicationId())
        param.addHeader("country", AppInfo.getCountry())
        param.addHeader("Accept-Language", "zh-CN")

        param.addHeader("paySdkVersion", "400")
        param.addHeader("upgradeFlag", if (AppInfo.isUpgrade()) "1" else "0")
    }

    fun isNoTokenUrl(url: String): Boolean {
        for (noTokenUrl in noTokenUrls) {
            if (url.contains(noTokenUrl)) {
                return true
            }
        }
        return false
    }

    fun isApiRequest(url: String): Boolean {
        // Example: with apiPrefix "P" and URL "P/v1/a", the suffix "/v1/a" must be an exact entry
        // in getEncryptApis(). Every occurrence of the prefix is removed, not just a leading one.
        if (!url.contains(apiPrefix)) {
            return false
        }
        val apiSuffix = url.replace(apiPrefix, "")
        return AppInfo.getEncryptApis().contains(apiSuffix)
    }

    // Replaces the form fields with one encrypted "req" field holding "key=value&key=value".
    fun encryptFormParams(param: FormParam) {
        // The header is added before the null check, so a form with no body still carries it.
        param.addHeader("dataDecrypt", "1")
        param.getBodyParam() ?: return

        // Fields are joined in iteration order, with "&" after all but the last. For example, a=1
        // and b=2 give "a=1&b=2". Keys and values are appended without escaping.
        val sb = StringBuilder()
        var i = 0
        param.getBodyParam()?.forEach { entry ->
            sb.append(entry.getKey()).append("=").append(entry.getValue())
            if (i != param.getBodyParam()!!.size - 1) {
                sb.append("&")
            }
            i++
        }
        val str = sb.toString()

        val req = strAEncrypt(str)
        // Clearing before the add leaves "req" as the only field.
        param.getBodyParam()?.clear()
        param.add("req", req)
    }

    // Replaces the JSON body with one encrypted "req" field.
    fun encryptJsonBody(param: JsonParam) {
        val bodyParams = param.getBodyParam() ?: return

        // The whole body map is serialised as one JSON object before it is encrypted.
        val bodyStr = JSONObject(bodyParams).toString()
        val encryptedStr = strAEncrypt(bodyStr)

        param.getBodyParam()?.clear()

        param.add("req", encryptedStr)
        param.addHeader("dataDecrypt", "1")
    }

    /**
     * Only the first and last characters are checked, so "{x}" counts as JSON and "[1]" does not.
     */
    fun isJsonString(str: String): Boolean {
        return str.startsWith("{") && str.endsWith("}")
    }

    fun init(context: Application) {
        // AppInfo is initialised before the client exists, since addHeaders reads it on every
        // request.
        AppInfo.init(null)
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(15, TimeUnit.SECONDS)
        builder.readTimeout(15, TimeUnit.SECONDS)
        builder.writeTimeout(15, TimeUnit.SECONDS)
        // Cookies persist to an "OkhttpCookie" file in the app's external cache directory.
        builder.cookieJar(rxhttp.wrapper.cookie.CookieStore(File(context.externalCacheDir, "OkhttpCookie")))
        // Connections go direct, ignoring any system proxy.
        builder.proxy(Proxy.NO_PROXY)
        builder.addInterceptor(com.chuckerteam.chucker.api.ChuckerInterceptor(context))
        rxhttp.RxHttpPlugins.init(builder.build())
            .setDebug(false, true, 2)
            .setConverter(rxhttp.wrapper.converter.GsonConverter.create(rxhttp.wrapper.utils.GsonUtil.buildGson()))
            .setResultDecoder(DecryptString())
            .setOnParamAssembly(::addHeaders)
    }

    // Decodes encrypted response bodies; empty bodies and plain JSON pass through unchanged.
    class DecryptString : rxhttp.wrapper.callback.Function<String, String> {
        override fun apply(t: String): String {
            // An empty body is returned as is. Any other body not shaped like a JSON object is
            // passed to strADecode.
            if (t.isNotEmpty() && !isJsonString(t)) {
                return strADecode(t)
            }
            return t
        }
    }
}
