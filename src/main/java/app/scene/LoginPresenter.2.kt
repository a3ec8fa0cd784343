package app.scene

import app.display.PropLogger
import app.factory.GlBindings
import entity.AnimationData
import entity.ColorRgbaData
import entity.ControlBundle

class LoginPresenter : BaseView2() {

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
        doSceneActionBackground(sceneId, hasAni, TargetAnimationStarter(this, targetAnimationData, sceneId, animationData))
    }

    fun setSceneColor(sceneId: Long, name: String, color: ColorRgbaData, hasAni: Boolean) {
        runSceneAction(
            sceneId,
            hasAni,
            NamedColorCall(name, color)
        )
    }

    fun setAvatarScene(sceneId: Long, avatar: AvatarData) {
        doSceneAction(sceneId) {
            // The update is filled and submitted inside the GL task, with the resolved scene
            // present.
            val dMap = AvatarUpdate()
            applyAvatar(sceneId, avatar, dMap)
            submitAvatarUpdate(dMap)
        }
    }

    fun resetAvatarScene(sceneId: Long, avatar: AvatarData) {
        doSceneAction(sceneId) {
            val dMap = AvatarUpdate()
            resetAvatar(sceneId, avatar, dMap)
            submitAvatarUpdate(dMap)
        }
    }

    fun replaceBundles(
        sceneId: Long,
        oldBundles: ArrayList<ControlBundle>,
        newBundles: ArrayList<ControlBundle>
    ) {
        // New bundles are retained on the calling thread, before the posted task releases the old
        // ones.
        newBundles.forEach {
            retainResource(getResourceContext(), it.getKey())
        }
        postSceneAction(sceneId) { id ->
            newBundles.forEach { registerBundleKey(it.getKey()) }
            // Release the images of the old bundles and unbind them from the scene
            val preImgArray = arrayListOf<Int>()
            oldBundles.forEach {
                val imgId =
                    getImageRegistry().getImageId(it.getKey())
                // Only ids above zero count as loaded images; others are skipped without release
                // or unbinding.
                if (imgId > 0) {
                    releaseResource(
                        getResourceContext(), it.getKey()
                    )
                    preImgArray.add(imgId)
                }
            }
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
            // Old keys are unregistered only after their image ids were read and released above.
            oldBundles.forEach { unregisterBundleKey(it.getKey()) }
        }
    }

    fun removeBundle(sceneId: Long, bundle: ControlBundle) {
        doSceneAction(sceneId) { id ->
            val imgId =
                getImageRegistry().getImageId(bundle.getKey())
            if (imgId > 0) {
                releaseResource(
                    getResourceContext(), bundle.getKey()
                )
                GlBindings.AnimationHelper.removeImages(
                    id, intArrayOf(imgId)
                )
            }
            // The key is unregistered even when no image id was found.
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

    fun getBundleValue(
        sceneId: Long,
        bundle: ControlBundle
    ): Float {
        // Returns -1f when the scene is unmapped or the bundle has no image id above zero.
        val result = getSceneIdMap()[sceneId]
        val imgId = getImageRegistry().getImageId(bundle.getKey())
        return if (result != null && imgId > 0) {
            GlBindings.AnimationHelper.getImageValue(result, imgId)
        } else -1f
    }

    /**
     * Returns -1f when the scene id is not in the map.
     */
    fun getSceneValue(sceneId: Long): Float {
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
        if (hasAni) {
            // Membership in the background set is checked when the task runs; if the scene has
            // left it, the action is logged and dropped.
            postBackgroundTask { if (getSceneBackgroundSet().contains(sceneId)) applySceneAction(sceneId, action) else PropLogger.log(
                getLogTag(),
                "doSceneActionBackgroundGL failed  sceneBackgroundSet not contains sceneId=$sceneId"
            ) }
        } else {
            // Without animation, the action goes through the GL task path instead.
            doSceneAction(sceneId, action)
        }
    }

    fun doSceneAction(sceneId: Long, action: (Int) -> Unit) {
        // The scene id is looked up when the posted task runs, not when it is posted, so a scene
        // dropped in between is logged and the action is skipped.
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
