/*
 * Turns avatar, animation and scene requests into native animation-helper calls, mostly by queuing
 * or posting tasks instead of running them on the caller's thread. The delta methods read a
 * RenderRegistry and update avatarIdMap, the active id sets and sceneValues, then push resolved
 * image id arrays to the native side. Per-avatar setters get a native id through runWhenReady or
 * runWhenLoaded, while scene setters go through runSceneAction or doSceneAction, which look up the
 * scene only when the task runs. Bundle methods retain resources before posting and release them
 * inside the task, with register and unregister calls around the native bind and unbind.
 * composeSynchronously is the only method here that waits on a latch.
 */
package app.scene

import kotlin.collections.toIntArray
import app.factory.GlBindings
import app.timer.TimeCallback
import entity.AnimationData
import entity.BundleData
import java.util.concurrent.CountDownLatch
import app.display.PropLogger
import entity.ColorRgbaData

// AvatarController: avatar, animation and scene operations that are queued onto the scene thread.
// Members used here and declared elsewhere in the class:
// runWhenReady(Long, Boolean, (Int) -> Unit)
// runWhenLoaded(Long, Boolean, (Int) -> Unit)
// runWhenBlended(Long, () -> Unit)
// doSceneAction(Long, () -> Unit)
// playAnimationAt(Int, AnimationData)
// equipBundle(RenderRegistry, Long, TimeCallback?)
// runUnitOn(RenderRegistry, Long = 0, ... = null)
class AvatarController : AvatarAnimator() {
    /**
     * For each avatar in the delta that already has a native id, resolves every label to an image
     * id and records the label in sceneValues. Only positive ids are sent, so labels with ids 5
     * and 0 send [5]. Avatars missing from avatarIdMap are skipped entirely, including
     * putSceneItem.
     */
    fun applyAvatarIds(delta: RenderRegistry) {
        for ((avatarId, labels) in delta.labelsById) {
            if (!avatarIdMap.containsKey(avatarId)) continue
            // Reached only after containsKey has found the key.
            val nativeId = avatarIdMap[avatarId]!!.toInt()
            val ids = ArrayList<Int>()
            for (label in labels) {
                val imageId = registry.idOf(label)
                putSceneItem(sceneValues, label)
                if (imageId > 0) ids.add(imageId)
            }
            GlBindings.AnimationHelper.setAvatarIds(nativeId, ids.toIntArray())
        }
    }

    /**
     * Within each id set, removals run before additions, so an id that is both pending and
     * completed ends up active.
     */
    fun applyChanges(delta: RenderRegistry) {
        for (call in delta.pendingCalls) {
            activeSceneIds.remove(call.sceneId())
        }
        for (call in delta.completedCalls) {
            activeSceneIds.add(call.sceneId())
        }
        for ((_, avatarIds) in delta.childrenByParent) {
            for (avatarId in avatarIds) {
                activeAvatarIds.remove(avatarId)
            }
        }
        for ((_, avatarIds) in delta.linksById) {
            for (avatarId in avatarIds) {
                activeAvatarIds.add(avatarId)
            }
        }
        // Renames run after linksById, so an old id is removed even if linksById just added it.
        for ((oldId, newId) in delta.longsById) {
            activeAvatarIds.remove(oldId)
            activeAvatarIds.add(newId)
        }
        // This is the only step in the method that stores an image id with its label.
        for ((label, imageId) in delta.idsByName) {
            putSceneValue(sceneValues, label, imageId)
        }
    }

    fun applyAvatarValue(avatarId: Long, value: Float, immediate: Boolean) {
        runWhenReady(avatarId, immediate) { nativeId ->
            GlBindings.AnimationHelper.setPrimaryValue(nativeId, value)
        }
    }

    fun applyAvatarToggle(avatarId: Long, flag: Boolean, immediate: Boolean) {
        runWhenReady(avatarId, immediate) { nativeId ->
            GlBindings.AnimationHelper.setPaused(nativeId, flag)
        }
    }

