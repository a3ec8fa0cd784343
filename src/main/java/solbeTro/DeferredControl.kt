package solbeTro

import view.FrameListener
import contract.AiCoverContract
import entity.BundleData
import entity.ControlState
import java.util.concurrent.ConcurrentHashMap

/**
 * Manages a group of [AiCoverContract] control calls, deferring them until
 * the next display frame while [deferring] is set.  Calls are made through
 * the [backend].
 */
abstract class DeferredControl(val bundle: BundleData) {
    /** The [AiCoverContract] used to make the actual control calls. */
    abstract val backend: AiCoverContract

    /** The current state of all settings for this control. */
    abstract val settings: LinkedHashMap<String, Any>

    /** The most recent frame timestamp, passed to every call on the [backend]. */
    var timestamp: Long = -1
        /**
         * Stays -1 until the first frame, so calls made before then pass -1.
         */
        private set

    /** Indicates if calls should be deferred until the next frame. */
    @Volatile
    private var deferring = false

    /** Map of pending calls to be applied on the next frame, keyed by setting name. */
    private val pendingCalls = ConcurrentHashMap<String, () -> Unit>()

    /** The current state of the enabled state of this control. */
    private var enabled: Boolean = true

    /** Records the frame timestamp, runs all pending calls and stops deferring. */
    private val frameListener = object : FrameListener() {
        override fun onFrame(timestamp: Long) {
            // Set before the pending calls run, because each queued lambda reads timestamp only
            // when it executes, so deferred calls carry this frame's timestamp rather than the one
            // current when they were queued.
            this@DeferredControl.timestamp = timestamp
            // Each entry is removed before it runs, so it cannot run again on a later frame or
            // flush.
            pendingCalls.forEach { (key, call) ->
                pendingCalls.remove(key)
                call()
            }
            // Cleared only after the loop, so anything queued by a running call waits for a later
            // frame or flush.
            deferring = false
        }
    }

    /**
     * Store the value via [setRaw].
     *
     * @param key The name of the setting to change.
     * @param value The new state of the setting.
     */
    fun setValue(key: String, value: Any) = setRaw(key, value)

    /**
     * Store the results via the [backend], using the int value.
     *
     * @param key The name of the setting to change.
     * @param value The new int state of the setting.
     */
    fun setIntValue(key: String, value: Any) {
        if (deferring) {
            // Keyed by setting name, so a second call for the same key while deferring replaces
            // the first and only the latest value reaches the backend.
            pendingCalls[key] = { backend.setIntValue(timestamp, key, value) }
        } else {
            backend.setIntValue(timestamp, key, value)
        }
    }

    /**
     * Store the results via the [backend], using the float value.
     *
     * @param key The name of the setting to change.
     * @param value The new float state of the setting.
     */
    fun setFloatValue(key: String, value: Any) {
        if (deferring) {
            pendingCalls[key] = { backend.setFloatValue(timestamp, key, value) }
        } else {
            backend.setFloatValue(timestamp, key, value)
        }
    }

    /**
     * Store the results via the [backend], using the map value.
     *
     * @param key The name under which a deferred call is recorded.
     * @param param The new map state of the setting.
     */
    fun setMap(key: String, param: LinkedHashMap<String, Any>) {
        // The key only names the queued entry; the backend call itself does not take it.
        if (deferring) pendingCalls[key] = { backend.setMap(timestamp, param) }
        else backend.setMap(timestamp, param)
    }

    /**
     * Set the map entries for the settings, using the [backend].
     *
     * @param key The name under which a deferred call is recorded.
     * @param param The new map state of the setting.
     */
    fun setMapEntries(key: String, param: LinkedHashMap<String, Any>) {
        if (deferring) pendingCalls[key] = { backend.setMapEntries(timestamp, param) }
        else backend.setMapEntries(timestamp, param)
    }

    /**
     * Return the double value for the given settings.
     *
     * @param key The name of the setting to get.
     * @return `[Double]?` The double value of the setting, or `null`.
     */
    fun getDouble(key: String): Double? = backend.getDouble(timestamp, key)

