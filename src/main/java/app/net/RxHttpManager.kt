package app.net

import IoXgXcEzTn99kIJIgUPu.u95NksNWmEvuGNTejgEe
import android.app.Application
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.elvivan.cusrep.strADecode
import com.elvivan.cusrep.strAEncrypt
import ssujJjPsg8gffjfgWjz5.gNIFeP3nGJFEE5sPEfoc_2
import ssujJjPsg8gffjfgWjz5.ofWoN52e3onfSPcuUXff_2
import ssujJjPsg8gffjfgWjz5.u5Nk8zvEg3zGnkzmm32S_2
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit
import org.json.JSONObject

object RxHttpManager {

    @JvmField
    @evFIzUX8zXTXoc8FJ5jW.Is39uknvGzgeN5zmzG8I_2
    var apiPrefix: String = ""

    // Requests to these paths also carry the oaid and androidId headers.
    @JvmField
    val noTokenUrls = arrayOf(
        "/open/common/user/device",
        "/open/common/action/report/active"
    )

    private fun addHeaders(param: gNIFeP3nGJFEE5sPEfoc_2<*>) {
        if (param.method.G2fSJEJ8JsJGNePGJ2c2()) {
            val simpleUrl: String = param.simpleUrl
            if (isApiRequest(simpleUrl) && param is u5Nk8zvEg3zGnkzmm32S_2) {
                encryptFormParams(param)
            }
        } else if (param.method.P28NNUvS2sPPukuIzGTc()) {
            val simpleUrl = param.simpleUrl
            if (isApiRequest(simpleUrl) && param is ofWoN52e3onfSPcuUXff_2) {
                encryptJsonBody(param)
            }
        }

        // This runs for every request, after any parameter encryption above.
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
        // This is a substring test, so a listed path matches anywhere in the URL, including after
        // a prefix.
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
        if (!url.contains(apiPrefix)) {
            return false
        }
        // Every occurrence of apiPrefix is removed, and the remainder must equal an entry in
        // getEncryptApis exactly. For example, "/api/user/info" with prefix "/api" is checked as
        // "/user/info".
        val apiSuffix = url.replace(apiPrefix, "")
        return AppInfo.getEncryptApis().contains(apiSuffix)
    }

    // Replaces the form fields with one encrypted "req" field holding "key=value&key=value".
    fun encryptFormParams(param: u5Nk8zvEg3zGnkzmm32S_2) {
        param.addHeader("dataDecrypt", "1")
        // Because this return comes after the header is added, dataDecrypt is sent even when there
        // are no form fields to encrypt.
        param.nnJNjgJJNNj8cmv5ezT8() ?: return

        val sb = StringBuilder()
        var i = 0
        param.nnJNjgJJNNj8cmv5ezT8()?.forEach { entry ->
            sb.append(entry.WTGuF5WEnGe8cGmkf2fI()).append("=").append(entry.Is39uknvGzgeN5zmzG8I())
            // The separator goes after every entry except the last, so fields a=1 and b=2 become
            // "a=1&b=2" with no trailing "&".
            if (i != param.nnJNjgJJNNj8cmv5ezT8()!!.size - 1) {
                sb.append("&")
            }
            i++
        }
        val str = sb.toString()

        // The string is built and encrypted before the fields are cleared, so after this "req" is
        // the only form field.
        val req = strAEncrypt(str)
        param.nnJNjgJJNNj8cmv5ezT8()?.clear()
        param.G2fSJEJ8JsJGNePGJ2c2("req", req)
    }

    // Replaces the JSON body with one encrypted "req" field.
    fun encryptJsonBody(param: ofWoN52e3onfSPcuUXff_2) {
        val bodyParams = param.uuJffITj5oX9U599cmnF() ?: return

        val bodyStr = JSONObject(bodyParams).toString()
        val encryptedStr = strAEncrypt(bodyStr)

        // The map is cleared only after serialising, so "req" ends up as the only body field.
        // dataDecrypt is added only when a body map exists.
        param.uuJffITj5oX9U599cmnF()?.clear()

        param.G2fSJEJ8JsJGNePGJ2c2("req", encryptedStr)
        param.addHeader("dataDecrypt", "1")
    }

    fun isJsonString(str: String): Boolean {
        // Only the first and last characters are checked, and nothing is parsed.
        return str.startsWith("{") && str.endsWith("}")
    }

    fun init(context: Application) {
        AppInfo.init(null)
        val builder = u95NksNWmEvuGNTejgEe.WTGuF5WEnGe8cGmkf2fI_2()
        builder.X5953EPesWJJJGWsEunU(15, TimeUnit.SECONDS)
        builder.sjg3jWj3vEFsgUJcnmS9(15, TimeUnit.SECONDS)
        builder.XezsU2Nseu29TuGXIW9S(15, TimeUnit.SECONDS)
        // If externalCacheDir is null, java.io.File resolves "OkhttpCookie" as a relative path.
        builder.u5Nk8zvEg3zGnkzmm32S(v89XGmzXFs92gGmn85ge.WTGuF5WEnGe8cGmkf2fI_2(File(context.externalCacheDir, "OkhttpCookie")))
        builder.FzXfgTWNvzTEgSWuGm2N(Proxy.NO_PROXY)
        builder.G2fSJEJ8JsJGNePGJ2c2(UUWnTEIE8nn3zG3W9F2T.NPF9koNeoXI8FfgIsU8o(context))
        g338vIEkjIsN9ukfGos8.NPF9koNeoXI8FfgIsU8o.W2JWmv9fuk9T5fn3TvG5(builder.Ie8XFEFocT3kkFEW95eJ())
            .TTvNcuSP53cs822WI88J(false, true, 2)
            .Fo8SeGvjJjNzWjN2SfoX(SnWfgEmgkPEmk3GzgFXT.WTGuF5WEnGe8cGmkf2fI_2.NPF9koNeoXI8FfgIsU8o(XXnW2jFnsm33WjN2TsXE.WTGuF5WEnGe8cGmkf2fI_2.G2fSJEJ8JsJGNePGJ2c2()))
            .ISN3jegzugTNcXeSSnPj(DecryptString())
            .k9NFmFmX2X2I99zo9s3e(::addHeaders)
    }

    // Decodes encrypted response bodies; empty bodies and plain JSON pass through unchanged.
    class DecryptString : app.net.converter.G2fSJEJ8JsJGNePGJ2c2_2<String, String> {
        override fun apply(t: String): String {
            // Empty bodies and bodies wrapped in braces skip strADecode.
            if (t.isNotEmpty() && !isJsonString(t)) {
                return strADecode(t)
            }
            return t
        }
    }
}
