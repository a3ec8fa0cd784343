package app.scene

import app.display.PropLogger
import app.factory.AnimationHelper
import entity.AnimationData
import entity.ControlBundle

class AvatarAnimator : AvatarBase() {

    /**
     * Queues [action] to run only if [sceneId] is in the background scene set; otherwise a warning
     * is logged and the action is skipped.
     */
    fun doSceneAction(sceneId: Long, action: () -> Unit) {
        // The set is checked when the queued action runs, not when it is queued, so a scene
        // leaving the background set in between skips the action.
        enqueueAction {
            if (sceneBackgroundSet.contains(sceneId)) {
                action()
            } else {
                PropLogger.warn(logTag, "doSceneActionBackground failed  sceneBackgroundSet not contains sceneId=$sceneId")
            }
        }
    }

    fun playAnimation(sceneId: Long, animationData: AnimationData) {
        runWhenReady(sceneId) { bundleIdx -> loadPath(bundleIdx, animationData) }
    }

    fun setSceneWeight(sceneId: Long, weight: Float, synch: Boolean) {
        runWhenReady(sceneId, synch, FarSetter(weight))
    }

    fun setSceneOffset(sceneId: Long, offset: Float, synch: Boolean) {
        runWithFlag(sceneId, synch, SetFloatAction(offset))
    }

    fun setSceneFlag(sceneId: Long, flag: Boolean, synch: Boolean) {
        runWhenReady(sceneId, synch, SceneFlagSetter(flag))
    }

    fun setSceneVisible(sceneId: Long, visible: Boolean, synch: Boolean) {
        runWithFlag(sceneId, synch, OverlayFlagSetter(visible))
    }

    fun setSceneLocked(sceneId: Long, locked: Boolean, synch: Boolean) {
        runWithFlag(sceneId, synch, SetSyncLambda(locked))
    }

    fun setSceneFloats(sceneId: Long, data: FloatArray, orientation: Boolean) {
        runWithFlag(sceneId, orientation, FloatArrayApplier(data))
    }

    fun setSceneIntensity(sceneId: Long, name: String, intensity: Float, synch: Boolean) {
        runWithFlag(sceneId, synch, IntensityApplier(name, intensity))
    }

    fun resetScene(sceneId: Long, synch: Boolean) {
        runWithFlag(sceneId, synch, ResetSceneAction)
    }

    // Queues the scene data into a fresh batch and submits it.
    fun loadSceneData(sceneData: CallRecord) {
        enqueueAction {
            // A fresh registry per batch keeps queued calls from mixing with other batches.
            val drawList = RenderRegistry()
            queueSceneData(sceneData, drawList)
            runUnitOn(drawList)
        }
    }

    // Swaps the avatar of a background scene; skipped if the scene is not in the background set.
    fun replaceSceneAvatarBackground(sceneId: Long, oldAvatar: EffectEngine, newAvatar: EffectEngine) {
        doSceneAction(sceneId) {
            val drawList = RenderRegistry()
            queueReplaceAvatar(oldAvatar, newAvatar, drawList)
            runUnitOn(drawList)
        }
    }

    // Swaps a scene's avatar once the scene is available.
    fun replaceSceneAvatar(sceneId: Long, oldAvatar: EffectEngine, newAvatar: EffectEngine) {
        runWithSceneId(sceneId) {
            val drawList = RenderRegistry()
            queueReplaceAvatar(oldAvatar, newAvatar, drawList)
            runUnitOn(drawList)
        }
    }

    // Swaps an avatar given by its call records.
    fun replaceAvatar(oldAvatar: CallRecord, newAvatar: CallRecord) {
        enqueueAction {
            val drawList = RenderRegistry()
            queueReplaceAvatarCall(oldAvatar, newAvatar, drawList)
            runUnitOn(drawList)
        }
    }

    // For every avatar that has a GL index, pushes the indices of its registered bundles to GL in one call.
    fun cacheAvatarBundles(drawList: RenderRegistry) {
        for ((key, names) in drawList.namesByKey) {
            // Keys without an avatar index are skipped entirely.
            if (avatarIdMap.containsKey(key.id)) {
                val avId = avatarIdMap[key.id]!!
                val ids = names.mapNotNull { name ->
                    val bundle = renderRegistry.labelIndex(name)
                    // Only positive indices count as registered; zero or negative results are
                    // dropped.
                    bundle.takeIf { it > 0 }
                }
                // One call per avatar, and none when no bundle of it is registered.
                if (ids.isNotEmpty()) AnimationHelper.setBundleIds(avId, ids.toIntArray())
            }
        }
    }

