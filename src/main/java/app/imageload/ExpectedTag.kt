package app.imageload

/**
 * Marker span over the characters of one tag in a TagEditText. It draws nothing (the editor paints
 * tag backgrounds itself); it only remembers which tag covers the range and the text the range had
 * when the tag was inserted, so an edit inside the tag can be detected.
 */
class ExpectedTag(
    val tagId: String,
    val code: Int,
    val expectedContent: String
)
