package app.util

import android.content.Context

/**
 * Turns a video's sound track into an AAC file (through [AudioConverter]); the callback gets
 * 0 and the file path on success, a negative code and "" otherwise.
 */
object VideoToAudioConverter {

    interface Callback {
        fun onTranslateResult(result: Int, out: String)
    }

    suspend fun convert(context: Context, videoPath: String, callback: Callback) {
        AudioConverter.convertToAac(context, videoPath, object : AudioConverter.ConvertCallback {
            override fun onResult(code: Int, aacPath: String) = callback.onTranslateResult(code, aacPath)
        })
    }
}
