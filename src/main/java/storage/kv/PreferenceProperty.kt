/*
 * Property delegate for KvStore owners that routes reads and writes through caller-supplied decode
 * and encode functions. The storage key is the explicit key when one is set, otherwise the
 * delegated property's own name.
 */
package storage.kv

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PreferenceProperty<V> constructor(
    private val decode: (String) -> V,
    private val encode: Pair<String, V>.() -> Boolean,
    var key: String? = null
) : ReadWriteProperty<KvStore, V> {

    override fun getValue(thisRef: KvStore, property: KProperty<*>): V {
        val kv = key ?: property.name
        return decode(kv)
    }

    override fun setValue(thisRef: KvStore, property: KProperty<*>, value: V) {
        val kv = key ?: property.name
        encode(kv to value)
    }

}
