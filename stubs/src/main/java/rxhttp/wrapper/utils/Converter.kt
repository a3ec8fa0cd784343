// Stand-in for RxHttp 3.1.1 (package rxhttp, com.github.liujingxing.rxhttp:rxhttp), a library no registry serves:
// a small working version on OkHttp + Gson + RxJava 2 with the members the app calls. The class RxHttp itself is
// generated per app (see src/main/java/rxhttp/wrapper/param/RxHttp.java).
@file:JvmName("Converter")

package rxhttp.wrapper.utils

import okhttp3.Response
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.callback.IConverter
import rxhttp.wrapper.entity.ParameterizedTypeImpl
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.param.Param
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass

/** Reads the body as [type] with the request's converter; a status other than 2xx throws HttpStatusCodeException. */
@Throws(IOException::class)
fun <R> Response.convert(type: Type): R {
    val body = body ?: throw IOException("response body is null")
    if (!isSuccessful) throw HttpStatusCodeException(this, body.string())
    val decode = request.tag(Param.DecoderTag::class.java)?.enabled ?: true
    val converter = request.tag(IConverter::class.java) ?: RxHttpPlugins.getConverter()
    return converter.convert(body, type, decode)
}

/** Reads the body as rawType<types>, e.g. convertTo(BaseBean::class, User::class.java) for BaseBean<User>. */
@Throws(IOException::class)
fun <R> Response.convertTo(rawType: KClass<*>, vararg types: Type): R =
    convert(ParameterizedTypeImpl.getParameterized(rawType.java, *types))

/** Reads the body as rawType<types> (rawType a Class). */
@Throws(IOException::class)
fun <R> Response.convertTo(rawType: Type, vararg types: Type): R =
    convert(ParameterizedTypeImpl.getParameterized(rawType as Class<*>, *types))

/** Reads the body as rawType<actualTypes...>, all arguments on one level. */
@Throws(IOException::class)
fun <R> Response.convertToParameterized(rawType: Type, vararg actualTypes: Type): R =
    convert(ParameterizedTypeImpl(null, rawType, *actualTypes))
