package app.net

import android.os.Build
import android.provider.Settings
import app.config6.AppConfig
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV

/**
 * What every request says about the app and the device (the headers RxHttpManager adds, the
 * parameters of the web pages): product identity (productId, tenantCode, applicationId, channel,
 * country), the tokens and device numbers the server hands out, and the list of APIs whose
 * parameters are sent encrypted. Values the server or the product sets are kept in MMKV so they
 * survive restarts.
 */
object AppInfo {

    private const val KEY_TOKEN = "token"
    private const val KEY_ACCESS_TOKEN = "access_token"
    private const val KEY_DEVICE_ID = "device_id"
    private const val KEY_DEVICE_NO = "device_no"
    private const val KEY_CHANNEL = "channel"
    private const val KEY_PRODUCT_ID = "product_id"
    private const val KEY_TENANT_CODE = "tenant_code"
    private const val KEY_APPLICATION_ID = "application_id"
    private const val KEY_COUNTRY = "country"
    private const val KEY_OAID = "oaid"
    private const val KEY_ENCRYPT_APIS = "encrypt_apis"
    private const val KEY_VERSION_CODE = "version_code"

    /** Route of the login page, opened when the server rejects the token. */
    private const val LOGIN_PATH = "/login/entrance/LoginActivity"

    private val kv: MMKV by lazy { MMKV.mmkvWithID("cs_app_info", MMKV.MULTI_PROCESS_MODE) }

    private var upgraded = false

    /** The product configuration (web page base, push key, ...), replaced by the service center. */
    @JvmStatic
    var config: AppConfig = AppConfig()

    @JvmStatic
    var apiHost: String = ""

    @JvmStatic
    var apiVersion: String = ""

    @JvmStatic
    var webPath: String = ""

    /**
     * Reads the stored state once at start: remembers whether the app was updated since the last
     * start ([isUpgrade]). [any] is not used.
     */
    @JvmStatic
    fun init(any: Any?) {
        val current = AppUtils.getAppVersionCode().toLong()
        val last = kv.decodeLong(KEY_VERSION_CODE, -1L)
        upgraded = last != -1L && last != current
        kv.encode(KEY_VERSION_CODE, current)
    }

    // --- tokens and device numbers ---

    /** The login (or tourist) token sent with every request. */
    @get:JvmName("tokenValue")
    @set:JvmName("tokenValue")
    var token: String
        get() = kv.decodeString(KEY_TOKEN, "") ?: ""
        set(value) {
            kv.encode(KEY_TOKEN, value)
        }

    @JvmStatic
    fun getToken(): String = token

    @JvmStatic
    fun token(): String = token

    val userToken: String
        get() = token

    @JvmStatic
    fun getTouristToken(): String = token

    @JvmStatic
    fun getAccessToken(): String = kv.decodeString(KEY_ACCESS_TOKEN, "") ?: ""

    @JvmStatic
    fun saveAccessToken(accessToken: String?) {
        kv.encode(KEY_ACCESS_TOKEN, accessToken ?: "")
    }

    @JvmStatic
    fun getDeviceId(): String = kv.decodeString(KEY_DEVICE_ID, "") ?: ""

    @JvmStatic
    fun setDeviceId(deviceId: String?) {
        kv.encode(KEY_DEVICE_ID, deviceId ?: "")
    }

    @get:JvmName("deviceNoValue")
    @set:JvmName("deviceNoValue")
    var deviceNo: String
        get() = kv.decodeString(KEY_DEVICE_NO, "") ?: ""
        set(value) {
            kv.encode(KEY_DEVICE_NO, value)
        }

    @JvmStatic
    fun getDeviceNo(): String = deviceNo

    // --- product identity ---

    @get:JvmName("channelValue")
    @set:JvmName("channelValue")
    var channel: String
        get() = kv.decodeString(KEY_CHANNEL, "") ?: ""
        set(value) {
            kv.encode(KEY_CHANNEL, value)
        }

