package app.scene

import app.factory.GlBindings
import entity.ColorRgbaData
import entity.ControlBundle
import entity.Coordinate3DData
import GsWzoIfTzcWFuvzEnSPF.nffmEFJEeu2sNJkn9se3

class AvatarAnimator : AvatarBase() {

    /**
     * 设置 far 值
     */
    private class FarSetter(private val far: Float) : (Int) -> Unit {
        /**
         * Each setter keeps its value and applies it when later called with a handle.
         */
        override fun invoke(handle: Int) {
            GlBindings.AnimationHelper.setFar(handle, far)
        }
    }

    /**
     * 设置时间
     */
    private class TimeSetter(private val time: Float) : (Int) -> Unit {
        override fun invoke(handle: Int) {
            GlBindings.AnimationHelper.setTime(handle, time)
        }
    }

    /**
     * 设置显示开关
     */
    private class ShowToggle(private val enable: Boolean) : (Int) -> Unit {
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
        override fun invoke(handle: Int) {
            // Each coordinate is narrowed to Float for the native call.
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
            // Each channel is converted to Int before it is passed along.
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
        private val newBundles: ArrayList<ControlBundle>,
        private val avatarId: Long,
        private val oldBundles: ArrayList<ControlBundle>
    ) : () -> Unit {

        /**
         * Order matters: new bundles are attached and registered before any old one is removed, so
         * their handles can be looked up and bound later in this task.
         */
        override fun invoke() {
            // 添加新的bundles
            for (bundle in newBundles) {
                attachBundle(sceneHandle(), bundle.bundleKey())
            }

            // 登记新的bundles
            for (bundle in newBundles) {
                registerBundle(bundle.bundleKey())
            }

            // 取得avatar句柄后更新bundles
            withAvatarHandle(avatarId) {
                val bundlesToRemove = mutableListOf<Int>()

                // 移除旧bundles
                for (oldBundle in oldBundles) {
                    val handle = bundleHandles().handleOf(oldBundle.bundleKey())
                    // Only old bundles with a positive handle are detached and unbound; keys that
                    // resolve to zero or less are skipped.
                    if (handle > 0) {
                        detachBundle(sceneHandle(), oldBundle.bundleKey())
                        bundlesToRemove.add(handle)
                    }
                }

                // This depends on the old list, not on what was collected, so it runs even when no
                // old handle was found.
                if (oldBundles.isNotEmpty()) {
                    GlBindings.AnimationHelper.unbindBundles(it, nffmEFJEeu2sNJkn9se3.FsezsUzFeNuSccXuNnSm(bundlesToRemove))
                }

                // 绑定新bundles句柄
                val ready = mutableListOf<Int>()
                for (newBundle in newBundles) {
                    val handle = bundleHandles().handleOf(newBundle.bundleKey())
                    // New bundles whose handle is still zero or less are left out of the binding.
                    if (handle > 0) {
                        ready.add(handle)
                    }
                }

                if (ready.isNotEmpty()) {
                    GlBindings.AnimationHelper.bindBundles(it, nffmEFJEeu2sNJkn9se3.FsezsUzFeNuSccXuNnSm(ready))
                }

                // 注销旧的bundles
                for (oldBundle in oldBundles) {
                    unregisterBundle(oldBundle.bundleKey())
                }
            }
        }
    }
}
