package cover2

import com.arthenica.mobileffmpeg.FFmpeg

/** The sound of a video as a 16 kHz mono mp3, for recognising the spoken text. */
object VideoAudioExtractor {

    interface Callback {
        /** result: the mp3's path. */
        fun onSuccess(result: String?)

        fun onFailure(error: String?)

        /** Percent done; 100 when the mp3 is written. */
        fun onProgress(progress: Int) {}
    }

    /** Writes the sound of videoPath to outputPath (overwriting it); the callback runs when FFmpeg ends. */
    @JvmStatic
    fun extractMp3(videoPath: String, outputPath: String, callback: Callback) {
        val command = arrayOf("-y", "-i", videoPath, "-vn", "-ar", "16000", "-ac", "1", "-f", "mp3", outputPath)
        FFmpeg.executeAsync(command) { _, returnCode ->
            if (returnCode == 0) {
                callback.onProgress(100)
                callback.onSuccess(outputPath)
            } else {
                callback.onFailure("FFmpeg returned $returnCode")
            }
        }
    }
}
