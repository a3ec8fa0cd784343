package app.faceunity

/**
 * Paths (under assets) of the FaceUnity bundles the camera renderer loads: the face and body AI
 * models, and the background bundles used to put a picture behind the segmented person.
 */
object BundleConfig {
    const val AI_FACE_BUNDLE = "model/ai_face_processor.bundle"
    const val AI_HUMAN_BUNDLE = "model/ai_human_processor.bundle"
    const val BG_IMAGE_BUNDLE = "effect/bg_seg_custom.bundle"
    const val DEFAULT_BG_BUNDLE = "effect/bg_seg_default.bundle"
}