    /**
     * Unlike the sibling setters, this one waits through runWhenLoaded rather than runWhenReady.
     */
    fun applyAvatarFloats(avatarId: Long, data: FloatArray, immediate: Boolean) {
        runWhenLoaded(avatarId, immediate) { nativeId ->
            GlBindings.AnimationHelper.setFloatArray(nativeId, data)
        }
    }

    fun applyAvatarReset(avatarId: Long, immediate: Boolean) {
        runWhenReady(avatarId, immediate) { nativeId ->
            GlBindings.AnimationHelper.setStopped(nativeId)
        }
    }

    fun applyAvatarClear(avatarId: Long, immediate: Boolean) {
        runWhenReady(avatarId, immediate) { GlBindings.AnimationHelper.setCleared(it) }
    }

    /**
     * No avatar lookup happens here, and the index is passed on unchanged.
     */
    fun updatePoint(index: Int, x: Float, y: Float) {
        enqueue(SetPositionLambda(index, x, y))
    }

    fun setAvatarMode(avatarId: Long, mode: Int) {
        enqueue { ->
            val nativeId = avatarIdMap[avatarId] ?: return@enqueue
            GlBindings.AnimationHelper.setMode(nativeId, mode)
        }
    }

    fun setAvatarPosition(avatarId: Long, x: Float, y: Float, z: Float) {
        enqueue { ->
            val nativeId = avatarIdMap[avatarId] ?: return@enqueue
            GlBindings.AnimationHelper.setPosition(nativeId, x, y, z)
        }
    }

    fun applyAvatarVisibility(avatarId: Long, flag: Boolean, immediate: Boolean) {
        runWhenReady(avatarId, immediate) { nativeId ->
            GlBindings.AnimationHelper.setVisible(nativeId, flag)
        }
    }

    fun applyAvatarState(avatarId: Long, state: Int, immediate: Boolean) {
        runWhenReady(avatarId, immediate) { nativeId ->
            GlBindings.AnimationHelper.setTargetState(nativeId, state)
        }
    }

    fun swapAvatarActions(avatarId: Long, oldBundle: BundleData, newBundle: BundleData) {
        doSceneAction(
            avatarId,
            SwapBundlesAction(this, newBundle, avatarId, oldBundle)
        )
    }

    /**
     * Builds a fresh RenderRegistry inside the scene task, fills it through addAvatarToScene, then
     * hands it to runUnitOn with its default arguments.
     */
    fun addAvatarToScene2(sceneId: Long, avatar: AvatarData) {
        doSceneAction(sceneId) { _ ->
            val built = RenderRegistry()
            addAvatarToScene(sceneId, avatar, built)
            runUnitOn(built)
        }
    }

    fun applyAnimation(avatarId: Long, animationData: AnimationData, immediate: Boolean) {
        runWhenReady(avatarId, immediate) { nativeId -> playAnimationAt(nativeId, animationData) }
    }

    fun blendAnimation(avatarId: Long, animationData: AnimationData, targetAnimationData: AnimationData) {
        runWhenBlended(
            avatarId,
            AnimationListAction(this, targetAnimationData, avatarId, animationData)
        )
    }

    /**
     * The latch count equals the number of labels, so await returns only after that many
     * countdowns. When idsByName is empty the count is zero and await returns at once.
     */
    fun composeSynchronously(delta: RenderRegistry) {
        val sync = CountDownLatch(delta.idsByName.size)
        for ((label) in delta.idsByName) {
            enqueueForSave.execute(NotifyRunnable(label, this, sync))
        }
        sync.await()
    }

    /**
     * The scene data is removed first. If no scenes remain, the task returns before linking, and
     * listener is never passed to equipBundle.
     */
    fun loadScene(sceneData: SceneData, listener: TimeCallback?) {
        enqueue {
            removeSceneData(sceneData)
            if (sceneCount() <= 0) return@enqueue
            val built = RenderRegistry().apply { linkScene(sceneData, this) }
            equipBundle(built, sceneData.sceneId(), listener)
        }
    }

