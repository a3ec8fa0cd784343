package SolteNex

import entity.ControlState

/**
 * Bridge from the prop controllers to the effect kit's bundle calls, and the queued operation
 * type the controllers process in order. No native effect kit is part of this build, so a bundle
 * never loads (handle 0) and the other calls do nothing.
 */
open class EffectEngine {

    enum class OpType { ADD, REMOVE, REPLACE, UNIT }

    /** One queued operation: the state to add/remove/replace (with its replacement) or a callback. */
    data class OpRequest @JvmOverloads constructor(
        val type: OpType,
        val state: ControlState? = null,
        val newState: ControlState? = null,
        val callback: (() -> Unit)? = null
    )

    /** Loads the bundle file under the given name; returns its handle, or 0 when it did not load. */
    open fun loadBundle(name: String, path: String): Int = 0

    open fun stopEffect(handle: Int) {}

    open fun removeEffect(handle: Int) {}

    open fun applyEffectFlag(handle: Int) {}

    open fun setValue(handle: Int, key: String, value: Any) {}
}
