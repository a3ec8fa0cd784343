/*
 * Drives avatar and scene animation through native GL bindings by queuing each change as a small
 * (Int) -> Unit action that receives a native handle and makes one binding call with the value it
 * captured. Public methods choose a scheduler keyed by a scene or avatar id (runWhenReady,
 * runWithFlag, runWhenAvatarReady, runWhenLoaded, doAvatarAction) and give it such an action.
 * Bundle work resolves each bundle to a registry or manager index, keeps only positive indices,
 * and sends them to GL in one array call. Shared maps (handleMap, sceneIdMap, avatarIdMap,
 * avatarInstanceMap, bundleReferenceMap) tie ids to native handles, and AvatarBase adds
 * background-set checks and reference-counted bundle replacement.
 */
package app.scene

import app.factory.GlBindings
import entity.AnimationData
import entity.ColorRgbaData
import entity.BundleData
import entity.Coordinate3DData
import kotlin.collections.toIntArray
import app.display.PropLogger
import engine.AvatarEngine
import app.timer.TimeCallback
import entity.CompositeAnimation
import app.factory.GlBindings.AnimationHelper

/**
 * Animation layer on top of AvatarBase. The nested classes below only hold values and forward a
 * handle to one binding call. The methods further down decide which id, which scheduler and which
 * action go together.
 */
open class AvatarAnimator : AvatarBase() {
    /**
     * Runs in two stages. The first invoke ignores its Int, builds and prepares the prop and
     * animation lists from animationData, then schedules LoopPropListAction for sceneId. The loops
     * therefore start in a later run, on whatever handle that scheduling supplies.
     */
    inner class AnimationLoopStarter(
        val animationData: AnimationData,
        val sceneId: Long,
        val isLoop: Boolean?
    ) : (Int) -> Unit {
        override fun invoke(i: Int) {
            val propList = ArrayList<Any>()
            val animationList = ArrayList<Any>()
            // Both lists are created empty inside invoke, so each invocation builds its own pair
            // and nothing carries over between runs.
            collectAnimationLists(animationData, propList, animationList)
            // The lists are prepared before they are captured, and the nested action only reads
            // them when it runs.
            prepareAnimationLists(propList, animationList)
            // The Int that LoopPropListAction later receives comes from runForScene for sceneId,
            // not from the Int this invoke was given.
            runForScene(sceneId, LoopPropListAction(propList, animationList))
        }

        /**
         * As an inner class of an inner class, it reaches both isLoop of the enclosing starter and
         * startLoopAnimations of the animator.
         */
        inner class LoopPropListAction(
            val propList: ArrayList<Any>,
            val animationList: ArrayList<Any>
        ) : (Int) -> Unit {
            override fun invoke(i: Int) {
                // isLoop stays nullable all the way through to startLoopAnimations.
                startLoopAnimations(i, propList, animationList, isLoop)
            }
        }
    }

    /**
     * Same two stages as AnimationLoopStarter. Here the lists come from targetAnimationData, while
     * the separate animationData is applied to the handle in the second stage.
     */
    inner class TargetAnimationStarter(
        val targetAnimationData: AnimationData,
        val sceneId: Long,
        val animationData: AnimationData
    ) : (Int) -> Unit {
        override fun invoke(i: Int) {
            val propList = ArrayList<Any>()
            val animationList = ArrayList<Any>()
            collectAnimationLists(targetAnimationData, propList, animationList)
            prepareAnimationLists(propList, animationList)
            // The frame action captures the prepared lists, and through the outer instance it also
            // sees animationData.
            runForScene(sceneId, PropListFrameAction(propList, animationList))
        }

        inner class PropListFrameAction(
            val propList: ArrayList<Any>,
            val animationList: ArrayList<Any>
        ) : (Int) -> Unit {
            override fun invoke(i: Int) {
                // animationData is applied to the handle before the target lists start, and both
                // calls use the same handle in the same run.
                applyAnimationData(i, animationData)
                startAnimations(i, propList, animationList)
            }
        }
    }

    /**
     * Each setter class below keeps one value from its constructor. When invoked, it passes the
     * received Int as the handle argument of the single AnimationHelper call it wraps. The object
     * forms hold no value and pass only the handle.
     */
    class OverlayFlagSetter(private val enable: Boolean) : (Int) -> Unit {
        override fun invoke(i: Int) {
            GlBindings.AnimationHelper.setOverlayFlag(i, enable)
        }
    }

    class SceneFlagSetter(private val enable: Boolean) : (Int) -> Unit {
        override fun invoke(i: Int) {
            GlBindings.AnimationHelper.setSceneFlag(i, enable)
        }
    }

    class EnableFlagSetter(private val enable: Boolean) : (Int) -> Unit {
        override fun invoke(i: Int) {
            GlBindings.AnimationHelper.setEnableFlag(i, enable)
        }
    }

    /**
     * Calls applyEnableFlag, a different binding from setEnableFlag above. setAnimationHidden
     * passes its hidden value here unchanged as enable.
     */
    class EnableFlagApplier(private val enable: Boolean) : (Int) -> Unit {
        override fun invoke(i: Int) {
            GlBindings.AnimationHelper.applyEnableFlag(i, enable)
        }
    }

    class RenderFlagSetter(private val enable: Boolean) : (Int) -> Unit {
        override fun invoke(i: Int) {
            GlBindings.AnimationHelper.setRenderFlag(i, enable)
        }
    }

    /**
     * setNearValue builds this class, so the 140.0f from initAfterLoad reaches setNear through it.
     */
    class NearValueSetter(private val near: Float) : (Int) -> Unit {
        override fun invoke(i: Int) {
            GlBindings.AnimationHelper.setNear(i, near)
        }
    }

    /**
     * A singleton with no state, so one instance serves every reset.
     */
    object AnimationResetter : (Int) -> Unit {
        override fun invoke(i: Int) {
            GlBindings.AnimationHelper.resetAnimation(i)
        }
    }

    object ResetSceneAction : (Int) -> Unit {
        override fun invoke(i: Int) {
            GlBindings.AnimationHelper.resetScene(i)
        }
    }

    /**
     * Scheduled by setZeroState through runWhenAvatarReady.
     */
    object ZeroStateAction : (Int) -> Unit {
        override fun invoke(i: Int) {
            GlBindings.AnimationHelper.resetToZeroState(i)
        }
    }

    /**
     * 设置 far 值
     */
    private class FarSetter(private val far: Float) : (Int) -> Unit {
        override fun invoke(handle: Int) {
            GlBindings.AnimationHelper.setFar(handle, far)
        }
    }

    /**
     * 设置时间
     */
    private class TimeSetter(private val time: Float) : (Int) -> Unit {
        /**
         * setAnimationTime schedules this with the requested time.
         */
        override fun invoke(handle: Int) {
            GlBindings.AnimationHelper.setTime(handle, time)
        }
    }

    /**
     * 设置显示开关
     */
    private class ShowToggle(private val enable: Boolean) : (Int) -> Unit {
        /**
         * setAnimationVisible schedules this toggle through runWhenAvatarReady.
         */
        override fun invoke(handle: Int) {
            GlBindings.AnimationHelper.setShowEnabled(handle, enable)
        }
    }

    /**
     * 重置
     */
    private object ResetAction : (Int) -> Unit {
        override fun invoke(handle: Int) {
            GlBindings.AnimationHelper.reset(handle)
        }
    }

