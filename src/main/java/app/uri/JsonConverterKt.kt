package app.uri

import okhttp3.Response
import rxhttp.wrapper.utils.convert
import rxhttp.wrapper.utils.convertTo
import rxhttp.wrapper.utils.convertToParameterized
import java.io.IOException
import java.lang.reflect.Type
import kotlin.jvm.java
import kotlin.reflect.KClass

/**
 * 按原始类型与实际参数类型解析。
 *
 * @param actualTypes 实际参数类型
 */
@Throws(IOException::class)
fun <T> Response.fromJsonWithActualTypes(rawType: Type, vararg actualTypes: Type): T =
    convertToParameterized(rawType, *actualTypes)

/**
 * 按原始类型与参数类型解析。
 *
 * @param types 参数类型
 */
@Throws(IOException::class)
fun <T> Response.fromJsonWithTypes(rawType: Type, vararg types: Type): T =
    convertTo(rawType, *types)

/**
 * 以 KClass 作为原始类型，按参数类型解析。
 *
 * @param types 参数类型
 */
@Throws(IOException::class)
fun <T: Any> Response.fromJsonWithKType(rawType: KClass<*>, vararg types: Type): T =
    fromJsonWithTypes(rawType.java, *types)

/**
 * 以 KClass 作为原始类型，按实际参数类型解析。
 *
 * @param actualTypes 实际参数类型
 */
@Throws(IOException::class)
fun <T: Any?> Response.fromJsonWithKTypeArgs(rawType: KClass<*>, vararg actualTypes: Type): T =
    fromJsonWithActualTypes(rawType.java, *actualTypes)

/**
 * 解析为指定类型
 */
@Throws(IOException::class)
fun <T> Response.fromJson(type: Type): T = convert(type)