    @JvmStatic
    fun getChannel(): String = channel

    @JvmStatic
    fun setChannel(channel: String?) {
        this.channel = channel ?: ""
    }

    @JvmStatic
    fun channel(): String = channel

    @JvmStatic
    fun getChannelCode(): String = productId

    @JvmStatic
    fun getUserSource(): String = channel

    @get:JvmName("productIdValue")
    @set:JvmName("productIdValue")
    var productId: String
        get() = kv.decodeString(KEY_PRODUCT_ID, "") ?: ""
        set(value) {
            kv.encode(KEY_PRODUCT_ID, value)
        }

    @JvmStatic
    fun getProductId(): String = productId

    @JvmStatic
    fun productId(): String = productId

    /** The product code the screens compare against ("1006001", ...). */
    val appId: String
        get() = productId

    @JvmStatic
    fun getAppCode(): String = productId

    @get:JvmName("tenantCodeValue")
    @set:JvmName("tenantCodeValue")
    var tenantCode: String
        get() = kv.decodeString(KEY_TENANT_CODE, "") ?: ""
        set(value) {
            kv.encode(KEY_TENANT_CODE, value)
        }

    @JvmStatic
    fun getTenantCode(): String = tenantCode

    @JvmStatic
    fun tenantCode(): String = tenantCode

    @get:JvmName("applicationIdValue")
    @set:JvmName("applicationIdValue")
    var applicationId: String
        get() = kv.decodeString(KEY_APPLICATION_ID, "") ?: ""
        set(value) {
            kv.encode(KEY_APPLICATION_ID, value)
        }

    @JvmStatic
    fun getApplicationId(): String = applicationId

    @JvmStatic
    fun applicationId(): String = applicationId

    @get:JvmName("countryValue")
    @set:JvmName("countryValue")
    var country: String
        get() = kv.decodeString(KEY_COUNTRY, "CN") ?: "CN"
        set(value) {
            kv.encode(KEY_COUNTRY, value)
        }

    @JvmStatic
    fun getCountry(): String = country

    @JvmStatic
    fun country(): String = country

    @JvmStatic
    fun getAppName(): String = AppUtils.getAppName()

    val h5Url: String
        get() = config.h5Url ?: ""

    val pushAppKey: String
        get() = config.pushAppKey ?: ""

    // --- device ---

    @JvmStatic
    fun getUserAgent(): String = System.getProperty("http.agent") ?: "Android ${Build.VERSION.RELEASE}"

    @JvmStatic
    fun getOaid(): String = kv.decodeString(KEY_OAID, "") ?: ""

    @get:JvmName("androidIdValue")
    val androidId: String
        get() = getAndroidId()

    @JvmStatic
    fun getAndroidId(): String =
        Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** The app reads no IMEI (it needs a privileged permission): always empty. */
    @JvmStatic
    fun getImei(): String = ""

    /** The app reads no MAC address (Android hides it from apps): always empty. */
    @JvmStatic
    fun getMac(): String = ""

    val macAddress: String
        get() = getMac()

    // --- encrypted APIs, update state, routes ---

    /** Paths (without the API prefix) whose parameters are sent encrypted. */
    @JvmStatic
    fun getEncryptApis(): List<String> =
        kv.decodeString(KEY_ENCRYPT_APIS, "")?.split('\n')?.filter { it.isNotEmpty() } ?: emptyList()

    /** Stores the list of encrypted APIs the server sent (see [getEncryptApis]). */
    @JvmStatic
    fun saveUserTags(apis: List<String>?) {
        kv.encode(KEY_ENCRYPT_APIS, apis?.joinToString("\n") ?: "")
    }

    /** Whether this start is the first after the app was updated. */
    @JvmStatic
    fun isUpgrade(): Boolean = upgraded

    @JvmStatic
    fun loginPath(): String = LOGIN_PATH
}
