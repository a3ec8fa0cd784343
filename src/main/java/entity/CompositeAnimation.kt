package entity

/**
 * An animation made of a root bundle, child bundles played with it and linked bundles it needs
 * loaded.
 */
class CompositeAnimation @JvmOverloads constructor(
    bundle: ControlBundle,
    val children: ArrayList<ControlBundle> = ArrayList(),
    val linkedBundles: ArrayList<ControlBundle> = ArrayList()
) : AnimationData(bundle) {
    val childBundles: ArrayList<ControlBundle> get() = children
}
