/*
 * Stand-in for the render kit's service holder (a FaceUnity-style render bridge): it hands out the
 * engine parts that controls and scenes talk to. The native render engine is not part of this
 * build: the parts handed out record what is set on them and render nothing (see [KitBackend]).
 */
package app.factory

class KitServiceHolder private constructor() {

    /** The backend every control writes its values to; made on first use. */
    @get:JvmName("aiCoverBackend")
    val aiCover: KitBackend by lazy { KitBackend() }

    private val propSync by lazy { PropSyncControllerFactory() }

    fun getAiCover() = aiCover

    fun getContract() = aiCover

    fun getBackend() = aiCover

    fun createBackend() = aiCover

    /** A new segmentation engine on every call. */
    fun createSegmentEngine() = SegmentEngineFactory()

    fun services(): KitServiceHolder = this

    private val animator by lazy { AvatarAnimatorFactory() }

    /** The one avatar controller shared by all kit states, so they drive the same avatar handles. */
    fun createAnimator(): app.scene.AvatarAnimator = animator

    /** The one property engine shared by all controls (each control keys its calls). */
    fun propSyncController() = propSync

    companion object {
        private val holder by lazy { KitServiceHolder() }

        @JvmStatic
        fun getInstance(): KitServiceHolder = holder

        @get:JvmName("instance")
        val instance: KitServiceHolder get() = holder

        val kit: KitServiceHolder get() = holder

        val platformRoot: KitServiceHolder get() = holder

        val factory: Companion get() = this

        fun engineFactory(): KitServiceHolder = holder
    }
}
