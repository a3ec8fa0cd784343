/*
 * Control ties each control instance to a native property store and keys it by a unique nanosecond
 * stamp taken at construction. Property writes, events, RGBA images, parameter values and typed
 * reads all go to a PropSyncController with that stamp. The controller is fetched through
 * KitServiceHolder on first use and then reused by the instance. snapshot collects the bundle, the
 * subclass properties, the enabled flag and a type code into a ControlState.
 */
package app.control3

import SolteNex.PropSyncController
import app.controltype4.ControlType4
import app.controltype3.ControlType3
import app.controltype8.ControlType8
import app.controltype9.ControlType9
import app.aitype.AiTypeParams
import app.control.BasicControl
import app.control.FlipControl
import app.control2.ControlView
import app.factory.KitServiceHolder
import entity.BundleData
import entity.ControlState
import app.controltype5.ControlType5
import ui.control.ControlType6
import dalleNex.FollowSettings
import java.util.concurrent.atomic.AtomicLong

abstract class Control(controlBundle: BundleData) {
    val controlBundle = controlBundle

    open fun createProperties(): LinkedHashMap<String, Any> = LinkedHashMap()

    var enabled: Boolean = true
        set(value) {
            // An unchanged value returns before any native call, so the default true is never sent
            // until it actually changes.
            if (field == value) return
            field = value
            engine.setPropEnabled(createdNanos, value)
        }
    private val bridgeLazy = lazy(BridgeInitializer)
    val engine: PropSyncController get() = bridgeLazy.value
    /**
     * Assigned once at construction, this value is the key for every engine call made by this
     * instance.
     */
    val createdNanos = uniqueNanos()
    fun putProperty(key: String, value: Any) {
        enqueueProp(key, value)
    }
    fun enqueueProp(key: String, value: Any) {
        engine.enqueueSetProp(createdNanos, key, value)
    }
    fun fireEvent(name: String) {
        engine.setPropName(createdNanos, name)
    }
    fun uploadRgba(name: String, rgba: ByteArray, width: Int, height: Int) {
        engine.setPropImage(createdNanos, name, rgba, width, height)
    }
    fun getNativeFloats(key: String): FloatArray? {
        return engine.getFloatArrayProp(createdNanos, key)
    }

    fun getNativeDoubles(key: String): DoubleArray? {
        return engine.getDoubleArrayProp(createdNanos, key)
    }

    fun getNativeString(key: String): String? {
        return engine.getStringProp(createdNanos, key)
    }

    fun setNativeParam(key: String, value: Any) {
        engine.enqueueSetPropValue(createdNanos, key, value)
    }

    fun getNativeDouble(key: String): Double {
        return engine.getDoubleProp(createdNanos, key)
    }

    /**
     * Unlike enabled, every assignment is queued, even one that repeats the current value.
     */
    var flipAction: Double = 0.0
        set(value) {
            field = value
            enqueueProp("flip_action", value)
        }

    /**
     * createProperties and toPropertyMap are rebuilt on each call rather than cached.
     */
    fun snapshot(): ControlState {
        return ControlState(
            bundle = controlBundle,
            properties = createProperties(),
            enabled = enabled,
            propertyMap = toPropertyMap(),
            createdNanos = createdNanos
        )
    }

    private object BridgeInitializer : () -> PropSyncController {
        override fun invoke(): PropSyncController {
            return KitServiceHolder.platformRoot.services().propSyncController()
        }
    }

    private companion object {
        /**
         * Starts at Long.MIN_VALUE, so the first clock reading is normally taken as it is.
         */
        private val lastNanos = AtomicLong(Long.MIN_VALUE)

        private fun uniqueNanos(): Long {
            val now = System.nanoTime()
            while (true) {
                val prev = lastNanos.get()
                // This keeps stamps strictly increasing when the clock does not advance: with prev
                // = 500 and now = 500, next is 501. A failed compareAndSet rereads prev and
                // retries.
                val next = if (now > prev) now else prev + 1
                if (lastNanos.compareAndSet(prev, next)) return next
            }
        }
    }
    /**
     * к каким категориям контролов (классу) относится
     */
    open fun toPropertyMap(): LinkedHashMap<String, Any> {
        val map = LinkedHashMap<String, Any>()
        // The branches are checked in order and the first match wins, so a class matching both
        // ControlType4 and ControlType3 gets 4. An unmatched class gets 0, the same as
        // BasicControl.
        map["propType"] = when (this) {
            is BasicControl -> 0
            is FollowSettings -> 1
            is ControlView -> 2
            is ControlType4 -> 4
            is ControlType3 -> 3
            is ControlType5 -> 5
            is ControlType6 -> 6
            is AiTypeParams -> 7
            is ControlType8 -> 8
            is ControlType9 -> 9
            is FlipControl -> 10
            else -> 0
        }
        return map
    }
}
