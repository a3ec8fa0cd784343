package entity

/** The animation/prop bundles of an avatar are plain kit bundles. */
typealias Bundle2 = BundleData