    /**
     * 设置位置
     *
     * @param position 三维位置数据
     */
    private class PositionSetter(private val position: Coordinate3DData) : (Int) -> Unit {
        /**
         * Each coordinate is converted with toFloat before the call, so GL always receives Float
         * values whatever numeric type the data holds. setPosition is what schedules this class.
         */
        override fun invoke(handle: Int) {
            GlBindings.AnimationHelper.setPosition(
                handle,
                position.positionX.toFloat(),
                position.positionY.toFloat(),
                position.positionZ.toFloat()
            )
        }
    }

    /**
     * 设置层级
     */
    private class LevelSetter(private val level: Int) : (Int) -> Unit {
        override fun invoke(handle: Int) {
            GlBindings.AnimationHelper.setLevel(handle, level)
        }
    }

    /**
     * 设置高亮开关
     */
    private class HighlightToggle(private val enable: Boolean) : (Int) -> Unit {
        override fun invoke(handle: Int) {
            GlBindings.AnimationHelper.setHighlightEnabled(handle, enable)
        }
    }

    /**
     * 设置 isFull 开关
     */
    private class FullToggle(private val isFull: Boolean) : (Int) -> Unit {
        override fun invoke(handle: Int) {
            GlBindings.AnimationHelper.setFull(handle, isFull)
        }
    }

    /**
     * 设置颜色
     */
    private class ColorSetter(private val color: ColorRgbaData) : (Int) -> Unit {
        override fun invoke(handle: Int) {
            // Every channel is converted with toInt and alpha is sent too, unlike
            // setFaceBeautyColor further down, which sends only red, green and blue.
            // setAvatarColor schedules this class.
            GlBindings.AnimationHelper.setColor(
                handle,
                color.red.toInt(),
                color.green.toInt(),
                color.blue.toInt(),
                color.alpha.toInt()
            )
        }
    }

    /**
     * 设置可见开关
     */
    private class VisibleToggle(private val enable: Boolean) : (Int) -> Unit {
        override fun invoke(handle: Int) {
            GlBindings.AnimationHelper.setVisibleEnabled(handle, enable)
        }
    }

    /**
     * Bundle refresh 任务
     */
    private inner class BundleRefreshTask(
        private val newBundles: ArrayList<BundleData>,
        private val avatarId: Long,
        private val oldBundles: ArrayList<BundleData>
    ) : () -> Unit {

        /**
         * The order matters. New bundles are attached and registered before the avatar handle is
         * taken. Inside that handle's block, old bundles are detached and unbound first, then new
         * ones are bound, and old ones are unregistered only after all handle lookups.
         */
        override fun invoke() {
            // 添加新的bundles
            for (bundle in newBundles) {
                // One attach call is made per new bundle key, against the current scene handle.
                attachBundle(sceneHandle(), bundle.bundleKey())
            }

            // 登记新的bundles
            for (bundle in newBundles) {
                // Registration runs for every new key, even one whose attach above produced no
                // handle.
                registerBundle(bundle.bundleKey())
            }

            // 取得avatar句柄后更新bundles
            withAvatarHandle(avatarId) {
                // it is the avatar handle passed in by withAvatarHandle. bundlesToRemove collects
                // the handles of old bundles that were actually found.
                val bundlesToRemove = mutableListOf<Int>()

                // 移除旧bundles
                for (oldBundle in oldBundles) {
                    val handle = bundleHandles().handleOf(oldBundle.bundleKey())
                    // A handle of 0 or below means the key has no handle, so that old bundle is
                    // neither detached nor added to the unbind list.
                    if (handle > 0) {
                        detachBundle(sceneHandle(), oldBundle.bundleKey())
                        bundlesToRemove.add(handle)
                    }
                }

                // The test is on oldBundles, not on the collected handles. If old bundles exist
                // but none had a handle, unbindBundles still runs, with an empty array.
                if (oldBundles.isNotEmpty()) {
                    GlBindings.AnimationHelper.unbindBundles(it, bundlesToRemove.toIntArray())
                }

                // 绑定新bundles句柄
                val ready = mutableListOf<Int>()
                // New handles are looked up only now, after registerBundle has run for every new
                // key.
                for (newBundle in newBundles) {
                    val handle = bundleHandles().handleOf(newBundle.bundleKey())
                    if (handle > 0) {
                        ready.add(handle)
                    }
                }

                // When no new bundle has a positive handle, bindBundles is not called at all.
                if (ready.isNotEmpty()) {
                    GlBindings.AnimationHelper.bindBundles(it, ready.toIntArray())
                }

                // 注销旧的bundles
                for (oldBundle in oldBundles) {
                    // Unregistering runs for every old bundle, including those that had no handle,
                    // and only after the detach and unbind steps above.
                    unregisterBundle(oldBundle.bundleKey())
                }
            }
        }
    }

    /**
     * Queues [action] to run only if [sceneId] is in the background scene set; otherwise a warning
     * is logged and the action is skipped.
     */
    override fun doSceneAction(sceneId: Long, action: () -> Unit) {
        // The background set is checked when the queued block runs, not when doSceneAction is
        // called. A scene added to or removed from the set in between is therefore seen.
        enqueueAction {
            if (sceneBackgroundSet.contains(sceneId)) {
                action()
            } else {
                PropLogger.warn(logTag, "doSceneActionBackground failed  sceneBackgroundSet not contains sceneId=$sceneId")
            }
        }
    }

    fun playAnimation(sceneId: Long, animationData: AnimationData) {
        // The block receives the Int supplied by runWhenReady and passes it to loadPath as
        // bundleIdx.
        runWhenReady(sceneId) { bundleIdx -> loadPath(bundleIdx, animationData) }
    }

    fun setSceneWeight(sceneId: Long, weight: Float, synch: Boolean) {
        // The scene setters below differ mainly in scheduler. Weight and flag go through
        // runWhenReady, while offset, visible, locked, floats, intensity and reset use
        // runWithFlag. The Boolean is passed on unchanged in both cases.
        runWhenReady(sceneId, synch, WeightBlendSetter(weight))
    }

    fun setSceneOffset(sceneId: Long, offset: Float, synch: Boolean) {
        runWithFlag(sceneId, synch, SetFloatAction(offset))
    }

    fun setSceneFlag(sceneId: Long, flag: Boolean, synch: Boolean) {
        runWhenReady(sceneId, synch, FlagSetter(flag))
    }

    fun setSceneVisible(sceneId: Long, visible: Boolean, synch: Boolean) {
        runWithFlag(sceneId, synch, VisibleSetter(visible))
    }

    fun setSceneLocked(sceneId: Long, locked: Boolean, synch: Boolean) {
        runWithFlag(sceneId, synch, SetSyncLambda(locked))
    }

    fun setSceneFloats(sceneId: Long, data: FloatArray, orientation: Boolean) {
        // orientation fills the position where the other setters pass synch.
        runWithFlag(sceneId, orientation, FloatArrayApplier(data))
    }

    fun setSceneIntensity(sceneId: Long, name: String, intensity: Float, synch: Boolean) {
        runWithFlag(sceneId, synch, IntensityApplier(name, intensity))
    }

    fun resetScene(sceneId: Long, synch: Boolean) {
        // ResetOverlayAction is a stateless object, so the same instance is scheduled on every
        // reset.
        runWithFlag(sceneId, synch, ResetOverlayAction)
    }

