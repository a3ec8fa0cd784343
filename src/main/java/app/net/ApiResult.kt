/*
 * A parse failure from RxHttp that also carries the response's data object and its raw text.
 */
package app.net

import okhttp3.Response

class ApiResult(code: String, msg: String, response: Response, private val mData: Any?, str: String) :
    rxhttp.wrapper.exception.ParseException(code, msg, response) {

    val dataStr: String = str

    val data: Any?
        get() = mData
}