    // Creates a GL scene for every completed call and records its index.
    fun cacheSceneIds(drawList: RenderRegistry) {
        for (call in drawList.completedCalls) {
            val newSceneId = AnimationHelper.pendingCount()
            // Only a positive count is recorded; otherwise the call stays unmapped.
            if (newSceneId > 0) {
                sceneIdMap[call.id] = newSceneId
            }
        }
    }

    // Unloads the GL scene of every pending call that has one and forgets its index.
    fun removeScenes(drawList: RenderRegistry) {
        for (call in drawList.pendingCalls) {
            // Calls with no recorded index are ignored, so repeating a removal does nothing.
            if (sceneIdMap.containsKey(call.id)) {
                val gsIdx = sceneIdMap[call.id]!!
                AnimationHelper.unloadSceneIndex(gsIdx)
                // The entry is dropped after unloading, so the index is not unloaded twice.
                sceneIdMap.remove(call.id)
            }
        }
    }

    // Returns the GL value of the bundle for the avatar, or -1 if the avatar or the bundle is unknown.
    fun getBundleValue(avatarId: Long, bundle: ControlBundle): Float {
        val avId = avatarIdMap[avatarId]
        val id = renderRegistry.labelIndex(bundle.label)
        // Both lookups must succeed; otherwise -1 is returned without calling GL.
        if (avId != null && id > 0) {
            return AnimationHelper.bundleValue(avId, id)
        }
        return -1.0f
    }

    // Collects the animation's bundles, pushes the indices of the registered ones to GL in one call,
    // then hands every collected bundle label to releaseBundle.
    fun loadBundles(avId: Int, path: AnimationData) {
        val bundles = ArrayList<ControlBundle>()
        collectBundles(path, bundles, bundles)

        val absIds = ArrayList<Int>()
        for (cb in bundles) {
            val id = renderRegistry.labelIndex(cb.label)
            // Labels without a positive index are neither loaded nor sent, but they are still
            // released in the final loop.
            if (id <= 0) continue
            loadRction2(loadTask(), cb.label)
            absIds.add(id)
        }
        // Skipped when no bundle is registered, so GL is never called with an empty array.
        if (absIds.isNotEmpty()) AnimationHelper.applyBundleIds(avId, absIds.toIntArray())
        // Every collected label is released, including the ones skipped above.
        bundles.forEach { releaseBundle(it.label) }
    }

    // Unload one bundle by its label.
    fun unloadBundle(bundle: ControlBundle) {
        unloadAnimationBundle(bundle.label)
    }

    /**
     * Each setter captures its value at construction and applies it to the scene index it is
     * given.
     */
    class FarSetter(var weight: Float) : (Int) -> Unit {
        override fun invoke(value: Int) {
            // Only the weight varies here; the other blend arguments are always false, 0f, 0 and
            // 0.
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
            AnimationHelper.setIntensity(value, name, intensity)
        }
    }

    class FloatArrayApplier(var data: FloatArray) : (Int) -> Unit {
        override fun invoke(value: Int) {
            AnimationHelper.setFloats(value, data)
        }
    }

    class SceneFlagSetter(var flag: Boolean) : (Int) -> Unit {
        override fun invoke(value: Int) {
            AnimationHelper.setFlag(value, flag)
        }
    }

    class OverlayFlagSetter(var visible: Boolean) : (Int) -> Unit {
        override fun invoke(value: Int) {
            AnimationHelper.setVisible(value, visible)
        }
    }

    class SetSyncLambda(var locked: Boolean) : (Int) -> Unit {
        override fun invoke(value: Int) {
            AnimationHelper.setLocked(value, locked)
        }
    }

    /**
     * Holds no value, so one shared instance serves every reset.
     */
    object ResetSceneAction : (Int) -> Unit {
        override fun invoke(value: Int) {
            AnimationHelper.resetOverlay(value)
        }
    }
}
