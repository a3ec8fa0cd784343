package entity

/**
 * A resource bundle of the effect kit: the bundle file's path, its name (the file name unless
 * given) and an id unique to this instance. The path is the key under which the kit registers the
 * loaded bundle.
 */
open class BundleData @JvmOverloads constructor(
    val path: String,
    val name: String = path.substringAfterLast('/'),
    val id: Long = System.nanoTime()
) {
    /** The name the kit loads the bundle under. */
    val type: String get() = name

    /** Registry key of the loaded bundle. */
    fun handle(): String = path

    fun getIds(): String = path

    fun getKey(): String = path

    fun getValue(): String = path

    fun bundleKey(): String = path

    val bundleId: String get() = path

    /** The name the kit registers the bundle's items under. */
    val label: String get() = name

    override fun toString(): String = "ControlBundle(path=$path, name=$name, id=$id)"
}
