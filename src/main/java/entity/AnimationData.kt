package entity

/** An avatar animation: the bundle that holds it and an id unique to this instance. */
open class AnimationData @JvmOverloads constructor(
    val bundle: BundleData,
    val identity: Long = System.nanoTime()
)
