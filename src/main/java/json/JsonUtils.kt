package json

import com.blankj.utilcode.util.GsonUtils
import java.lang.reflect.Type

/**
 * JSON to and from beans, with the app's one Gson setup (blankj GsonUtils' Gson).
 */
object JsonUtils {

    @JvmStatic
    fun toJson(obj: Any?): String = GsonUtils.toJson(obj)

    /** [obj] written as [type] (e.g. a generic bean). */
    @JvmStatic
    fun toJson(obj: Any?, type: Type): String = GsonUtils.getGson().toJson(obj, type)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T = GsonUtils.fromJson(json, clazz)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T = GsonUtils.fromJson(json, type)

    /** The type `List<elementType>`, for reading JSON arrays. */
    @JvmStatic
    fun getListType(elementType: Type): Type = GsonUtils.getListType(elementType)

    @JvmStatic
    fun <T> fromGsonToBean(json: String?, type: Type): T = fromJson(json, type)

    @JvmStatic
    fun <T> parseType(json: String?, type: Type): T = fromJson(json, type)
}

/** Other names the code uses for the helper. */
typealias JsonUtil = JsonUtils

typealias GsonHelper = JsonUtils

typealias GsonUtil = JsonUtils

typealias JsonHelper = JsonUtils

typealias ListJsonUtil = JsonUtils

typealias JsonParser = JsonUtils

typealias JsonConverter = JsonUtils

typealias GsonUtils = JsonUtils

fun toJson(obj: Any?): String = JsonUtils.toJson(obj)

fun <T> String?.fromJson(type: Type): T = JsonUtils.fromJson(this, type)
