package app.scene

import app.factory.GlBindings.AnimationHelper
import app.timer.TimeCallback
import entity.AnimationData
import entity.BundleData

/*
 * The avatar controller's animation lists and scene changes, built on the members of
 * [AvatarAnimator]: a [RenderRegistry] collects the changes of one batch (scenes added and removed,
 * avatars linked, replaced and removed, bundle names per scene and avatar, named actions per
 * avatar), and runUnitOn applies them on the GL queue in order.
 */

private fun bundlesOf(list: List<*>) = ArrayList(list.filterIsInstance<BundleData>())

private fun namesOf(bundles: List<BundleData>) = ArrayList(bundles.map { it.name })

// ---------------------------------------------------------------- animation lists
/** Props (linked bundles) into [propList], the played bundles (root and children) into [animationList]. */
fun AvatarAnimator.collectAnimationLists(
    data: AnimationData,
    propList: MutableList<in BundleData>,
    animationList: MutableList<in BundleData>
) {
    val props = ArrayList<BundleData>()
    val animations = ArrayList<BundleData>()
    collectNames(data, props, animations)
    propList.addAll(props)
    animationList.addAll(animations)
}

fun AvatarAnimator.setPositions(data: AnimationData, propList: MutableList<in BundleData>, animationList: MutableList<in BundleData>) =
    collectAnimationLists(data, propList, animationList)

fun AvatarAnimator.loadAnimations(data: AnimationData, propList: MutableList<in BundleData>, animationList: MutableList<in BundleData>) =
    collectAnimationLists(data, propList, animationList)

fun AvatarAnimator.collectAnimations(data: AnimationData, container: ArrayList<BundleData>, links: ArrayList<BundleData>) =
    collectNames(data, container, links)

fun AvatarAnimator.collectBundles(data: AnimationData, container: ArrayList<BundleData>, links: ArrayList<BundleData>) =
    collectNames(data, container, links)

/** Loads every bundle of both lists, so the GL step finds their handles. */
fun AvatarAnimator.prepareAnimationLists(propList: List<*>, animationList: List<*>) {
    (bundlesOf(propList) + bundlesOf(animationList)).forEach { loadControlBundle(it) }
}

fun AvatarAnimator.mergeLists(propList: List<*>, animationList: List<*>) = prepareAnimationLists(propList, animationList)

fun AvatarAnimator.buildAnimationActions(propList: List<*>, animationList: List<*>) =
    prepareAnimationLists(propList, animationList)

fun AvatarAnimator.startLoopAnimations(handle: Int, propList: List<*>, animationList: List<*>, isLoop: Boolean?) =
    applyAnimationLists(handle, bundlesOf(propList), bundlesOf(animationList), isLoop)

fun AvatarAnimator.applyAnimationProps(handle: Int, propList: List<*>, animationList: List<*>, isLoop: Boolean?) =
    applyAnimationLists(handle, bundlesOf(propList), bundlesOf(animationList), isLoop)

/** Binds the bundles of both lists to [handle] without playing them (the animation was started). */
fun AvatarAnimator.startAnimations(handle: Int, propList: List<*>, animationList: List<*>) =
    applyAnimationLists(handle, bundlesOf(propList), bundlesOf(animationList), null)

fun AvatarAnimator.applyAnimations(handle: Int, propList: List<*>, animationList: List<*>) =
    startAnimations(handle, propList, animationList)

/** Plays [data] once on [handle]: its bundles are loaded, bound and the animations played. */
fun AvatarAnimator.loadPath(handle: Int, data: AnimationData) {
    val props = ArrayList<BundleData>()
    val animations = ArrayList<BundleData>()
    collectNames(data, props, animations)
    prepareAnimationLists(props, animations)
    applyAnimationLists(handle, props, animations, false)
}

fun AvatarAnimator.applyAnimationData(handle: Int, data: AnimationData) = loadPath(handle, data)

fun AvatarAnimator.playAnimationAt(handle: Int, data: AnimationData) = loadPath(handle, data)

// ---------------------------------------------------------------- scene changes
fun AvatarAnimator.addAvatarToScene(sceneId: Long, avatar: AvatarData, delta: RenderRegistry) {
    delta.linksById.getOrPut(sceneId) { ArrayList() }.add(avatar.id)
    delta.namesByKey[AvatarData.BundleKey(avatar.id)] = namesOf(avatar.bundles)
}

fun AvatarAnimator.queueSceneData(scene: SceneData, delta: RenderRegistry) {
    delta.completedCalls.add(scene)
    delta.namesByCall[scene] = namesOf(scene.bundles)
    scene.avatars.forEach { addAvatarToScene(scene.id, it, delta) }
}

fun AvatarAnimator.loadScene(scene: SceneData, delta: RenderRegistry) = queueSceneData(scene, delta)

fun AvatarAnimator.linkScene(scene: SceneData, delta: RenderRegistry) = queueSceneData(scene, delta)

