/*
 * Stand-in for the native avatar engine of the avatar/effects rendering SDK (the scene, slot and
 * hit-test calls of a FaceUnity-style avatar kit). The SDK is not served: no native engine runs in
 * this build, so each call does nothing and every query reports that nothing was hit.
 */
package engine

object AvatarEngine {

    /** Loads a bundle file into the engine; 0: nothing was loaded. */
    @JvmStatic
    fun createItem(path: String): Int = 0

    /** Releases a loaded bundle; nothing is loaded here, so nothing is released. */
    @JvmStatic
    fun destroyItem(handle: Int) {}

    @JvmStatic
    fun setSceneState(handle: Int, enable: Boolean) {}

    @JvmStatic
    fun rebindSlotReference(handle: Int, slots: IntArray) {}

    @JvmStatic
    fun clearAvatarPlaceholders(handle: Int, slots: IntArray) {}

    /** No avatar is drawn, so no point of [rect] hits one: 0. */
    @JvmStatic
    fun hitTest(handle: Int, rect: FloatArray): Int = 0

    /** No bundle is drawn, so none is hit: 0. */
    @JvmStatic
    fun bundleHit(sceneHandle: Int, bundleHandle: Int): Int = 0
}