    /**
     * Mirrors applyAvatarIds, but it is keyed by scene through namesById and sceneIdMap and ends
     * in setAnimationIds.
     */
    fun applySceneAvatarIds(delta: RenderRegistry) {
        for ((sceneId, labels) in delta.namesById) {
            if (!sceneIdMap.containsKey(sceneId)) continue
            val nativeId = sceneIdMap[sceneId]!!.toInt()
            val ids = ArrayList<Int>()
            for (label in labels) {
                val imageId = registry.idOf(label)
                putSceneItem(sceneValues, label)
                if (imageId > 0) ids.add(imageId)
            }
            GlBindings.AnimationHelper.setAnimationIds(nativeId, ids.toIntArray())
        }
    }

    /**
     * Children of scenes missing from sceneIdMap are left in avatarIdMap. Known ones are removed
     * natively and then dropped from the map.
     */
    fun updateAvatarIdMap(delta: RenderRegistry) {
        for ((sceneId, avatarIds) in delta.childrenByParent) {
            if (!sceneIdMap.containsKey(sceneId)) continue
            for (rawId in avatarIds) {
                // avatarIdMap is keyed by Long, so each child id is converted before lookup.
                val avatarId = rawId.toLong()
                if (avatarIdMap.containsKey(avatarId)) {
                    val nativeId = avatarIdMap[avatarId]!!.toInt()
                    GlBindings.AnimationHelper.removeAvatar(nativeId)
                    avatarIdMap.remove(avatarId)
                }
            }
        }
        // Moves the native id to the new key. For example, 7→3 with a rename from 7 to 9 becomes
        // 9→3. Old ids that are not in the map are skipped.
        for ((oldId, newId) in delta.longsById) {
            val value = avatarIdMap[oldId] ?: continue
            avatarIdMap.remove(oldId)
            avatarIdMap[newId] = value
        }
    }

    fun setSceneVisibility(sceneId: Long, visible: Boolean, hasAni: Boolean) {
        runSceneAction(sceneId, hasAni, EnableFlagSetter(visible))
    }

    fun clearSceneActions(sceneId: Long, hasAni: Boolean) {
        runSceneAction(sceneId, hasAni, ClearTrackLambda)
    }

    fun setSceneFloat(sceneId: Long, name: String, value: Float, hasAni: Boolean) {
        runSceneAction(
            sceneId,
            hasAni,
            NamedFloatCall(name, value)
        )
    }

    fun playTargetAnimation(
        sceneId: Long,
        animationData: AnimationData,
        targetAnimationData: AnimationData,
        hasAni: Boolean
    ) {
        // Goes straight to doSceneActionBackground instead of runSceneAction.
        doSceneActionBackground(sceneId, hasAni, TargetAnimationStarter(targetAnimationData, sceneId, animationData))
    }

    fun setSceneColor(sceneId: Long, name: String, color: ColorRgbaData, hasAni: Boolean) {
        runSceneAction(
            sceneId,
            hasAni,
            NamedColorCall(name, color)
        )
    }

    fun setAvatarScene(sceneId: Long, avatar: AvatarData) {
        doSceneAction(sceneId) { _ ->
            val dMap = AvatarUpdate()
            applyAvatar(sceneId, avatar, dMap)
            submitAvatarUpdate(dMap)
        }
    }

    fun resetAvatarScene(sceneId: Long, avatar: AvatarData) {
        doSceneAction(sceneId) { _ ->
            val dMap = AvatarUpdate()
            resetAvatar(sceneId, avatar, dMap)
            submitAvatarUpdate(dMap)
        }
    }

