package app.scene

import app.factory.GlBindings
import entity.AnimationData

class AvatarAnimator {

    inner class AnimationLoopStarter(
        val animationData: AnimationData,
        val sceneId: Long,
        val isLoop: Boolean?
    ) : (Int) -> Unit {
        override fun invoke(i: Int) {
            val propList = ArrayList<Any>()
            val animationList = ArrayList<Any>()
            // Both lists start empty and are filled, then prepared, before the action captures
            // them. The int passed to this invoke is not used.
            collectAnimationLists(animationData, propList, animationList)
            prepareAnimationLists(propList, animationList)
            // The action holds these same list instances, so its calls reuse the prepared contents
            // without collecting them again.
            runForScene(sceneId, LoopPropListAction(propList, animationList))
        }

        inner class LoopPropListAction(
            val propList: ArrayList<Any>,
            val animationList: ArrayList<Any>
        ) : (Int) -> Unit {
            override fun invoke(i: Int) {
                // isLoop may be null and is passed through unchanged.
                startLoopAnimations(i, propList, animationList, isLoop)
            }
        }
    }

    inner class TargetAnimationStarter(
        val targetAnimationData: AnimationData,
        val sceneId: Long,
        val animationData: AnimationData
    ) : (Int) -> Unit {
        override fun invoke(i: Int) {
            val propList = ArrayList<Any>()
            val animationList = ArrayList<Any>()
            // Lists come from targetAnimationData, while the frame action applies the separate
            // animationData; the two can differ.
            collectAnimationLists(targetAnimationData, propList, animationList)
            prepareAnimationLists(propList, animationList)
            runForScene(sceneId, PropListFrameAction(propList, animationList))
        }

        inner class PropListFrameAction(
            val propList: ArrayList<Any>,
            val animationList: ArrayList<Any>
        ) : (Int) -> Unit {
            override fun invoke(i: Int) {
                // On every call, animationData is applied before the target's lists are started.
                applyAnimationData(i, animationData)
                startAnimations(i, propList, animationList)
            }
        }
    }

    /**
     * Each setter fixes its value at construction, so it can be handed out as an (Int) -> Unit.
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

    class NearValueSetter(private val near: Float) : (Int) -> Unit {
        override fun invoke(i: Int) {
            GlBindings.AnimationHelper.setNear(i, near)
        }
    }

    /**
     * Stateless, so one shared instance serves every call.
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

    object ZeroStateAction : (Int) -> Unit {
        override fun invoke(i: Int) {
            GlBindings.AnimationHelper.resetToZeroState(i)
        }
    }
}
