package app.beauty.render

/**
 * The licence data the FaceUnity kit is registered with. This build carries no licence, so the data
 * is empty and registration fails; the renderers then run without beauty effects.
 */
object HashPrefixSearch {
    @JvmStatic
    fun solve(): ByteArray = ByteArray(0)
}
