package app.scene

import app.display.PropLogger
import app.factory.GlBindings
import entity.AnimationData
import entity.ColorRgbaData
import entity.ControlBundle
import entity.Coordinate3DData
import entity.ViewVisibilityUtil

class AvatarAnimator : AvatarBase() {
    /**
     * Only a positive handle counts as loaded; 0 or below means nothing can be driven yet.
     */
    val canAct: Boolean
        get() = fuAvatarHandle > 0

    // 加载完成后，设置脖子和眼睛的压力大小，和镜头的距离
    fun initAfterLoad() {
        // 设置合适的脖子压力
        doAvatarAction(fuAvatarHandle) {
            GlBindings.AvatarHelper.setNeckStrength(it, 0.1f)
            GlBindings.AvatarHelper.setEyeLight(it, 0.1f)
        }
        // 设置距离
        doAvatarAction(fuAvatarHandle) {
            // This is queued from inside a GL-thread action, so the near value is applied after
            // the neck and eye values, and only if fuAvatarHandle was found in handleMap.
            setNearValue(fuAvatarHandle, 140.0f)
        }
    }

    // 为每个场景绑定其名称对应的bundle句柄
    fun applyBoundNames(context: SceneLoadContext) {
        val entry = context.namesByCall.entries.iterator()
        while (entry.hasNext()) {
            val entryEach = entry.next()
            val from = entryEach.key
            val ids = entryEach.value
            if (sceneIdMap.containsKey(from.id)) {
                // Scene handles are stored wider and narrowed to Int for the native calls.
                val targetHandle = sceneIdMap[from.id]!!.toInt()
                val targetId = ArrayList<Int>()
                ids.forEach {
                    val targetIdOne = bundleManager.getHandle(it)
                    // Names whose bundle has no positive handle are skipped. setBoundIds is still
                    // called, even with an empty array.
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
        val linksKeys = context.linksById.entries.iterator()
        while (linksKeys.hasNext()) {
            val link = linksKeys.next()
            val from = link.key
            val ids = link.value
            if (sceneIdMap.containsKey(from)) {
                val sceneHandle = sceneIdMap[from]!!.toInt()
                ids.forEach {
                    // findHandle receives only the scene handle, so every id listed under one
                    // scene is mapped to the same handle.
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
        context.completedCalls.forEach {
            it.callbacks.forEach {
                // This inner it is each callback entry, shadowing the outer call. Callbacks run in
                // map iteration order, call by call.
                it.value.invoke()
            }
        }
    }

    // 初始化动画效果
    fun initAnimationState() {

    }

    fun addControlBundleToDisableList(control: ControlBundle) {
    }

    fun setAvatarHidden(identity: Long, value: Boolean) {
        runOnSceneThread {
            // Unlike doAvatarAction, a missing handle is ignored here without logging.
            val handleId = handleMap[identity]
            if (handleId != null) {
                GlBindings.AnimationHelper.setHidden(handleId, value)
            }
        }
    }

    fun setNearValue(identity: Long, value: Float, isSync: Boolean = false) {
        runWhenReady(identity, isSync, NearValueSetter(value))
    }

    fun setIndexValue(identity: Long, value: Float, isSync: Boolean) {
        runWhenAvatarReady(identity, isSync, IndexApplier(value))
    }

    fun setNamedIntensity(identity: Long, name: String, value: Float, isSync: Boolean) {
        runWhenAvatarReady(identity, isSync, NamedIntensityApplier(name, value))
    }

    fun getNamedIntensity(identity: Long, name: String) : Float {
        val handle = handleMap[identity]
        var value = 0.0f
        if (handle != null) {
            // Returns 0.0 when the avatar has no handle, so a real 0 and an unregistered avatar
            // look the same.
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
     * @param control ControlBundle
     */
    fun loadBundle(identity: Long, control: ControlBundle) {
        runOnAvatar(identity, BundleLoader(this, control, identity))
    }

    fun unloadBundle(identity: Long, control: ControlBundle) {
        doAvatarAction(identity) {
            val bundleHandle = bundleManager.getHandle(control.name)
            if (bundleHandle > 0) {
                // The bundle handle is only checked here, not passed on. The avatar's attached
                // items are replaced by the single 0 entry, which detaches everything attached to
                // it, not just this bundle.
                GlBindings.AnimationHelper.setAttachedItems(it, intArrayOf(0))
            }
        }
    }

    fun setFaceBeautyColor(identity: Long, control: ControlBundle, colorChosen: ColorRgbaData, isSync: Boolean) {
        runWhenAvatarReady(identity, isSync) { handle ->
            val bundleHandle = bundleManager.getHandle(control.name)
            if (bundleHandle > 0) {
                GlBindings.AnimationHelper.setFaceBeautyColor(
                    handle, bundleHandle, colorChosen.red.toInt(), colorChosen.green.toInt(), colorChosen.blue.toInt()
                )
            } else {
                // Logs the control's id, not its name, even though the lookup used the name.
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
        // Writing the single 0 entry clears every item attached to this handle.
        GlBindings.AnimationHelper.setAttachedItems(handle, intArrayOf(0))
    }

    // 加载动画
    fun loadAnimation(avatarId: Long, animationData: AnimationData, isLoop: Boolean?) {
        runOnAvatar(avatarId, AnimationLoader(this, animationData, avatarId, isLoop))
    }

    // 卸载动画
    fun unloadAnimation(animation: AnimationData) {
        runOnAvatar(animation.identity, AnimationUnloader(this, animation, animation.identity))
    }

    // 重置数据
    fun resetAnimation(identity: Long, isSync: Boolean) {
        runWhenReady(identity, isSync, ResetApplier)
    }

    fun getAnimationState(avatarId: Long) : Int {
        val handle = handleMap[avatarId]

        if (handle != null) {
            return GlBindings.AnimationHelper.getAnimationState(handle)
        }
        // -1 means the avatar has no registered handle.
        return -1
    }

    // 在GL线程上对avatar的句柄执行操作，找不到句柄时输出错误日志
    fun doAvatarAction(avatarId: Long, action: (Int) -> Unit) {
        runOnGlThread {
            // The handle is looked up when the action runs, not when it is queued. An avatar
            // registered in between is found, and one removed in between is only logged.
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
     * @param control ControlBundle
     */
    fun attachBundle(avatarId: Long, control: ControlBundle) {
        // bundle的动画数据加入到AnimationList数据中，混合数据
        loadAnimationList(this.animationList, control.name)
        doAvatarAction(avatarId) {
            // prepareBundle must run before getHandle so the bundle has a handle.
            // loadAnimationList above runs on the calling thread, before this GL action is queued.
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

    fun setBundleIntensity(identity: Long, bundle: ControlBundle, value: Float, isSync: Boolean) {
        runWhenAvatarReady(identity, isSync, BundleIntensitySetter(bundle.name, value))
    }

    fun getBundleIntensity(identity: Long, bundle: ControlBundle) : Float {
        val handle = handleMap[identity]
        val bundleHandle = bundleManager.getHandle(bundle.name)
        var value = -1f
        // Returns -1 when either the avatar or the bundle has no handle.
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
        runWhenReady(identity, isSync, AnimationLoopStarter(this, animation, identity, loop))
    }

    /**
     * 收集动画和bundle数据
     */
    fun collectNames(control: AnimationData, container: ArrayList<ControlBundle>, links: ArrayList<ControlBundle>) {
        // For a ViewVisibilityUtil, its own bundle and its child bundles go into links and its
        // linked bundles into container. Any other control only adds its own bundle to links.
        if (control is ViewVisibilityUtil) {
            links.add(control.bundle)
            links.addAll(control.childBundles)
            container.addAll(control.linkedBundles)
        } else {
            links.add(control.bundle)
        }
    }

}
