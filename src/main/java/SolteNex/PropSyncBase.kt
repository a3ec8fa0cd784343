package SolteNex

/**
 * Base of the prop controllers: the prop id -> bundle handle and prop id -> data maps, the queue
 * the operations go through (processed in order, one at a time) and the value calls on the
 * effect engine.
 */
abstract class PropSyncBase {
    protected val tag: String = javaClass.simpleName

    val effectEngine = EffectEngine()

    val followParam: FollowParam get() = FollowParam

    val propIndices = LinkedHashMap<Long, Int>()

    val propData = LinkedHashMap<Long, LinkedHashMap<String, Any>>()

    private val queueLock = Any()

    abstract fun processQueue(queue: EffectEngine.OpRequest)

    fun enqueue(request: EffectEngine.OpRequest) {
        synchronized(queueLock) {
            processQueue(request)
        }
    }

    /** Runs a render-thread event; this build has no separate render thread, so it runs at once. */
    fun queueEvent(event: () -> Unit) {
        event()
    }

    fun setPropValue(bundleId: Int, key: String, value: Any) {
        effectEngine.setValue(bundleId, key, value)
    }
}