    // Queues the scene data into a fresh batch and submits it.
    fun loadSceneData(sceneData: SceneData) {
        // The registry is created inside the queued block. It is filled and run only when the
        // queue reaches this action, and each call gets its own registry.
        enqueueAction {
            val drawList = RenderRegistry()
            queueSceneData(sceneData, drawList)
            runUnitOn(drawList)
        }
    }

    // Swaps the avatar of a background scene; skipped if the scene is not in the background set.
    fun replaceSceneAvatarBackground(sceneId: Long, oldAvatar: AvatarData, newAvatar: AvatarData) {
        // Goes through doSceneAction, so the sceneBackgroundSet check applies. replaceSceneAvatar
        // below does the same registry work through runWithSceneId instead.
        doSceneAction(sceneId) {
            val drawList = RenderRegistry()
            queueReplaceAvatar(oldAvatar, newAvatar, drawList)
            runUnitOn(drawList)
        }
    }

    // Swaps a scene's avatar once the scene is available.
    fun replaceSceneAvatar(sceneId: Long, oldAvatar: AvatarData, newAvatar: AvatarData) {
        runWithSceneId(sceneId) {
            val drawList = RenderRegistry()
            queueReplaceAvatar(oldAvatar, newAvatar, drawList)
            runUnitOn(drawList)
        }
    }

    // Swaps an avatar given by its call records.
    fun replaceAvatar(oldAvatar: SceneData, newAvatar: SceneData) {
        // Uses queueReplaceAvatarCall with SceneData arguments, rather than queueReplaceAvatar
        // with AvatarData.
        enqueueAction {
            val drawList = RenderRegistry()
            queueReplaceAvatarCall(oldAvatar, newAvatar, drawList)
            runUnitOn(drawList)
        }
    }

    // For every avatar that has a GL index, pushes the indices of its registered bundles to GL in one call.
    fun cacheAvatarBundles(drawList: RenderRegistry) {
        // Entries whose key.id has no avatarIdMap index are skipped. Names whose labelIndex is 0
        // or below are dropped: names indexed 3, 0 and 5 send [3, 5], and if every name is dropped
        // no GL call is made.
        for ((key, names) in drawList.namesByKey) {
            if (avatarIdMap.containsKey(key.id)) {
                val avId = avatarIdMap[key.id]!!
                val ids = names.mapNotNull { name ->
                    val bundle = renderRegistry.labelIndex(name)
                    bundle.takeIf { it > 0 }
                }
                if (ids.isNotEmpty()) AnimationHelper.setBundleIds(avId, ids.toIntArray())
            }
        }
    }

    // Creates a GL scene for every completed call and records its index.
    fun cacheSceneIds(drawList: RenderRegistry) {
        for (call in drawList.completedCalls) {
            // The result of pendingCount is stored as the call's scene index. A value of 0 or
            // below leaves sceneIdMap untouched for that call.
            val newSceneId = AnimationHelper.pendingCount()
            if (newSceneId > 0) {
                sceneIdMap[call.id] = newSceneId
            }
        }
    }

    // Unloads the GL scene of every pending call that has one and forgets its index.
    fun removeScenes(drawList: RenderRegistry) {
        // Each index is removed from sceneIdMap right after unloading, so a second removeScenes
        // over the same calls finds nothing to unload for them.
        for (call in drawList.pendingCalls) {
            if (sceneIdMap.containsKey(call.id)) {
                val gsIdx = sceneIdMap[call.id]!!
                AnimationHelper.unloadSceneIndex(gsIdx)
                sceneIdMap.remove(call.id)
            }
        }
    }

    // Returns the GL value of the bundle for the avatar, or -1 if the avatar or the bundle is unknown.
    open fun getBundleValue(avatarId: Long, bundle: BundleData): Float {
        // Both lookups run before the check. A missing avatar, or a label index of 0 or below,
        // gives -1.0f without calling GL.
        val avId = avatarIdMap[avatarId]
        val id = renderRegistry.labelIndex(bundle.label)
        if (avId != null && id > 0) {
            return AnimationHelper.bundleValue(avId, id)
        }
        return -1.0f
    }

    // Collects the animation's bundles, pushes the indices of the registered ones to GL in one call,
    // then hands every collected bundle label to releaseBundle.
    fun loadBundles(avId: Int, path: AnimationData) {
        val bundles = ArrayList<BundleData>()
        // The same list is passed as both output arguments, so every bundle collectBundles yields,
        // from either group, lands in one list.
        collectBundles(path, bundles, bundles)

        val absIds = ArrayList<Int>()
        for (cb in bundles) {
            val id = renderRegistry.labelIndex(cb.label)
            // Unregistered labels skip both loadRction2 and the id list, but they are still
            // released in the final loop.
            if (id <= 0) continue
            loadRction2(loadTask(), cb.label)
            absIds.add(id)
        }
        // All registered ids go to GL in one applyBundleIds call, and none is made if no id was
        // found.
        if (absIds.isNotEmpty()) AnimationHelper.applyBundleIds(avId, absIds.toIntArray())
        // releaseBundle runs for every collected bundle after the GL call, including the ones
        // skipped above.
        bundles.forEach { releaseBundle(it.label) }
    }

    // Unload one bundle by its label.
    fun unloadBundle(bundle: BundleData) {
        unloadAnimationBundle(bundle.label)
    }

    class WeightBlendSetter(var weight: Float) : (Int) -> Unit {
        override fun invoke(value: Int) {
            // Only weight varies here. The remaining arguments are false, 0f, 0 and 0 on every
            // call.
            AnimationHelper.setWeightBlend(value, weight, false, 0f, 0, 0)
        }
    }

    class SetFloatAction(var offset: Float) : (Int) -> Unit {
        override fun invoke(value: Int) {
            AnimationHelper.setOffset(value, offset)
        }
    }

    class IntensityApplier(val name: String, val intensity: Float) : (Int) -> Unit {
        override fun invoke(value: Int) {
            // setBundleIntensity reuses this class with the bundle name as name.
            AnimationHelper.setIntensity(value, name, intensity)
        }
    }

    class FloatArrayApplier(var data: FloatArray) : (Int) -> Unit {
        override fun invoke(value: Int) {
            AnimationHelper.setFloats(value, data)
        }
    }

    class FlagSetter(var flag: Boolean) : (Int) -> Unit {
        override fun invoke(value: Int) {
            AnimationHelper.setFlag(value, flag)
        }
    }

    class VisibleSetter(var visible: Boolean) : (Int) -> Unit {
        override fun invoke(value: Int) {
            AnimationHelper.setVisible(value, visible)
        }
    }

    class SetSyncLambda(var locked: Boolean) : (Int) -> Unit {
        override fun invoke(value: Int) {
            AnimationHelper.setLocked(value, locked)
        }
    }

    object ResetOverlayAction : (Int) -> Unit {
        override fun invoke(value: Int) {
            AnimationHelper.resetOverlay(value)
        }
    }

