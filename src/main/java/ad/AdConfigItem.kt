package ad

/** An ad/config JSON object as the server sends it. */
typealias AdConfigItem = com.google.gson.JsonObject