    fun replaceBundles(
        sceneId: Long,
        oldBundles: ArrayList<BundleData>,
        newBundles: ArrayList<BundleData>
    ) {
        // New bundle resources are retained on the caller's thread before the task is posted, so
        // they are held before the task registers and binds them.
        newBundles.forEach {
            retainResource(getResourceContext(), it.getKey())
        }
        postSceneAction(sceneId) { id ->
            newBundles.forEach { registerBundleKey(it.getKey()) }
            // Release the images of the old bundles and unbind them from the scene
            val preImgArray = arrayListOf<Int>()
            // Only old bundles with a positive image id are released and added to the unbind list.
            oldBundles.forEach {
                val imgId =
                    getImageRegistry().getImageId(it.getKey())
                if (imgId > 0) {
                    releaseResource(
                        getResourceContext(), it.getKey()
                    )
                    preImgArray.add(imgId)
                }
            }
            // Unbinding is tied to oldBundles being non-empty, whereas binding below needs at
            // least one resolved image id.
            if (oldBundles.size > 0) GlBindings.AnimationHelper.unbindImages(
                id, preImgArray.toIntArray()
            )
            val curImgArr = arrayListOf<Int>()
            newBundles.forEach {
                val imgId =
                    getImageRegistry().getImageId(it.getKey())
                if (imgId > 0) {
                    curImgArr.add(imgId)
                }
            }
            if (curImgArr.isNotEmpty()) GlBindings.AnimationHelper.bindImages(
                id, curImgArr.toIntArray()
            )
            // Old keys are unregistered last, after their image ids have been looked up and
            // released.
            oldBundles.forEach { unregisterBundleKey(it.getKey()) }
        }
    }

    fun removeBundle(sceneId: Long, bundle: BundleData) {
        doSceneAction(sceneId) { id ->
            val imgId =
                getImageRegistry().getImageId(bundle.getKey())
            // Release and native removal need a positive image id, but the key is unregistered in
            // every case.
            if (imgId > 0) {
                releaseResource(
                    getResourceContext(), bundle.getKey()
                )
                GlBindings.AnimationHelper.removeImages(
                    id, intArrayOf(imgId)
                )
            }
            unregisterBundleKey(bundle.getKey())
        }
    }

    fun setSceneData(sceneId: Long, data: FloatArray, hasAni: Boolean) {
        runSceneAction(
            sceneId,
            hasAni,
            FloatArrayCall(data)
        )
    }

    override fun getBundleValue(
        sceneId: Long,
        bundle: BundleData
    ): Float {
        // Runs on the caller's thread without queuing. It returns -1f when the scene has no native
        // id or the bundle has no positive image id.
        val result = getSceneIdMap()[sceneId]
        val imgId = getImageRegistry().getImageId(bundle.getKey())
        return if (result != null && imgId > 0) {
            GlBindings.AnimationHelper.getImageValue(result, imgId)
        } else -1f
    }

    fun getSceneValue(sceneId: Long): Float {
        // Like getBundleValue, this reads immediately and returns -1f for a scene missing from the
        // map.
        val result = getSceneIdMap()[sceneId]
        return if (result != null) GlBindings.AnimationHelper.getSceneValue(
            result
        ) else -1f
    }

    fun setVisibleList(
        sceneId: Long,
        visibleList: IntArray,
        canvasAnim: Boolean
    ) {
        runSceneAction(
            sceneId,
            canvasAnim,
            VisibilityApplier(visibleList)
        )
    }

    fun doSceneActionBackground(sceneId: Long, hasAni: Boolean, action: (Int) -> Unit) {
        // With hasAni, membership in the background set is checked when the background task runs,
        // not when it is posted, and a miss is only logged.
        if (hasAni) {
            postBackgroundTask { if (getSceneBackgroundSet().contains(sceneId)) applySceneAction(sceneId, action) else PropLogger.log(
                getLogTag(),
                "doSceneActionBackgroundGL failed  sceneBackgroundSet not contains sceneId=$sceneId"
            ) }
        } else {
            doSceneAction(sceneId, action)
        }
    }

    fun doSceneAction(sceneId: Long, action: (Int) -> Unit) {
        // The native id is looked up when the GL task runs, so a scene removed between posting and
        // running is logged and skipped.
        postGlTask {
            val result = getSceneIdMap()[sceneId]
            if (result != null) {
                action(result)
            } else PropLogger.log(
                getLogTag(), "doSceneActionGL failed  sceneId=$sceneId    id=$result"
            )
        }
    }
}