    /******************************** 暴露的方法  *********************************/
    fun prepareScene(compareData: RenderRegistry, sceneId: Long, listener: TimeCallback?) {
        // clearCache and initBundle are called directly, before performAction. The eleven apply
        // steps then run inside the performAction block in the order written, scene changes first
        // and layer changes last.
        clearCache(compareData)
        initBundle(compareData)
        performAction {
            applySceneChanges(compareData)
            applyAvatarChanges(compareData)
            applyBundleChanges(compareData)
            applyAnimationChanges(compareData)
            applyVisibilityChanges(compareData)
            applyAlphaChanges(compareData)
            applyClickableChanges(compareData)
            applyLockChanges(compareData)
            applyEnableChanges(compareData)
            applyTransformChanges(compareData)
            applyLayerChanges(compareData)
            // A null listener is skipped. When present, it is told sceneId only after every apply
            // step has returned.
            listener?.onTimeChanged(sceneId)
        }
    }

    fun applySlot(sceneId: Long, offset: Float, isLoop: Boolean) {
        setAnimationState(sceneId, isLoop) {
            applyAnimationState(offset)
        }
    }

    fun loadSlot(sceneId: Long, bundle: BundleData) {
        sceneAction(sceneId) {
            val index = bundleConfigIndex(bundle.getIds())
            // A config index of 0 ends the block before initProps and before the slot refresh.
            // Here bundleConfigIndex is computed before initProps, while addSlot calls initProps
            // first.
            if (index == 0) return@sceneAction
            initProps(referenceOwner, bundle.getIds())
            refreshSceneSlot(sceneId) {
                // bindBundleReference gets the index computed above, inside the refreshSceneSlot
                // block for the same sceneId.
                bindBundleReference(index)
            }
        }
    }

    /**
     * Both lists get the same two calls per bundle, list first and oldList second. The
     * bundleConfigIndex result is discarded.
     */
    fun reset(oldList: ArrayList<BundleData>, list: ArrayList<BundleData>) {
        list.forEach {
            initProps(referenceOwner, it.getIds())
            bundleConfigIndex(it.getIds())
        }
        oldList.forEach {
            initProps(referenceOwner, it.getIds())
            bundleConfigIndex(it.getIds())
        }
    }

    override fun initScene(runnable: (() -> Unit)?) {
        // The config load runs first, then the given callback.
        super.initScene {
            loadConfig()
            runnable?.invoke()
        }
    }

    fun avatarSright(avatarId: Long, visible: Boolean, isLoop: Boolean) {
        avatarEntry(avatarId, isLoop) {
            updateVisibility(visible)
        }
    }

    fun disable(avatarId: Long, enable: Boolean) {
        addAnimationTask {
            // If avatarConfigIds has no entry for avatarId, the ?. skips run and nothing reaches
            // AvatarEngine.
            avatarConfigIds()[avatarId]?.run {
                AvatarEngine.setSceneState(this, enable)
            }
        }
    }

    fun refreshSlot(avatarId: Long, bundle: BundleData) {
        avatarEntry(avatarId) {
            // A slot index of 0 or below skips clearing and rebinding, but bundleNameAction still
            // runs for the bundle.
            val slotIndex = assetConfigIds().get(bundle.getIds())
            if (slotIndex > 0) {
                clearSlotReference(referenceOwner, bundle.getIds())
                AvatarEngine.rebindSlotReference(it, intArrayOf(slotIndex))
            }
            bundleNameAction(bundle.getIds())
        }
    }

    fun hitTest(avatarId: Long, rect: FloatArray): Int {
        // The inner return leaves hitTest directly with the engine result. The ?: 0 applies only
        // when avatarConfigIds has no entry.
        return avatarConfigIds()[avatarId]?.run {
            return AvatarEngine.hitTest(this, rect)
        } ?: 0
    }

    fun bundleHit(sceneId: Long, bundle: BundleData): Int {
        // Returns -1 when the scene has no config index or when the bundle's asset config id is 0
        // or below.
        val index = sceneConfigIds()[sceneId]
        val configId = assetConfigIds().get(bundle.getIds())
        if (index != null && configId > 0) {
            return AvatarEngine.bundleHit(index, configId)
        }
        return -1
    }

    fun clearSlot(sceneData: RenderRegistry) {
        // bundleNameAction is called with each key of sliceGroups, and the group values are not
        // read.
        for (entry in sceneData.sliceGroups) {
            bundleNameAction(entry.key)
        }
    }

    fun resetSlot(avatarId: Long, bundles: ArrayList<BundleData>) {
        // Many-bundle form of refreshSlot. References are cleared for each found index, all found
        // indices are rebound in one call, and bundleNameAction then runs for every bundle. For
        // example, indices 4, 0 and 9 rebind [4, 9].
        avatarEntry(avatarId) { handle ->
            val indexs = arrayListOf<Int>()
            bundles.forEach {
                val index = assetConfigIds().get(it.getIds())
                if (index > 0) {
                    clearSlotReference(referenceOwner, it.getIds())
                    indexs.add(index)
                }
            }
            if (indexs.isNotEmpty()) {
                AvatarEngine.rebindSlotReference(handle, indexs.toIntArray())
            }
            bundles.forEach {
                bundleNameAction(it.getIds())
            }
        }
    }

    fun addSlot(id: Long, bundle: BundleData) {
        // initProps runs before the scene block and whatever the config index turns out to be.
        initProps(referenceOwner, bundle.getIds())
        sceneId(id) {
            val index = bundleConfigIndex(bundle.getIds())
            // Index 0 ends the block without clearing any placeholders.
            if (index == 0) return@sceneId
            AvatarEngine.clearAvatarPlaceholders(it, intArrayOf(index))
        }
    }

    fun visible(sceneId: Long, visible: Boolean, isLoop: Boolean) {
        setAnimationState(sceneId, isLoop) {
            updateSceneFlag(visible)
        }
    }

    fun lock(avatarId: Long, lock: Boolean, isLoop: Boolean) {
        avatarEntry(avatarId, isLoop) {
            updateBundleFlag(lock)
        }
    }

    fun enabled(avatarId: Long, enabled: Boolean, isLoop: Boolean) {
        avatarEntry(avatarId, isLoop) {
            updateInteractionFlag(enabled)
        }
    }

    /*****************************************************************/

    val canAct: Boolean
        get() = fuAvatarHandle > 0

    // 加载完成后，设置脖子和眼睛的压力大小，和镜头的距离
    fun initAfterLoad() {
        // 设置合适的脖子压力
        doAvatarAction(fuAvatarHandle) {
            // Neck strength and eye light are both set to 0.1f inside the same GL action.
            GlBindings.AvatarHelper.setNeckStrength(it, 0.1f)
            GlBindings.AvatarHelper.setEyeLight(it, 0.1f)
        }
        // 设置距离
        doAvatarAction(fuAvatarHandle) {
            // setNearValue schedules again through runWhenReady with isSync at its default of
            // false. The 140.0f is therefore applied by a later action, not inside this one.
            setNearValue(fuAvatarHandle, 140.0f)
        }
    }

    // 为每个场景绑定其名称对应的bundle句柄
    fun applyBoundNames(context: SceneLoadContext) {
        // Calls with no scene index in sceneIdMap are skipped. For the rest, each name is resolved
        // through bundleManager and handles of 0 or below are dropped. Unlike cacheAvatarBundles,
        // setBoundIds runs even when the array is empty.
        val entry = context.namesByCall.entries.iterator()
        while (entry.hasNext()) {
            val entryEach = entry.next()
            val from = entryEach.key
            val ids = entryEach.value
            if (sceneIdMap.containsKey(from.id)) {
                val targetHandle = sceneIdMap[from.id]!!.toInt()
                val targetId = ArrayList<Int>()
                ids.forEach {
                    val targetIdOne = bundleManager.getHandle(it)
                    if (targetIdOne > 0) {
                        targetId.add(targetIdOne)
                    }
                }
                GlBindings.AnimationHelper.setBoundIds(targetHandle, targetId.toIntArray())
            }
        }
    }

