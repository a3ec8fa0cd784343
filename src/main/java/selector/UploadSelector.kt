package selector

/** The picture/video selection, under the name the AI cover page uses. */
typealias UploadSelector = picker.MediaSelector
