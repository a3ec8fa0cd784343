/*
 * Shares one Gson TypeToken for Any, created on first access.
 */
package app.typeholder

import com.google.gson.reflect.TypeToken

object TypeTokenHolder {
    
    val typeToken = object : TypeToken<Any>() {}
    
}