    // 记录每个avatar在所属场景中的句柄
    fun applyAvatarLinks(context: SceneLoadContext) {
        // Keys of linksById are looked up directly in sceneIdMap. Each linked id gets a handle
        // from findHandle on that scene handle. Only a positive handle is stored in handleMap, and
        // it replaces any earlier handle for that id.
        val linksKeys = context.linksById.entries.iterator()
        while (linksKeys.hasNext()) {
            val link = linksKeys.next()
            val from = link.key
            val ids = link.value
            if (sceneIdMap.containsKey(from)) {
                val sceneHandle = sceneIdMap[from]!!.toInt()
                ids.forEach {
                    val handle = GlBindings.AnimationHelper.findHandle(sceneHandle)
                    if (handle > 0) {
                        handleMap[it] = handle
                    }
                }
            }
        }
    }

    // 执行已完成场景中的所有回调
    fun runCompletedCallbacks(context: SceneLoadContext) {
        // Every callback value of every completed call is invoked, in iteration order, on the
        // thread that calls this method.
        context.completedCalls.forEach {
            it.callbacks.forEach {
                it.value.invoke()
            }
        }
    }

    // 初始化动画效果
    fun initAnimationState() {

    }

    fun addControlBundleToDisableList(control: BundleData) {
    }

    fun setAvatarHidden(identity: Long, value: Boolean) {
        // handleMap is read when the scene-thread task runs. An avatar with no handle by then is
        // skipped without a log, unlike doAvatarAction, which logs an error.
        runOnSceneThread {
            val handleId = handleMap[identity]
            if (handleId != null) {
                GlBindings.AnimationHelper.setHidden(handleId, value)
            }
        }
    }

    /**
     * isSync defaults to false, and initAfterLoad calls it with that default.
     */
    fun setNearValue(identity: Long, value: Float, isSync: Boolean = false) {
        runWhenReady(identity, isSync, NearValueSetter(value))
    }

    fun setIndexValue(identity: Long, value: Float, isSync: Boolean) {
        // setIndexValue and setNamedIntensity use runWhenAvatarReady, while setNearValue above
        // uses runWhenReady.
        runWhenAvatarReady(identity, isSync, IndexApplier(value))
    }

    fun setNamedIntensity(identity: Long, name: String, value: Float, isSync: Boolean) {
        runWhenAvatarReady(identity, isSync, NamedIntensityApplier(name, value))
    }

    fun getNamedIntensity(identity: Long, name: String) : Float {
        // With no handle in handleMap the result stays 0.0f and GL is not called.
        val handle = handleMap[identity]
        var value = 0.0f
        if (handle != null) {
            value = GlBindings.AnimationHelper.getNamedFloat(handle, name)
        }
        return value
    }

    fun setAnimationVisible(identity: Long, value: Boolean, isSync: Boolean) {
        runWhenAvatarReady(identity, isSync, VisibleToggle(value))
    }

    /**
     * 设置动画播放速度
     * @param identity Long 动画模板id
     * @param speed Float 动画播放速度
     * @param isSync Boolean 是否同步
     */
    fun setAnimationSpeed(identity: Long, speed: Float, isSync: Boolean) {
        runWhenAvatarReady(identity, isSync, SpeedSetter(speed))
    }
    /**
     * 设置动画播放时间
     * @param identity Long 动画模板id
     * @param time Float 动画播放时间
     * @param isSync Boolean 是否同步
     */
    fun setAnimationTime(identity: Long, time: Float, isSync: Boolean) {
        runWhenAvatarReady(identity, isSync, TimeSetter(time))
    }

    /**
     * 加载bundle
     * @param identity Long
     * @param control BundleData
     */
    fun loadBundle(identity: Long, control: BundleData) {
        // BundleLoader receives this animator, the bundle and the id, and runs through
        // runOnAvatar.
        runOnAvatar(identity, BundleLoader(this, control, identity))
    }

    fun unloadBundle(identity: Long, control: BundleData) {
        // The bundle handle only has to be positive. The call then sets the avatar's attached
        // items to the array [0].
        doAvatarAction(identity) {
            val bundleHandle = bundleManager.getHandle(control.name)
            if (bundleHandle > 0) {
                GlBindings.AnimationHelper.setAttachedItems(it, intArrayOf(0))
            }
        }
    }

    fun setFaceBeautyColor(identity: Long, control: BundleData, colorChosen: ColorRgbaData, isSync: Boolean) {
        // A missing bundle handle is logged with the bundle id and the handle value, and then
        // skipped. Alpha is never sent here.
        runWhenAvatarReady(identity, isSync) { handle ->
            val bundleHandle = bundleManager.getHandle(control.name)
            if (bundleHandle > 0) {
                GlBindings.AnimationHelper.setFaceBeautyColor(
                    handle, bundleHandle, colorChosen.red.toInt(), colorChosen.green.toInt(), colorChosen.blue.toInt()
                )
            } else {
                PropLogger.e(tag, "fuSetInstanceFaceBeautyColor failed  bundle=${control.id} handle=$bundleHandle")
            }
        }
    }

    // 断开所有链接
    fun unloadAllBundle(identity: Long) {
        doAvatarAction(identity, action = {
            // 清空道具的绑定
            unregisterBundleAttachment(it)
        })
    }

    // 解绑所有道具
    fun unregisterBundleAttachment(handle: Int, reset: Boolean = false) {
        GlBindings.AnimationHelper.setAttachedItems(handle, intArrayOf(0))
    }

    // 加载动画
    fun loadAnimation(avatarId: Long, animationData: AnimationData, isLoop: Boolean?) {
        // isLoop stays nullable and goes to AnimationLoader together with this animator and
        // avatarId.
        runOnAvatar(avatarId, AnimationLoader(this, animationData, avatarId, isLoop))
    }

    // 卸载动画
    fun unloadAnimation(animation: AnimationData) {
        // The target avatar is taken from animation.identity, which is also passed to
        // AnimationUnloader.
        runOnAvatar(animation.identity, AnimationUnloader(this, animation, animation.identity))
    }

    // 重置数据
    fun resetAnimation(identity: Long, isSync: Boolean) {
        // ResetApplier is shared with resetAvatarScene, which schedules it the same way through
        // runWhenReady.
        runWhenReady(identity, isSync, ResetApplier)
    }

    fun getAnimationState(avatarId: Long) : Int {
        // Returns -1 when avatarId has no entry in handleMap, and GL is asked only when it does.
        val handle = handleMap[avatarId]

        if (handle != null) {
            return GlBindings.AnimationHelper.getAnimationState(handle)
        }
        return -1
    }

    // 在GL线程上对avatar的句柄执行操作，找不到句柄时输出错误日志
    override fun doAvatarAction(avatarId: Long, action: (Int) -> Unit) {
        // The handle is looked up on the GL thread when the task runs. A handle put into handleMap
        // after this call, but before the task runs, is still found.
        runOnGlThread {
            val handle = handleMap[avatarId]
            if (handle != null) {
                action(handle)
            } else {
                PropLogger.e(tag, "doAvatarActionGL failed  avatarId=$avatarId    id=$handle")
            }
        }
    }

