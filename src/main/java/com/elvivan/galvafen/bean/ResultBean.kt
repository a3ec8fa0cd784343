package com.elvivan.galvafen.bean

import org.json.JSONException
import org.json.JSONObject

/**
 * One message of the real-time speech recognition socket. "type" is MID_TEXT (interim text),
 * FIN_TEXT (final text) or HEARTBEAT; "result" holds the recognised text.
 */
class ResultBean @Throws(JSONException::class) constructor(text: String) {
    val type: String
    val result: String

    init {
        val json = JSONObject(text)
        type = json.optString("type")
        result = json.optString("result")
    }

    val isHeartBeat: Boolean
        get() = type == "HEARTBEAT"
}
