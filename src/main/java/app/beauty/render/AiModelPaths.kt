package app.beauty.render

import app.faceunity.BundleConfig

/** The AI model bundles the beauty renderer loads once the kit is registered. */
object AiModelPaths {
    @JvmField
    val faceProcessor: String = BundleConfig.AI_FACE_BUNDLE

    @JvmField
    val humanProcessor: String = BundleConfig.AI_HUMAN_BUNDLE
}
