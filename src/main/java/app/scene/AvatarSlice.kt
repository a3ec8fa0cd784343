package app.scene

import app.display.PropLogger
import app.factory.GlBindings
import engine.AvatarEngine
import entity.BundleData
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Base of the avatar controller ([AvatarBase], [AvatarAnimator]): the native handles of the avatars
 * and scenes, the loaded bundles with their reference counts, and the two queues every operation
 * runs on (the GL queue, and the background queue that checks an id is still present first).
 *
 * An operation on an id runs on the GL queue against the id's native handle; an id without a
 * handle is logged and the operation is skipped.
 */
open class AvatarSlice {

    /** Name to native handle of every loaded bundle (0: not loaded). */
    class BundleRegistry {
        private val handles = ConcurrentHashMap<String, Int>()

        fun register(key: String, handle: Int) {
            handles[key] = handle
        }

        fun forget(key: String): Int? = handles.remove(key)

        fun keys(): Set<String> = HashSet(handles.keys)

        fun handleOf(key: String): Int = handles[key] ?: 0

        operator fun get(key: String): Int = handleOf(key)
        fun getHandle(key: String): Int = handleOf(key)
        fun getBundleHandle(key: String): Int = handleOf(key)
        fun findIdByName(key: String): Int = handleOf(key)
        fun labelIndex(key: String): Int = handleOf(key)
        fun idOf(key: String): Int = handleOf(key)
        fun getImageId(key: String): Int = handleOf(key)
        fun countOf(key: String): Int = handleOf(key)
        fun countHandles(key: String): Int = handleOf(key)
    }

    /** The native handle an operation passed to an entry point works on. */
    class SlotTarget(val handle: Int) {
        fun updateVisibility(visible: Boolean) = GlBindings.AnimationHelper.setVisible(handle, visible)
        fun updateSceneFlag(enable: Boolean) = GlBindings.AnimationHelper.setSceneFlag(handle, enable)
        fun updateBundleFlag(lock: Boolean) = GlBindings.AnimationHelper.setLocked(handle, lock)
        fun updateInteractionFlag(enable: Boolean) = GlBindings.AnimationHelper.setEnabled(handle, enable)
        fun applyAnimationState(offset: Float) = GlBindings.AnimationHelper.setOffset(handle, offset)
        fun bindBundleReference(index: Int) = GlBindings.AnimationHelper.bindBundles(handle, intArrayOf(index))
    }

    val logTag: String = "KIT_AVATAR"
    val tag: String get() = logTag

    @JvmName("logTagOf")
    fun getLogTag(): String = logTag

    // ---------------------------------------------------------------- queues
    private val glQueue: ExecutorService by lazy { singleThread("avatar-gl") }
    private val backgroundQueue: ExecutorService by lazy { singleThread("avatar-background") }

    /** Runs the blocking save tasks, apart from the two queues so a waiting caller never blocks them. */
    val enqueueForSave: Executor by lazy { singleThread("avatar-save") }

    @Volatile
    private var glThread: Thread? = null

