package app.scene

import app.display.PropLogger
import app.factory.GlBindings
import entity.ControlBundle

/**
 * 虚拟形象控制器：在后台或GL线程中对形象实例执行操作，并负责道具包的替换与释放。
 */
class AvatarBase : AvatarSlice() {

    fun setAvatarVisibleList(avatarId: Long, visibleList: IntArray, needBackground: Boolean) {
        doAvatarActionBackgroundGL(avatarId, needBackground) {
            GlBindings.EffectHelper.setInstanceVisibleList(it, visibleList)
        }
    }

    fun setShadowEnabled(avatarId: Long, enable: Boolean, needBackground: Boolean) {
        doAvatarAction(avatarId, needBackground) {
            GlBindings.EffectHelper.enableInstanceShadow(it, enable)
        }
    }

    fun replaceBundleBackground(avatarId: Long, oldBundle: ControlBundle, newBundle: ControlBundle) {
        doAvatarActionBackground(avatarId) {
            replaceBundle(avatarId, oldBundle, newBundle)
        }
    }

    /** 在后台执行形象操作；形象不在后台集合中时只记录日志 */
    fun doAvatarActionBackground(avatarId: Long, unit: () -> Unit) {
        doBackgroundAction {
            // Checked when the queued task runs, not at call time.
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
        if (needBackground) {
            doBackgroundAction {
                // Membership is checked when the queued task runs, so an avatar removed after the
                // call is skipped and only logged.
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
     * Unlike the other setters, this one goes through the background queue by default.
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
        // Instances are destroyed before scenes, and each map is cleared only after its loop ends.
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
        // This runs directly on the calling thread, with no background or GL step, and an unknown
        // avatarId is silently ignored.
        val handle = avatarInstanceMap[avatarId]
        if (handle != null) {
            GlBindings.EffectHelper.setInstanceRect(handle, index, rect)
        }
    }

    /** 用新道具包替换形象实例上绑定的旧道具包 */
    fun replaceBundle(avatarId: Long, oldBundle: ControlBundle, newBundle: ControlBundle) {
        addBundleReference(bundleReferenceMap, newBundle.path)
        // The new bundle's reference is added right away, but loading and binding wait until the
        // avatar action runs.
        doAvatarAction(avatarId) { handle ->
            loadBundle(newBundle.path)
            val oldHandle = bundleManager.getBundleHandle(oldBundle.path)
            // A handle of zero or less means the old bundle has no handle, so its reference is
            // kept and nothing is unbound.
            if (oldHandle > 0) {
                removeBundleReference(bundleReferenceMap, oldBundle.path)
                GlBindings.EffectHelper.unbindItems(handle, intArrayOf(oldHandle))
            }
            val newHandle = bundleManager.getBundleHandle(newBundle.path)
            if (newHandle > 0) {
                GlBindings.EffectHelper.bindItems(handle, intArrayOf(newHandle))
            }
            // The old bundle is released only after the new one is bound, and even when it had no
            // handle.
            releaseBundle(oldBundle.path)
        }
    }

    /** 只对已创建实例的形象执行其挂起的操作 */
    fun runAvatarActions(compareData: AvatarCompareData) {
        for ((avatarId, actions) in compareData.avatarActionMap) {
            // An avatar with no instance yet has all its pending actions skipped.
            if (avatarInstanceMap[avatarId] != null) {
                for ((_, action) in actions) {
                    action()
                }
            }
        }
    }

    fun addAvatar(sceneId: Long, avatar: AvatarData) {
        doSceneAction(sceneId) {
            // Each call uses a fresh compare data object, so its changes are applied on their own.
            val compareData = AvatarCompareData()
            loadAvatarData(sceneId, avatar, compareData)
            applyCompareData(compareData)
        }
    }

    fun replaceBundlesBackground(
        avatarId: Long,
        oldBundles: ArrayList<ControlBundle>,
        newBundles: ArrayList<ControlBundle>
    ) {
        doAvatarActionBackground(avatarId) {
            // References are added when the background task runs, not when this method is called.
            for (bundle in newBundles) {
                addBundleReference(bundleReferenceMap, bundle.path)
            }
            // Every new bundle is loaded before any old one is unbound, and old bundles are
            // released only after all new ones are bound.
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
                for (bundle in oldBundles) {
                    releaseBundle(bundle.path)
                }
            }
        }
    }
}