    /**
     * Return the double array for the given settings.
     *
     * @param key The name of the setting to get.
     * @return `[DoubleArray]?` The double array value of the setting, or `null`.
     */
    fun getDoubleArray(key: String): DoubleArray? = backend.getDoubleArray(timestamp, key)

    /**
     * Return the float array for the given settings.
     *
     * @param key The name of the setting to get.
     * @return `[FloatArray]?` The float array value of the setting, or `null`.
     */
    fun getFloatArray(key: String): FloatArray? = backend.getFloatArray(timestamp, key)

    /**
     * Return the string for the given settings.
     *
     * @param key The name of the setting to get.
     * @return `[String]?` The string value of the setting, or `null`.
     */
    fun getString(key: String): String? = backend.getString(timestamp, key)

    /**
     * Set the string value of the given setting, or remove it when [string] is `null`.
     *
     * @param name The name of the setting to change.
     * @param string `[String]?` The new string value of the setting
     */
    fun setString(name: String, string: String?) {
        if (deferring) {
            if (string == null) {
                // A remove and a set for one name share a key, so whichever is queued last wins.
                pendingCalls[name] = { backend.remove(timestamp, name)}
            } else {
                pendingCalls[name] = { backend.setString(timestamp, name, string) }
            }
        } else {
            if (string == null) backend.remove(timestamp, name)
            else backend.setString(timestamp, name, string)
        }
    }

    /**
     * Return the current state of the enabled state for this control.
     *
     * @return `Boolean` True if this control is enabled, false otherwise.
     */
    fun isEnabled(): Boolean = enabled

    /**
     * Apply the supplied enabled state to this control.
     *
     * @param value The new enabled state to apply.
     */
    fun applyEnabled(value: Boolean) {
        // An unchanged value makes no backend call.
        if (value == enabled) return
        // Updated at once, even when deferring, so isEnabled and snapshot reflect it before the
        // backend does.
        enabled = value
        if (deferring) {
            // Shares the map with setting keys, so a setting named "enable" would replace this
            // entry. The lambda reads enabled when it runs, so it sends the latest value.
            pendingCalls["enable"] = { backend.setEnabled(timestamp, enabled) }
        } else {
            backend.setEnabled(timestamp, enabled)
        }
    }

    /**
     * Return the current state of this control.
     *
     * @return `ControlState` The current state of this control.
     */
    open fun snapshot(): ControlState = ControlState(bundle, settings, enabled)

    /**
     * Schedule the command for execution.  If [deferring] is already set, the command
     * will be recorded under the supplied key and will be executed on the next
     * frame update.  If not, then the command will be executed immediately.
     *
     * @param key The key under which the command is recorded.
     * @param unity The command to execute, couched in a lambda.
     */
    fun scheduleCallback(key: String, unity: () -> Unit) {
        if (deferring) pendingCalls[key] = unity
        else unity()
    }

    /** Set [deferring] to `true` without registering the [frameListener]. */
    fun beginDeferring() {
        // Nothing here registers for frames, so pending calls run only when flush is called.
        deferring = true
    }

    /** Set [deferring] to `true`, and register the [frameListener] with the [backend]. */
    fun suspend() {
        deferring = true
        // The control's state is captured as a snapshot when the listener is registered.
        backend.registerFrameListener(snapshot(), frameListener)
    }

    /** Execute any pending calls and reset [deferring] to `false`. */
    fun flush() {
        // Runs the same drain as the frame listener, but keeps the last frame timestamp.
        pendingCalls.forEach { (key, call) ->
            pendingCalls.remove(key)
            call()
        }
        deferring = false
    }

    /**
     * Set the raw value for the setting via the [backend].
     *
     * @param key The name of the setting to change.
     * @param value The new raw state of the settings.
     */
    fun setRaw(key: String, value: Any) {
        if (deferring) {
            pendingCalls[key] = { backend.setRaw(timestamp, key, value) }
        } else {
            backend.setRaw(timestamp, key, value)
        }
    }
}
