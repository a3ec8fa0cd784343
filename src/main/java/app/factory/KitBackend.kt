/*
 * Stand-in for the render kit's control backend (the native engine the effect controls send their
 * settings to). The engine is not part of this build: every value set is recorded under its key and
 * can be read back, and nothing is rendered, so no frame ever reaches a registered frame listener.
 */
package app.factory

import contract.AiCoverContract
import entity.BundleData
import entity.ControlState
import java.util.concurrent.ConcurrentHashMap
import view.FrameListener

class KitBackend : AiCoverContract {

    /** Last value set per key, and whether the controls are enabled. */
    private val values = ConcurrentHashMap<String, Any>()

    @Volatile
    var enabled: Boolean = true
        private set

    /** The recorded values (a copy). */
    fun recordedValues(): Map<String, Any> = HashMap(values)

    override fun setIntValue(timestamp: Long, key: String, value: Any) {
        values[key] = value
    }

    override fun setFloatValue(timestamp: Long, key: String, value: Any) {
        values[key] = value
    }

    override fun setRaw(timestamp: Long, key: String, value: Any) {
        values[key] = value
    }

    override fun setMap(timestamp: Long, param: LinkedHashMap<String, Any>) {
        values.putAll(param)
    }

    override fun setMapEntries(timestamp: Long, param: LinkedHashMap<String, Any>) {
        values.putAll(param)
    }

    override fun getDouble(timestamp: Long, key: String): Double? = (values[key] as? Number)?.toDouble()

    override fun getDoubleArray(timestamp: Long, key: String): DoubleArray? = when (val v = values[key]) {
        is DoubleArray -> v.copyOf()
        is FloatArray -> DoubleArray(v.size) { v[it].toDouble() }
        else -> null
    }

    override fun getFloatArray(timestamp: Long, key: String): FloatArray? = when (val v = values[key]) {
        is FloatArray -> v.copyOf()
        is DoubleArray -> FloatArray(v.size) { v[it].toFloat() }
        else -> null
    }

    override fun getString(timestamp: Long, key: String): String? = values[key] as? String

    override fun setString(timestamp: Long, name: String, string: String) {
        values[name] = string
    }

    override fun remove(timestamp: Long, name: String) {
        values.remove(name)
    }

    override fun setEnabled(timestamp: Long, enabled: Boolean) {
        this.enabled = enabled
    }

    /** A bundle command (e.g. a makeup combination): the bundle is recorded as the last one submitted. */
    fun submit(bundle: BundleData) {
        values[SUBMITTED] = bundle
    }

    /** The bundle set under [key]; null removes it. */
    fun updateBundle(timestamp: Long, key: String, bundle: BundleData?) {
        if (bundle == null) values.remove(key) else values[key] = bundle
    }

    /** Nothing is rendered, so the listener is kept by no one and never called. */
    override fun registerFrameListener(state: ControlState, listener: FrameListener) {}

    private companion object {
        const val SUBMITTED = "submitted_bundle"
    }
}