fun AvatarAnimator.queueReplaceAvatar(oldAvatar: AvatarData, newAvatar: AvatarData, delta: RenderRegistry) {
    delta.longsById[oldAvatar.id] = newAvatar.id
    delta.namesByKey[AvatarData.BundleKey(newAvatar.id)] = namesOf(newAvatar.bundles)
}

fun AvatarAnimator.queueReplaceAvatarCall(oldScene: SceneData, newScene: SceneData, delta: RenderRegistry) {
    delta.pendingCalls.add(oldScene)
    queueSceneData(newScene, delta)
}

/** Releases the bundles of the scenes being removed. */
fun AvatarAnimator.clearCache(delta: RenderRegistry) {
    for (call in delta.pendingCalls) {
        call.bundles.forEach { unloadAnimationBundle(it.path) }
    }
}

/** Loads the bundles of the scenes and avatars being added. */
fun AvatarAnimator.initBundle(delta: RenderRegistry) {
    for (call in delta.completedCalls) {
        call.bundles.forEach {
            addBundleReference(bundleReferenceMap, it.path)
            loadControlBundle(it)
        }
    }
    delta.namesByKey.values.forEach { names -> names.forEach { loadBundle(it) } }
}

fun AvatarAnimator.applySceneChanges(delta: RenderRegistry) {
    removeScenes(delta)
    delta.pendingCalls.forEach {
        sceneBackgroundSet.remove(it.id)
        removeSceneData(it)
    }
    cacheSceneIds(delta)
    delta.completedCalls.forEach {
        sceneBackgroundSet.add(it.id)
        prepareScene(it)
    }
}

fun AvatarAnimator.applyAvatarChanges(delta: RenderRegistry) {
    for ((_, avatarIds) in delta.childrenByParent) {
        for (avatarId in avatarIds) {
            avatarHandles.remove(avatarId)?.let { AnimationHelper.removeAvatar(it) }
            avatarBackgroundSet.remove(avatarId)
        }
    }
    // The native id moves to the new avatar id.
    for ((oldId, newId) in delta.longsById) {
        avatarHandles.remove(oldId)?.let { avatarHandles[newId] = it }
        avatarBackgroundSet.remove(oldId)
        avatarBackgroundSet.add(newId)
    }
    applyAvatarLinks(delta)
    delta.linksById.values.forEach { avatarBackgroundSet.addAll(it) }
}

fun AvatarAnimator.applyBundleChanges(delta: RenderRegistry) {
    cacheAvatarBundles(delta)
    applyBoundNames(delta)
}

fun AvatarAnimator.applyAnimationChanges(delta: RenderRegistry) = runCompletedCallbacks(delta)

/** Runs the action recorded under [key] for each avatar that has an instance. */
private fun AvatarAnimator.runBindings(delta: RenderRegistry, key: String) {
    for ((avatarId, actions) in delta.bindingsById) {
        if (avatarHandles.containsKey(avatarId)) actions[key]?.invoke()
    }
}

fun AvatarAnimator.applyVisibilityChanges(delta: RenderRegistry) = runBindings(delta, "visibility")
fun AvatarAnimator.applyAlphaChanges(delta: RenderRegistry) = runBindings(delta, "alpha")
fun AvatarAnimator.applyClickableChanges(delta: RenderRegistry) = runBindings(delta, "clickable")
fun AvatarAnimator.applyLockChanges(delta: RenderRegistry) = runBindings(delta, "lock")
fun AvatarAnimator.applyEnableChanges(delta: RenderRegistry) = runBindings(delta, "enable")
fun AvatarAnimator.applyTransformChanges(delta: RenderRegistry) = runBindings(delta, "transform")
fun AvatarAnimator.applyLayerChanges(delta: RenderRegistry) = runBindings(delta, "layer")

/** Applies the changes of [delta] at once (the caller is on the GL queue). */
fun AvatarAnimator.runUnitOn(delta: RenderRegistry) {
    clearCache(delta)
    initBundle(delta)
    applySceneChanges(delta)
    applyAvatarChanges(delta)
    applyBundleChanges(delta)
    applyAnimationChanges(delta)
    applyVisibilityChanges(delta)
    applyAlphaChanges(delta)
    applyClickableChanges(delta)
    applyLockChanges(delta)
    applyEnableChanges(delta)
    applyTransformChanges(delta)
    applyLayerChanges(delta)
}

/** Loads [bundles], applies [delta] and tells [listener] the scene is ready. */
fun AvatarAnimator.equipBundle(delta: RenderRegistry, bundles: List<BundleData>, listener: TimeCallback?) {
    bundles.forEach {
        addBundleReference(bundleReferenceMap, it.path)
        loadControlBundle(it)
    }
    runUnitOn(delta)
    listener?.onTimeChanged(delta.completedCalls.firstOrNull()?.id ?: sceneId)
}

fun AvatarAnimator.equipBundle(delta: RenderRegistry, sceneId: Long, listener: TimeCallback?) {
    runUnitOn(delta)
    listener?.onTimeChanged(sceneId)
}