    /**
     * 绑定bundle动画，将bundle动画绑定到avatar上
     * @param avatarId Long
     * @param control BundleData
     */
    fun attachBundle(avatarId: Long, control: BundleData) {
        // bundle的动画数据加入到AnimationList数据中，混合数据
        loadAnimationList(this.animationList, control.name)
        // loadAnimationList is called directly, before the GL task. Inside the task, prepareBundle
        // runs before the handle lookup, and the attached items become exactly this one bundle
        // handle.
        doAvatarAction(avatarId) {
            prepareBundle(control.name)
            val bundleHandle = bundleManager.getHandle(control.name)
            if (bundleHandle > 0) {
                GlBindings.AnimationHelper.setAttachedItems(it, intArrayOf(bundleHandle))
            }
        }
    }

    /**
     * 设置模型的颜色
     * @param identity Long
     * @param color ColorRgbaData
     * @param isSync Boolean
     */
    fun setAvatarColor(identity: Long, color: ColorRgbaData, isSync: Boolean) {
        // Uses runWhenReady, while most other avatar setters in this group use runWhenAvatarReady.
        runWhenReady(identity, isSync, ColorSetter(color))
    }

    /**
     * @param identity Long 动画模板id
     * @param isSync Boolean 是否同步
     */
    fun setZeroState(identity: Long, isSync: Boolean) {
        runWhenAvatarReady(identity, isSync, ZeroStateAction)
    }

    /**
     * 设置模型的强度
     * @param identity Long 动画模板id
     * @param value Float 强度
     * @param isSync Boolean 是否同步
     */
    fun setAvatarIntensity(identity: Long, value: Float, isSync: Boolean) {
        runWhenAvatarReady(identity, isSync, IntensitySetter(value))
    }

    fun setBundleIntensity(identity: Long, bundle: BundleData, value: Float, isSync: Boolean) {
        // The bundle's name becomes IntensityApplier's name argument.
        runWhenAvatarReady(identity, isSync, IntensityApplier(bundle.name, value))
    }

    fun getBundleIntensity(identity: Long, bundle: BundleData) : Float {
        // Returns -1f unless both an avatar handle and a positive bundle handle exist.
        val handle = handleMap[identity]
        val bundleHandle = bundleManager.getHandle(bundle.name)
        var value = -1f
        if (handle != null && bundleHandle > 0) {
            value = GlBindings.AnimationHelper.getIntensity(handle, bundleHandle)
        }
        return value
    }

    /**
     * 设置模型的position
     * @param identity Long 动画模板id
     * @param pos Coordinate3DData
     * @param isSync Boolean 是否同步
     */
    fun setPosition(identity: Long, pos: Coordinate3DData, isSync: Boolean) {
        runWhenAvatarReady(identity, isSync, PositionSetter(pos))
    }

    /**
     * 设置增益
     * @param identity Long 动画模板id
     * @param gain Float 声音大小
     * @param isSync Boolean 是否同步
     */
    fun setGain(identity: Long, gain: Float, isSync: Boolean) {
        runWhenAvatarReady(identity, isSync, SetGainLambda(gain))
    }

    /**
     * 设置动画循环
     * @param identity Long 动画模板id
     * @param animation AnimationData 动画表
     * @param loop Boolean? 是否循环
     * @param isSync Boolean 是否同步
     */
    fun startAnimationLoop(identity: Long, animation: AnimationData, loop: Boolean?, isSync: Boolean) {
        // identity is given to AnimationLoopStarter as its sceneId, so its second stage is
        // scheduled for the same id through runForScene.
        runWhenReady(identity, isSync, AnimationLoopStarter(animation, identity, loop))
    }

    /**
     * 收集动画和bundle数据
     */
    fun collectNames(control: AnimationData, container: ArrayList<BundleData>, links: ArrayList<BundleData>) {
        // For a CompositeAnimation, its own bundle and its child bundles go into links and its
        // linked bundles into container. Any other control only adds its own bundle to links.
        if (control is CompositeAnimation) {
            links.add(control.bundle)
            links.addAll(control.childBundles)
            container.addAll(control.linkedBundles)
        } else {
            links.add(control.bundle)
        }
    }

    // --- Avatar Playback/Bundles ---
    // 播放指定 avatar/bundle 实例，必要时动态挂载资源并应用动画。
    fun playAvatarBundle(avatarId: Long, bundle: BundleData) {
        // A bundle not found by name (an id of 0 or below) is neither attached nor added, but
        // removeByName still runs for it. sceneId here is not the avatarId parameter; it resolves
        // to a member in scope.
        runWhenReady(avatarId) { instanceId ->
            val bundleId = renderRegistry.findIdByName(bundle.name)
            if (bundleId > 0) {
                attachAvatar(sceneId, bundle.name)
                AnimationHelper.addInstanceItems(instanceId, intArrayOf(bundleId))
            }
            removeByName(bundle.name)
        }
    }

    fun applyAnimationLists(
        instanceId: Int,
        propList: ArrayList<BundleData>,
        animationList: ArrayList<BundleData>,
        isLoop: Boolean?
    ) {
        // Animation bundles go into both lists and props only into startIds, so every found id is
        // bound but only animations are played. For example, animations a=2 and b=0 with prop p=7
        // bind [2, 7] and play only 2.
        val startIds = java.util.ArrayList<Int>()
        val animIds = java.util.ArrayList<Int>()

        for (bundle in animationList) {
            val animId = renderRegistry.findIdByName(bundle.name)
            if (animId > 0) {
                animIds.add(animId)
                startIds.add(animId)
            }
        }

        for (bundle in propList) {
            val animId = renderRegistry.findIdByName(bundle.name)
            if (animId > 0) {
                startIds.add(animId)
            }
        }

        if (startIds.isNotEmpty()) {
            AnimationHelper.bindInstanceItems(instanceId, startIds.toIntArray())
        }

        // A null isLoop binds without playing anything. false plays each animation once, and true
        // loops it.
        if (isLoop != null) {
            for (animId in animIds) {
                if (!isLoop) {
                    AnimationHelper.playAnimationOnce(instanceId, animId)
                } else {
                    AnimationHelper.playAnimationLoop(instanceId, animId)
                }
            }
        }
    }

    fun findAvatarSlot(avatarId: Long, bundle: BundleData): Int {
        // Returns -1 when avatarSlots has no slot or the name has no id. Otherwise it returns GL's
        // answer for that slot and id.
        val slot = avatarSlots[avatarId]
        val animId = renderRegistry.findIdByName(bundle.name)
        if (slot == null || animId <= 0) {
            return -1
        }
        return AnimationHelper.queryInstanceItem(slot, animId)
    }

    fun playScene(sceneData: SceneData, listener: TimeCallback?) {
        // prepareScene here is a one-argument overload, not the three-argument method above. When
        // avatarCount is 0 or below, the block returns right after it, without loading or
        // equipping.
        runAfterLoad {
            prepareScene(sceneData)
            if (avatarCount <= 0) {
                return@runAfterLoad
            }
            val registry = RenderRegistry()
            loadScene(sceneData, registry)
            // The registry filled by loadScene is passed on together with the scene's bundles and
            // the listener.
            equipBundle(registry, sceneData.bundles, listener)
        }
    }

