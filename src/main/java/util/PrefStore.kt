package util

import com.blankj.utilcode.util.SPUtils

/**
 * A named key-value store on SharedPreferences (SPUtils, as app.util.AppSettings uses it), with
 * typed getters and putters. Missing values read as "" / false / -1 unless a default is given.
 */
class PrefStore private constructor(private val sp: SPUtils) {

    fun getString(key: String): String = sp.getString(key)

    fun getString(key: String, defaultValue: String?): String? = sp.getString(key, defaultValue)

    fun getBoolean(key: String): Boolean = sp.getBoolean(key)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = sp.getBoolean(key, defaultValue)

    fun getInt(key: String): Int = sp.getInt(key)

    fun getInt(key: String, defaultValue: Int): Int = sp.getInt(key, defaultValue)

    fun getLong(key: String): Long = sp.getLong(key)

    fun getLong(key: String, defaultValue: Long): Long = sp.getLong(key, defaultValue)

    fun putString(key: String, value: String?) = sp.put(key, value)

    fun putBoolean(key: String, value: Boolean) = sp.put(key, value)

    fun putInt(key: String, value: Int) = sp.put(key, value)

    fun putLong(key: String, value: Long) = sp.put(key, value)

    fun remove(key: String) = sp.remove(key)

    companion object {
        private val stores = HashMap<String, PrefStore>()

        /** The store of this name; the same instance for every call with the name. */
        @JvmStatic
        @Synchronized
        fun getInstance(name: String): PrefStore = stores.getOrPut(name) { PrefStore(SPUtils.getInstance(name)) }
    }
}
