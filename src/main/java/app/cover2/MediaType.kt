package app.cover2

/** Kind of a downloaded media file; it decides the file extension (MP4: .mp4, IMAGE: .jpg). */
enum class MediaType {
    IMAGE,
    MP4
}