    // --- Animation Control ---
    // 在指定 avatar 上设置相机 FOV。
    fun setFov(avatarId: Long, fov: Float, mustLoad: Boolean) {
        // mustLoad is passed in runWhenReady's Boolean position, as synch is elsewhere.
        runWhenReady(avatarId, mustLoad, FovApplier(fov))
    }

    // 开关 avatar 动画。
    fun setAnimationEnabled(avatarId: Long, enabled: Boolean, load: Boolean) {
        // setAnimationEnabled and stopAnimation go through runWhenLoaded. NoArgCall is passed as
        // is.
        runWhenLoaded(avatarId, load, SetImmediateLambda(enabled))
    }

    // 停止 avatar 的动画播放。
    fun stopAnimation(avatarId: Long, mustLoad: Boolean) {
        runWhenLoaded(avatarId, mustLoad, NoArgCall)
    }

    fun clearAnimationLists(
        instanceId: Int,
        propList: ArrayList<BundleData>,
        animationList: ArrayList<BundleData>,
        isLoop: Boolean?
    ) {
        // Ids are gathered exactly as in applyAnimationLists. The GL calls differ:
        // clearInstanceItems replaces the bind step, and the applyAnimationOnce and
        // applyAnimationLoop calls replace the play calls.
        val startIds = java.util.ArrayList<Int>()
        val animIds = java.util.ArrayList<Int>()

        for (bundle in animationList) {
            val animId = renderRegistry.findIdByName(bundle.name)
            if (animId > 0) {
                animIds.add(animId)
                startIds.add(animId)
            }
        }

        for (bundle in propList) {
            val animId = renderRegistry.findIdByName(bundle.name)
            if (animId > 0) {
                startIds.add(animId)
            }
        }

        if (startIds.isNotEmpty()) {
            AnimationHelper.clearInstanceItems(instanceId, startIds.toIntArray())
        }

        if (isLoop != null) {
            for (animId in animIds) {
                if (!isLoop) {
                    AnimationHelper.applyAnimationOnce(instanceId, animId)
                } else {
                    AnimationHelper.applyAnimationLoop(instanceId, animId)
                }
            }
        }
    }

    // 设置暂停状态，可指定 load。
    fun setAnimationPaused(avatarId: Long, paused: Boolean, load: Boolean) {
        // The paused value goes to SetLoopLambda, scheduled through runWhenReady with load.
        runWhenReady(avatarId, load, SetLoopLambda(paused))
    }

    // 设置 hidden 标记，区分隐藏行为。
    fun setAnimationHidden(avatarId: Long, hidden: Boolean, load: Boolean) {
        // hidden is passed unchanged as EnableFlagApplier's enable value.
        runWhenReady(avatarId, load, EnableFlagApplier(hidden))
    }

    fun playAnimationData(avatarId: Long, animationData: AnimationData, isLoop: Boolean, load: Boolean) {
        runWhenLoaded(avatarId, load) { instanceId ->
            val animList = java.util.ArrayList<BundleData>()
            val propList = java.util.ArrayList<BundleData>()
            // collectAnimations fills both lists. The loop below plays from propList.
            collectAnimations(animationData, animList, propList)

            for (bundle in propList) {
                val animId = renderRegistry.findIdByName(bundle.name)
                // Ids of 0 or below are skipped. isLoop picks a single application or a loop for
                // each found id.
                if (animId > 0) {
                    if (!isLoop) {
                        AnimationHelper.applyAnimationOnce(instanceId, animId)
                    } else {
                        AnimationHelper.applyAnimationLoop(instanceId, animId)
                    }
                }
            }
        }
    }

    fun resetAnimation(avatarId: Long, visible: Boolean, load: Boolean) {
        // Overload of resetAnimation(identity, isSync). This one takes a Boolean visible and
        // schedules FlagSetter through runWhenLoaded.
        runWhenLoaded(avatarId, load, FlagSetter(visible))
    }

    fun loadFromPath(path: String) {
        // LoadPathLambda receives this animator and the path, and is handed to enqueueTask.
        enqueueTask(LoadPathLambda(this, path))
    }

    fun hideAnimation(avatarId: Long, hidden: Boolean, load: Boolean) {
        runWhenLoaded(avatarId, load, EnableApplier(hidden))
    }

    fun applyAnimationTree(avatarId: Long, animationData: AnimationData, isLoop: Boolean, load: Boolean) {
        runWhenLoaded(avatarId, load) { instanceId ->
            val bundles = java.util.ArrayList<BundleData>()
            // For a CompositeAnimation the root bundle comes first, then its children in their own
            // order.
            if (animationData is CompositeAnimation) {
                bundles.add(animationData.bundle)
                bundles.addAll(animationData.children)
            } else {
                bundles.add(animationData.bundle)
            }

            // Ids of 0 or below are skipped. As in applyAnimationLists, isLoop chooses once or
            // loop, but here it is a non-null Boolean.
            for (bundle in bundles) {
                val animId = renderRegistry.findIdByName(bundle.name)
                if (animId > 0) {
                    if (!isLoop) {
                        AnimationHelper.playAnimationOnce(instanceId, animId)
                    } else {
                        AnimationHelper.playAnimationLoop(instanceId, animId)
                    }
                }
            }
        }
    }

    fun resetAvatarScene(avatarId: Long, load: Boolean) {
        runWhenReady(avatarId, load, ResetApplier)
    }

    fun removeAnimations(instanceId: Int, animationData: AnimationData) {
        val bundles = java.util.ArrayList<BundleData>()
        // The same list is passed twice, as in loadBundles, so both groups end up in bundles.
        collectBundles(animationData, bundles, bundles)

        val idList = java.util.ArrayList<Int>()
        for (bundle in bundles) {
            val animId = renderRegistry.findIdByName(bundle.name)
            if (animId > 0) {
                // Each found bundle is attached to sceneId before the single removeInstanceItems
                // call.
                attachAvatar(sceneId, bundle.name)
                idList.add(animId)
            }
        }

        if (idList.isNotEmpty()) {
            AnimationHelper.removeInstanceItems(instanceId, idList.toIntArray())
        }

        // removeByName runs for every collected bundle, whether or not its id was found.
        for (bundle in bundles) {
            removeByName(bundle.name)
        }
    }
}

/**
 * 虚拟形象控制器：在后台或GL线程中对形象实例执行操作，并负责道具包的替换与释放。
 */
open class AvatarBase : AvatarSlice() {

    fun setAvatarVisibleList(avatarId: Long, visibleList: IntArray, needBackground: Boolean) {
        // needBackground decides in doAvatarActionBackgroundGL whether the background-set check
        // and queue are used.
        doAvatarActionBackgroundGL(avatarId, needBackground) {
            GlBindings.EffectHelper.setInstanceVisibleList(it, visibleList)
        }
    }

    fun setShadowEnabled(avatarId: Long, enable: Boolean, needBackground: Boolean) {
        // Calls the three-argument doAvatarAction overload with needBackground, not the
        // two-argument GL-thread version that AvatarAnimator overrides.
        doAvatarAction(avatarId, needBackground) {
            GlBindings.EffectHelper.enableInstanceShadow(it, enable)
        }
    }

    fun replaceBundleBackground(avatarId: Long, oldBundle: BundleData, newBundle: BundleData) {
        // replaceBundle runs only if avatarId is in avatarBackgroundSet when the background task
        // executes.
        doAvatarActionBackground(avatarId) {
            replaceBundle(avatarId, oldBundle, newBundle)
        }
    }

