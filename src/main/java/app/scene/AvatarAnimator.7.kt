package app.scene

import app.factory.GlBindings.AnimationHelper
import app.timer.TimeCallback
import entity.AnimationData
import entity.Bundle2
import entity.ViewVisibilityUtil

class AvatarAnimator : AvatarBase() {

    // --- Avatar Playback/Bundles ---
    // 播放指定 avatar/bundle 实例，必要时动态挂载资源并应用动画。
    fun playAvatarBundle(avatarId: Long, bundle: Bundle2) {
        runWhenReady(avatarId) { instanceId ->
            val bundleId = renderRegistry.findIdByName(bundle.name)
            // A non-positive id means the name is not registered, so nothing is attached or added
            // to the instance in that case.
            if (bundleId > 0) {
                attachAvatar(sceneId, bundle.name)
                AnimationHelper.addInstanceItems(instanceId, intArrayOf(bundleId))
            }
            // The name is removed whether or not an id was found.
            removeByName(bundle.name)
        }
    }

    fun applyAnimationLists(
        instanceId: Int,
        propList: ArrayList<Bundle2>,
        animationList: ArrayList<Bundle2>,
        isLoop: Boolean?
    ) {
        val startIds = java.util.ArrayList<Int>()
        val animIds = java.util.ArrayList<Int>()

        // Animation ids go into both lists, prop ids only into startIds, so props are bound but
        // never played. With two animations and one prop registered, three ids are bound and two
        // are played.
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

        // An empty id array is never passed; nothing is bound when no name resolves.
        if (startIds.isNotEmpty()) {
            AnimationHelper.bindInstanceItems(instanceId, startIds.toIntArray())
        }

        // With a null isLoop the ids are only bound and nothing is played; the same holds in
        // clearAnimationLists.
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

    fun findAvatarSlot(avatarId: Long, bundle: Bundle2): Int {
        val slot = avatarSlots[avatarId]
        val animId = renderRegistry.findIdByName(bundle.name)
        // Returns -1 when the avatar has no slot or the bundle name is not registered.
        if (slot == null || animId <= 0) {
            return -1
        }
        return AnimationHelper.queryInstanceItem(slot, animId)
    }

    fun playScene(sceneData: CallRecord, listener: TimeCallback?) {
        runAfterLoad {
            prepareScene(sceneData)
            // With no avatars the scene is prepared but not loaded, and no bundles are equipped.
            if (avatarCount <= 0) {
                return@runAfterLoad
            }
            // Each played scene gets its own registry.
            val registry = RenderRegistry()
            loadScene(sceneData, registry)
            equipBundle(registry, sceneData.bundles, listener)
        }
    }

    // --- Animation Control ---
    // 在指定 avatar 上设置相机 FOV。
    fun setFov(avatarId: Long, fov: Float, mustLoad: Boolean) {
        runWhenReady(avatarId, mustLoad, FovApplier(fov))
    }

    // 开关 avatar 动画。
    fun setAnimationEnabled(avatarId: Long, enabled: Boolean, load: Boolean) {
        runWhenLoaded(avatarId, load, SetImmediateLambda(enabled))
    }

    // 停止 avatar 的动画播放。
    fun stopAnimation(avatarId: Long, mustLoad: Boolean) {
        runWhenLoaded(avatarId, mustLoad, NoNoArgCall.Companion.instance)
    }

    fun clearAnimationLists(
        instanceId: Int,
        propList: ArrayList<Bundle2>,
        animationList: ArrayList<Bundle2>,
        isLoop: Boolean?
    ) {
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

        // Uses the same id collection as applyAnimationLists, but clears the items instead of
        // binding them.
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
        runWhenReady(avatarId, load, SetLoopLambda(paused))
    }

    // 设置 hidden 标记，区分隐藏行为。
    fun setAnimationHidden(avatarId: Long, hidden: Boolean, load: Boolean) {
        runWhenReady(avatarId, load, EnableFlagApplier(hidden))
    }

    fun playAnimationData(avatarId: Long, animationData: AnimationData, isLoop: Boolean, load: Boolean) {
        runWhenLoaded(avatarId, load) { instanceId ->
            val animList = java.util.ArrayList<Bundle2>()
            val propList = java.util.ArrayList<Bundle2>()
            collectAnimations(animationData, animList, propList)

            // Only the prop list is played here; ids that do not resolve are skipped.
            for (bundle in propList) {
                val animId = renderRegistry.findIdByName(bundle.name)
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
        runWhenLoaded(avatarId, load, FlagApplier(visible))
    }

    fun loadFromPath(path: String) {
        enqueueTask(LoadPathLambda(this, path))
    }

    fun hideAnimation(avatarId: Long, hidden: Boolean, load: Boolean) {
        runWhenLoaded(avatarId, load, EnableApplier(hidden))
    }

    fun applyAnimationTree(avatarId: Long, animationData: AnimationData, isLoop: Boolean, load: Boolean) {
        runWhenLoaded(avatarId, load) { instanceId ->
            val bundles = java.util.ArrayList<Bundle2>()
            // For a ViewVisibilityUtil the root bundle comes first, then its children in their own
            // order.
            if (animationData is ViewVisibilityUtil) {
                bundles.add(animationData.bundle)
                bundles.addAll(animationData.children)
            } else {
                bundles.add(animationData.bundle)
            }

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

    fun resetScene(avatarId: Long, load: Boolean) {
        runWhenReady(avatarId, load, NoopApplier.Companion.instance)
    }

    fun removeAnimations(instanceId: Int, animationData: AnimationData) {
        val bundles = java.util.ArrayList<Bundle2>()
        // The same list is passed for both outputs, so every collected bundle ends up in one list.
        collectBundles(animationData, bundles, bundles)

        val idList = java.util.ArrayList<Int>()
        for (bundle in bundles) {
            val animId = renderRegistry.findIdByName(bundle.name)
            if (animId > 0) {
                attachAvatar(sceneId, bundle.name)
                idList.add(animId)
            }
        }

        // All found ids are removed in one batch, after each was attached in the loop above.
        if (idList.isNotEmpty()) {
            AnimationHelper.removeInstanceItems(instanceId, idList.toIntArray())
        }

        // Removal by name runs for every collected bundle, including those with no registered id.
        for (bundle in bundles) {
            removeByName(bundle.name)
        }
    }
}