    private fun singleThread(name: String): ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, name).apply {
            isDaemon = true
            if (name == "avatar-gl") glThread = this
        }
    }

    fun runOnGlThread(action: () -> Unit) {
        glQueue.execute(action)
    }

    fun postGlTask(action: () -> Unit) = runOnGlThread(action)
    fun enqueueAction(action: () -> Unit) = runOnGlThread(action)
    fun enqueue(action: () -> Unit) = runOnGlThread(action)
    fun runOnSceneThread(action: () -> Unit) = runOnGlThread(action)
    fun performAction(action: () -> Unit) = runOnGlThread(action)
    fun addAnimationTask(action: () -> Unit) = runOnGlThread(action)
    fun runAfterLoad(action: () -> Unit) = runOnGlThread(action)

    fun doBackgroundAction(action: () -> Unit) {
        backgroundQueue.execute(action)
    }

    fun postBackgroundTask(action: () -> Unit) = doBackgroundAction(action)
    fun enqueueTask(action: () -> Unit) = doBackgroundAction(action)

    /** Runs [action] on the GL queue and waits for it (at once when already on the GL queue). */
    fun awaitUnit(action: () -> Unit) {
        if (Thread.currentThread() === glThread) {
            action()
            return
        }
        val done = CountDownLatch(1)
        runOnGlThread {
            try {
                action()
            } finally {
                done.countDown()
            }
        }
        done.await()
    }

    // ---------------------------------------------------------------- handles
    /** Avatar id to its native instance handle. */
    val avatarHandles: MutableMap<Long, Int> = ConcurrentHashMap()

    /** Scene id to its native scene handle. */
    val sceneHandles: MutableMap<Long, Int> = ConcurrentHashMap()

    val handleMap: MutableMap<Long, Int> get() = avatarHandles
    val avatarIdMap: MutableMap<Long, Int> get() = avatarHandles
    val avatarInstanceMap: MutableMap<Long, Int> get() = avatarHandles
    val avatarSlots: MutableMap<Long, Int> get() = avatarHandles
    fun avatarConfigIds(): Map<Long, Int> = avatarHandles

    val sceneIdMap: MutableMap<Long, Int> get() = sceneHandles
    val sceneMap: MutableMap<Long, Int> get() = sceneHandles
    fun sceneConfigIds(): Map<Long, Int> = sceneHandles

    @JvmName("sceneIdMapOf")
    fun getSceneIdMap(): Map<Long, Int> = sceneHandles

    /** Avatars and scenes that are present; background operations check them when they run. */
    val avatarBackgroundSet: MutableSet<Long> = ConcurrentHashMap.newKeySet()
    val sceneBackgroundSet: MutableSet<Long> = ConcurrentHashMap.newKeySet()
    val activeAvatarIds: MutableSet<Long> get() = avatarBackgroundSet
    val activeSceneIds: MutableSet<Long> get() = sceneBackgroundSet

    @JvmName("sceneBackgroundSetOf")
    fun getSceneBackgroundSet(): Set<Long> = sceneBackgroundSet

    /** The id of the avatar the controller drives first (0: none yet). */
    var fuAvatarHandle: Long = 0L

    /** The current scene. */
    var sceneId: Long = 0L

    fun currentScene(): Long = sceneId
    fun currentSceneId(): Long = sceneId
    fun sceneHandle(): Long = sceneId

    /** The native handle of an avatar or a scene id. */
    fun handleOf(id: Long): Int? = avatarHandles[id] ?: sceneHandles[id]

    private fun isPresent(id: Long) = avatarBackgroundSet.contains(id) || sceneBackgroundSet.contains(id)

    /** On the GL queue: [action] with the handle of [id], looked up when it runs. */
    fun withHandle(id: Long, action: (Int) -> Unit) {
        runOnGlThread {
            val handle = handleOf(id)
            if (handle != null) action(handle) else PropLogger.e(logTag, "doActionGL failed  id=$id")
        }
    }

    /** With [needBackground], goes through the background queue first and is dropped if [id] is gone. */
    fun runOnHandle(id: Long, needBackground: Boolean, action: (Int) -> Unit) {
        if (needBackground) {
            doBackgroundAction {
                if (isPresent(id)) withHandle(id, action)
                else PropLogger.e(logTag, "doActionBackgroundGL failed  id=$id is not present")
            }
        } else {
            withHandle(id, action)
        }
    }

    open fun doAvatarAction(avatarId: Long, action: (Int) -> Unit) = withHandle(avatarId, action)

    fun doAvatarAction(avatarId: Long, needBackground: Boolean, action: (Int) -> Unit) =
        runOnHandle(avatarId, needBackground, action)

    fun executeAvatarActionGL(avatarId: Long, action: (Int) -> Unit) = withHandle(avatarId, action)
    fun doAvatarActionGL(avatarId: Long, action: (Int) -> Unit) = withHandle(avatarId, action)

    /** Queues [action] on the GL queue if [sceneId] is present when it runs. */
    open fun doSceneAction(sceneId: Long, action: () -> Unit) {
        runOnGlThread {
            if (sceneBackgroundSet.contains(sceneId)) action()
            else PropLogger.warn(logTag, "doSceneAction failed  sceneBackgroundSet not contains sceneId=$sceneId")
        }
    }

    fun runWhenReady(id: Long, action: (Int) -> Unit) = runOnHandle(id, false, action)
    fun runWhenReady(id: Long, needBackground: Boolean, action: (Int) -> Unit) = runOnHandle(id, needBackground, action)
    fun runWhenLoaded(id: Long, needBackground: Boolean, action: (Int) -> Unit) = runOnHandle(id, needBackground, action)
    fun runWhenAvatarReady(id: Long, needBackground: Boolean, action: (Int) -> Unit) = runOnHandle(id, needBackground, action)
    fun runWithFlag(id: Long, needBackground: Boolean, action: (Int) -> Unit) = runOnHandle(id, needBackground, action)
    fun runSceneAction(id: Long, needBackground: Boolean, action: (Int) -> Unit) = runOnHandle(id, needBackground, action)
    fun runForScene(id: Long, action: (Int) -> Unit) = withHandle(id, action)
    fun runWithSceneId(id: Long, action: (Int) -> Unit) = withHandle(id, action)
    fun runOnAvatar(id: Long, action: (Int) -> Unit) = withHandle(id, action)
    fun afterLoad(id: Long, action: (Int) -> Unit) = withHandle(id, action)
    fun afterSceneLoad(id: Long, action: (Int) -> Unit) = withHandle(id, action)
    fun withAvatarHandle(id: Long, action: (Int) -> Unit) = withHandle(id, action)
    fun sceneAction(id: Long, action: (Int) -> Unit) = withHandle(id, action)
    fun sceneId(id: Long, action: (Int) -> Unit) = withHandle(id, action)
    fun postSceneAction(id: Long, action: (Int) -> Unit) = withHandle(id, action)

    /** Already on the background queue: straight to the GL queue. */
    fun applySceneAction(id: Long, action: (Int) -> Unit) = withHandle(id, action)

    /** [action] on the background queue, dropped if [id] is gone by then. */
    fun runOnAvatar(id: Long, action: () -> Unit) {
        doBackgroundAction {
            if (isPresent(id)) action() else PropLogger.e(logTag, "runOnAvatar failed  id=$id is not present")
        }
    }

    fun runWhenBlended(id: Long, action: () -> Unit) = runOnAvatar(id, action)

    fun setAnimationState(id: Long, needBackground: Boolean, block: SlotTarget.() -> Unit) =
        runOnHandle(id, needBackground) { SlotTarget(it).block() }

    fun avatarEntry(id: Long, needBackground: Boolean, block: SlotTarget.() -> Unit) =
        runOnHandle(id, needBackground) { SlotTarget(it).block() }

    fun avatarEntry(id: Long, action: (Int) -> Unit) = withHandle(id, action)

    fun refreshSceneSlot(id: Long, block: SlotTarget.() -> Unit) = withHandle(id) { SlotTarget(it).block() }

    // ---------------------------------------------------------------- bundles
    val bundleManager = BundleRegistry()

    fun bundleManager(): BundleRegistry = bundleManager
    val renderRegistry: BundleRegistry get() = bundleManager
    val registry: BundleRegistry get() = bundleManager
    fun bundleHandles(): BundleRegistry = bundleManager
    fun animationRegistry(): BundleRegistry = bundleManager
    fun assetConfigIds(): BundleRegistry = bundleManager
    fun getImageRegistry(): BundleRegistry = bundleManager

    /** Key of a bundle to the number of its users; a bundle is released only when it has none. */
    val bundleReferenceMap: MutableMap<String, Int> = ConcurrentHashMap()
    val referenceOwner: MutableMap<String, Int> get() = bundleReferenceMap
    fun loadTask(): MutableMap<String, Int> = bundleReferenceMap
    fun getResourceContext(): MutableMap<String, Int> = bundleReferenceMap

    /** Names of the bundles whose animations were mixed in. */
    val animationList: MutableList<String> = ArrayList()

    fun addBundleReference(references: MutableMap<String, Int>, key: String) {
        synchronized(references) { references[key] = (references[key] ?: 0) + 1 }
    }

    fun removeBundleReference(references: MutableMap<String, Int>, key: String) {
        synchronized(references) {
            val left = (references[key] ?: 0) - 1
            if (left > 0) references[key] = left else references.remove(key)
        }
    }

    /** Loads the bundle file [key] into the engine once and registers its handle. */
    fun loadBundle(key: String) {
        if (bundleManager.handleOf(key) > 0) return
        val handle = AvatarEngine.createItem(key)
        if (handle > 0) bundleManager.register(key, handle)
        else PropLogger.e(logTag, "loadBundle failed  bundle=$key handle=$handle")
    }

    /** Loads [bundle] by its path and registers the handle under its name too. */
    fun loadControlBundle(bundle: BundleData) {
        loadBundle(bundle.path)
        val handle = bundleManager.handleOf(bundle.path)
        if (handle > 0) bundleManager.register(bundle.name, handle)
    }

    /** Unloads the bundle [key] once nothing references it any more. */
    fun releaseBundle(key: String) {
        if ((bundleReferenceMap[key] ?: 0) > 0) return
        val handle = bundleManager.forget(key) ?: return
        bundleManager.keys().filter { bundleManager.handleOf(it) == handle }.forEach { bundleManager.forget(it) }
        AvatarEngine.destroyItem(handle)
    }

    fun prepareBundle(key: String) = loadBundle(key)
    fun registerBundle(key: String) = loadBundle(key)
    fun registerBundleKey(key: String) = loadBundle(key)
    fun updateBundle(key: String) = loadBundle(key)
    fun bindBundle(key: String) = loadBundle(key)
    fun loadPath(path: String) = loadBundle(path)
    fun loadPathSync(path: String) = loadBundle(path)

    fun unregisterBundle(key: String) = releaseBundle(key)
    fun unregisterBundleKey(key: String) = releaseBundle(key)
    fun clearBundle(key: String) = releaseBundle(key)
    fun bundleNameAction(key: String) = releaseBundle(key)
    fun removeByName(key: String) = releaseBundle(key)

    fun attachBundle(sceneId: Long, key: String) = addBundleReference(bundleReferenceMap, key)
    fun addBundle(sceneId: Long, key: String) = addBundleReference(bundleReferenceMap, key)
    fun attachAvatar(sceneId: Long, key: String) = addBundleReference(bundleReferenceMap, key)
    fun detachBundle(sceneId: Long, key: String) = removeBundleReference(bundleReferenceMap, key)
    fun removeBundle(sceneId: Long, key: String) = removeBundleReference(bundleReferenceMap, key)

    fun initProps(references: MutableMap<String, Int>, key: String) = addBundleReference(references, key)
    fun loadRction2(references: MutableMap<String, Int>, key: String) = addBundleReference(references, key)
    fun retainResource(references: MutableMap<String, Int>, key: String) = addBundleReference(references, key)
    fun clearSlotReference(references: MutableMap<String, Int>, key: String) = removeBundleReference(references, key)
    fun releaseResource(references: MutableMap<String, Int>, key: String) = removeBundleReference(references, key)

    /** Loads the bundle [key] if needed; its handle, 0 when it is not loaded. */
    fun bundleConfigIndex(key: String): Int {
        loadBundle(key)
        return bundleManager.handleOf(key)
    }

    /** Label of a scene item to its bundle handle (0: not loaded). */
    val sceneValues: MutableMap<String, Int> = ConcurrentHashMap()

    fun putSceneItem(values: MutableMap<String, Int>, label: String) {
        values[label] = bundleManager.handleOf(label)
    }

    fun putSceneValue(values: MutableMap<String, Int>, label: String, id: Int) {
        values[label] = id
    }

    fun unloadAnimationBundle(key: String) {
        removeBundleReference(bundleReferenceMap, key)
        releaseBundle(key)
    }

    fun loadAnimationList(list: MutableList<String>, key: String) {
        list.add(key)
        addBundleReference(bundleReferenceMap, key)
    }

    /** Scene ready: the [runnable] runs on the GL queue. */
    open fun initScene(runnable: (() -> Unit)?) {
        runOnGlThread { runnable?.invoke() }
    }

    /** (Re)loads every bundle that is referenced. */
    fun loadConfig() {
        for (key in ArrayList(bundleReferenceMap.keys)) loadBundle(key)
    }

    // ---------------------------------------------------------------- scenes and avatars
    /** The scenes handed to the controller, by id. */
    val sceneRecords: MutableMap<Long, SceneData> = ConcurrentHashMap()

    fun prepareScene(scene: SceneData) {
        sceneRecords[scene.id] = scene
    }

    fun removeSceneData(scene: SceneData) {
        sceneRecords.remove(scene.id)
    }

    fun sceneCount(): Int = sceneRecords.size

    /** The avatars in all scenes handed over. */
    val avatarCount: Int get() = sceneRecords.values.sumOf { it.avatars.size }

    /** Records the actions binding [avatar]'s bundles to its instance in [update]. */
    fun loadAvatarData(sceneId: Long, avatar: AvatarData, update: AvatarCompareData) {
        avatar.bundles.forEach {
            addBundleReference(bundleReferenceMap, it.path)
            loadControlBundle(it)
        }
        avatarBackgroundSet.add(avatar.id)
        update.avatarActionMap.getOrPut(avatar.id) { LinkedHashMap() }["bindItems"] = {
            doAvatarAction(avatar.id) { handle ->
                val ids = avatar.bundles.map { bundleManager.handleOf(it.path) }.filter { it > 0 }
                if (ids.isNotEmpty()) GlBindings.EffectHelper.bindItems(handle, ids.toIntArray())
            }
        }
    }

    fun applyAvatar(sceneId: Long, avatar: AvatarData, update: AvatarCompareData) =
        loadAvatarData(sceneId, avatar, update)

    /** Records the actions unbinding and releasing [avatar]'s bundles in [update]. */
    fun resetAvatar(sceneId: Long, avatar: AvatarData, update: AvatarCompareData) {
        update.avatarActionMap.getOrPut(avatar.id) { LinkedHashMap() }["unbindItems"] = {
            doAvatarAction(avatar.id) { handle ->
                val ids = avatar.bundles.map { bundleManager.handleOf(it.path) }.filter { it > 0 }
                if (ids.isNotEmpty()) GlBindings.EffectHelper.unbindItems(handle, ids.toIntArray())
                avatar.bundles.forEach {
                    removeBundleReference(bundleReferenceMap, it.path)
                    releaseBundle(it.path)
                }
            }
        }
    }

    /** Runs the recorded actions of the avatars that have an instance. */
    fun applyCompareData(update: AvatarCompareData) {
        for ((avatarId, actions) in update.avatarActionMap) {
            if (avatarHandles[avatarId] != null) actions.values.forEach { it() }
        }
    }

    fun submitAvatarUpdate(update: AvatarCompareData) = applyCompareData(update)
}
