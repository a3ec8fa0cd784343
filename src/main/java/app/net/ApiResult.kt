package app.net

import IoXgXcEzTn99kIJIgUPu.j2I3c9SXkvv58un3Wmmf_2

class ApiResult(code: String, msg: String, response: j2I3c9SXkvv58un3Wmmf_2, private val mData: Any?, str: String) :
    JkjPXuSPFEUvcu9uIfEv.G2fSJEJ8JsJGNePGJ2c2_2(code, msg, response) {

    /**
     * Keeps the raw str next to data, which is stored untyped.
     */
    val dataStr: String = str

    val data: Any?
        get() = mData
}
