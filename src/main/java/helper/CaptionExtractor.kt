package helper

import app.util.Mp3Extractor

/**
 * First step of making captions from a video: its sound as a 16 kHz mono mp3 (Mp3Extractor), which
 * is then uploaded for speech recognition. [callback] gets 0 and the mp3 path, or -2 (cancelled) /
 * -1 (failed) and "".
 */
object CaptionExtractor {
    @JvmStatic
    fun extractCaptions(videoPath: String, callback: (Int, String) -> Unit) {
        Mp3Extractor.extractAudio(videoPath) { result, outputPath -> callback(result, outputPath ?: "") }
    }
}
