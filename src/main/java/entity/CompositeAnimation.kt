package entity

/**
 * An animation made of a root bundle, child bundles played with it and linked bundles it needs
 * loaded.
 */
class CompositeAnimation @JvmOverloads constructor(
    bundle: BundleData,
    val children: ArrayList<BundleData> = ArrayList(),
    val linkedBundles: ArrayList<BundleData> = ArrayList()
) : AnimationData(bundle) {
    val childBundles: ArrayList<BundleData> get() = children
}