    /** 在后台执行形象操作；形象不在后台集合中时只记录日志 */
    fun doAvatarActionBackground(avatarId: Long, unit: () -> Unit) {
        doBackgroundAction {
            // avatarBackgroundSet is read when the queued task runs, not when the call is made.
            if (avatarBackgroundSet.contains(avatarId)) {
                unit()
            } else {
                PropLogger.e(
                    logTag,
                    "doAvatarActionBackground failed  avatarBackgroundSet not contains avatarId=$avatarId"
                )
            }
        }
    }

    fun setFaceTrackingEnabled(avatarId: Long, enable: Boolean, needBackground: Boolean) {
        doAvatarActionBackgroundGL(avatarId, needBackground) {
            GlBindings.EffectHelper.enableInstanceFaceTracking(it, enable)
        }
    }

    fun setFollowPositionEnabled(avatarId: Long, enable: Boolean, needBackground: Boolean) {
        doAvatarAction(avatarId, needBackground) {
            GlBindings.EffectHelper.enableInstanceFollowPosition(it, enable)
        }
    }

    /** needBackground 为 true 时先进入后台队列，再在GL线程中对形象实例执行操作 */
    fun doAvatarActionBackgroundGL(avatarId: Long, needBackground: Boolean, unit: (Int) -> Unit) {
        // With needBackground, the set check happens inside the background task and
        // executeAvatarActionGL is used. Without it, doAvatarActionGL is called directly and no
        // set check is made here.
        if (needBackground) {
            doBackgroundAction {
                if (avatarBackgroundSet.contains(avatarId)) {
                    executeAvatarActionGL(avatarId, unit)
                } else {
                    PropLogger.e(
                        logTag,
                        "doAvatarActionBackgroundGL failed  avatarBackgroundSet not contains avatarId=$avatarId"
                    )
                }
            }
        } else {
            doAvatarActionGL(avatarId, unit)
        }
    }

    fun setBodyTrackingEnabled(avatarId: Long, enable: Boolean, needBackground: Boolean) {
        doAvatarActionBackgroundGL(avatarId, needBackground) {
            GlBindings.EffectHelper.enableInstanceBodyTracking(it, enable)
        }
    }

    /**
     * needBackground defaults to true, so this setter takes the background route unless told
     * otherwise.
     */
    fun setInstanceScale(avatarId: Long, scale: Float, needBackground: Boolean = true) {
        doAvatarActionBackgroundGL(avatarId, needBackground) {
            GlBindings.EffectHelper.setInstanceScale(it, scale)
        }
    }

    fun setInstanceRotation(avatarId: Long, rotation: Float, needBackground: Boolean) {
        doAvatarAction(avatarId, needBackground) {
            GlBindings.EffectHelper.setInstanceRotation(it, rotation)
        }
    }

    /** 销毁所有形象实例与场景，并释放所有已引用的道具包 */
    fun releaseAll() {
        // Instances are destroyed before scenes, and each map is cleared right after its loop.
        // Bundles are released once per key of bundleReferenceMap, whatever count value the key
        // holds.
        for ((_, handle) in avatarInstanceMap) {
            GlBindings.EffectHelper.destroyInstance(handle)
        }
        avatarInstanceMap.clear()
        for ((_, handle) in sceneMap) {
            GlBindings.EffectHelper.destroyScene(handle)
        }
        sceneMap.clear()
        for ((path, _) in bundleReferenceMap) {
            releaseBundle(path)
        }
        bundleReferenceMap.clear()
    }

    fun setExpressionEnabled(avatarId: Long, enable: Boolean, needBackground: Boolean) {
        doAvatarActionBackgroundGL(avatarId, needBackground) {
            GlBindings.EffectHelper.enableInstanceExpression(it, enable)
        }
    }

    fun setAvatarRect(avatarId: Long, index: Int, rect: FloatArray) {
        // Runs directly, without scheduling. An avatar with no instance is skipped without a log.
        val handle = avatarInstanceMap[avatarId]
        if (handle != null) {
            GlBindings.EffectHelper.setInstanceRect(handle, index, rect)
        }
    }

    /** 用新道具包替换形象实例上绑定的旧道具包 */
    fun replaceBundle(avatarId: Long, oldBundle: BundleData, newBundle: BundleData) {
        // The new reference is added before the action is scheduled. Inside, the new bundle is
        // loaded first. The old one is unbound and its reference removed only if it has a handle.
        // Then the new one is bound, and the old path is released in every case.
        addBundleReference(bundleReferenceMap, newBundle.path)
        doAvatarAction(avatarId) { handle ->
            loadBundle(newBundle.path)
            val oldHandle = bundleManager.getBundleHandle(oldBundle.path)
            if (oldHandle > 0) {
                removeBundleReference(bundleReferenceMap, oldBundle.path)
                GlBindings.EffectHelper.unbindItems(handle, intArrayOf(oldHandle))
            }
            val newHandle = bundleManager.getBundleHandle(newBundle.path)
            if (newHandle > 0) {
                GlBindings.EffectHelper.bindItems(handle, intArrayOf(newHandle))
            }
            releaseBundle(oldBundle.path)
        }
    }

    /** 只对已创建实例的形象执行其挂起的操作 */
    fun runAvatarActions(compareData: AvatarCompareData) {
        // Avatars that have no instance keep their actions unrun. The keys of each action map are
        // ignored.
        for ((avatarId, actions) in compareData.avatarActionMap) {
            if (avatarInstanceMap[avatarId] != null) {
                for ((_, action) in actions) {
                    action()
                }
            }
        }
    }

    fun addAvatar(sceneId: Long, avatar: AvatarData) {
        // On an AvatarAnimator, the doSceneAction override above applies, so the scene must be in
        // sceneBackgroundSet when the queued block runs.
        doSceneAction(sceneId) {
            val compareData = AvatarCompareData()
            loadAvatarData(sceneId, avatar, compareData)
            applyCompareData(compareData)
        }
    }

    /**
     * Batch form of replaceBundle, guarded by the background check. All new references are added,
     * then inside the avatar action all new bundles are loaded, the old ones unbound one at a
     * time, and the new ones bound one at a time.
     */
    fun replaceBundlesBackground(
        avatarId: Long,
        oldBundles: ArrayList<BundleData>,
        newBundles: ArrayList<BundleData>
    ) {
        doAvatarActionBackground(avatarId) {
            for (bundle in newBundles) {
                addBundleReference(bundleReferenceMap, bundle.path)
            }
            doAvatarAction(avatarId) { handle ->
                for (bundle in newBundles) {
                    loadBundle(bundle.path)
                }
                for (bundle in oldBundles) {
                    val oldHandle = bundleManager.getBundleHandle(bundle.path)
                    if (oldHandle > 0) {
                        removeBundleReference(bundleReferenceMap, bundle.path)
                        GlBindings.EffectHelper.unbindItems(handle, intArrayOf(oldHandle))
                    }
                }
                for (bundle in newBundles) {
                    val newHandle = bundleManager.getBundleHandle(bundle.path)
                    if (newHandle > 0) {
                        GlBindings.EffectHelper.bindItems(handle, intArrayOf(newHandle))
                    }
                }
                // Old paths are released only after every new bundle is bound, and this happens
                // whether or not each old bundle had a handle.
                for (bundle in oldBundles) {
                    releaseBundle(bundle.path)
                }
            }
        }
    }
}
