package app.scene

import entity.BundleData

/**
 * A scene handed to the avatar controller: its avatars, the bundles it equips and the callbacks
 * run once it is loaded.
 */
class SceneData @JvmOverloads constructor(val id: Long = System.nanoTime()) {
    val avatars = ArrayList<AvatarData>()
    val bundles = ArrayList<BundleData>()
    val callbacks = LinkedHashMap<String, () -> Unit>()

    fun sceneId(): Long = id
}

/** An avatar placed in a scene, with the bundles bound to its instance. */
class AvatarData @JvmOverloads constructor(val id: Long = System.nanoTime()) {
    val bundles = ArrayList<BundleData>()

    /** Key of an avatar's bundle names in a [RenderRegistry]. */
    data class BundleKey(val id: Long)
}

typealias SceneLoadContext = RenderRegistry

/** Actions to run per avatar id, by name, once the avatar has an instance. */
class AvatarCompareData {
    val avatarActionMap = LinkedHashMap<Long, LinkedHashMap<String, () -> Unit>>()
}

typealias AvatarUpdate = AvatarCompareData
