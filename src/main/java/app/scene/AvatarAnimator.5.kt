package app.scene

import engine.AvatarEngine
import entity.ControlBundle
import app.timer.TimeCallback

class AvatarAnimator : AvatarBase() {
    /******************************** 暴露的方法  *********************************/
    fun prepareScene(compareData: RenderRegistry, sceneId: Long, listener: TimeCallback?) {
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
            // The listener fires only after every change step in the same action.
            listener?.onTimeChanged(sceneId)
        }
    }

    fun applySlot(sceneId: Long, offset: Float, isLoop: Boolean) {
        setAnimationState(sceneId, isLoop) {
            applyAnimationState(offset)
        }
    }

    fun loadSlot(sceneId: Long, bundle: ControlBundle) {
        sceneAction(sceneId) {
            val index = bundleConfigIndex(bundle.getIds())
            // An index of 0 means the bundle has no config, so the slot is left as it is.
            if (index == 0) return@sceneAction
            initProps(referenceOwner, bundle.getIds())
            refreshSceneSlot(sceneId) {
                bindBundleReference(index)
            }
        }
    }

    fun reset(oldList: ArrayList<ControlBundle>, list: ArrayList<ControlBundle>) {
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
        // The given callback is not forwarded; the config load runs in its place.
        super.initScene {
            loadConfig()
        }
    }

    fun avatarSright(avatarId: Long, visible: Boolean, isLoop: Boolean) {
        avatarEntry(avatarId, isLoop) {
            updateVisibility(visible)
        }
    }

    fun disable(avatarId: Long, enable: Boolean) {
        addAnimationTask {
            // The avatar id is resolved when the task runs, not when it is queued; an unknown id
            // makes the task do nothing.
            avatarConfigIds()[avatarId]?.run {
                AvatarEngine.setSceneState(this, enable)
            }
        }
    }

    fun refreshSlot(avatarId: Long, bundle: ControlBundle) {
        avatarEntry(avatarId) {
            val slotIndex = assetConfigIds().get(bundle.getIds())
            if (slotIndex > 0) {
                clearSlotReference(referenceOwner, bundle.getIds())
                AvatarEngine.rebindSlotReference(it, intArrayOf(slotIndex))
            }
            // Runs even when the bundle has no slot index and nothing was rebound.
            bundleNameAction(bundle.getIds())
        }
    }

    fun hitTest(avatarId: Long, rect: FloatArray): Int {
        return avatarConfigIds()[avatarId]?.run {
            // This inner return exits hitTest itself with the engine result; the 0 fallback
            // applies only when the avatar has no config id.
            return AvatarEngine.hitTest(this, rect)
        } ?: 0
    }

    fun bundleHit(sceneId: Long, bundle: ControlBundle): Int {
        val index = sceneConfigIds()[sceneId]
        val configId = assetConfigIds().get(bundle.getIds())
        if (index != null && configId > 0) {
            return AvatarEngine.bundleHit(index, configId)
        }
        // -1 means the scene is unknown or the bundle has no positive config id, as distinct from
        // any engine result.
        return -1
    }

    fun clearSlot(sceneData: RenderRegistry) {
        for (entry in sceneData.sliceGroups) {
            bundleNameAction(entry.key)
        }
    }

    fun resetSlot(avatarId: Long, bundles: ArrayList<ControlBundle>) {
        avatarEntry(avatarId) { handle ->
            val indexs = arrayListOf<Int>()
            bundles.forEach {
                val index = assetConfigIds().get(it.getIds())
                if (index > 0) {
                    clearSlotReference(referenceOwner, it.getIds())
                    indexs.add(index)
                }
            }
            // All valid slot indices go to the engine in one rebind call, which is skipped when
            // none of the bundles has a positive index.
            if (indexs.isNotEmpty()) {
                AvatarEngine.rebindSlotReference(handle, indexs.toIntArray())
            }
            // Name actions run for every bundle, including those without a slot index.
            bundles.forEach {
                bundleNameAction(it.getIds())
            }
        }
    }

    fun addSlot(id: Long, bundle: ControlBundle) {
        // Props are set up before the scene lookup and outside its block.
        initProps(referenceOwner, bundle.getIds())
        sceneId(id) {
            val index = bundleConfigIndex(bundle.getIds())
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

}
