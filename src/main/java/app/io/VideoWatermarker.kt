package app.io

import androidx.annotation.RawRes
import app.storage.VideoCompositor
import com.elvivan.tici.face.MakingDoneActivity
import com.meicam.sdk.NvsStreamingContext

/**
 * Watermarking of saved videos; the work is done by
 * [VideoCompositor] (raw resource copied to a file, timeline exported with the watermark).
 */
object VideoWatermarker {

    interface SaveCallback {
        fun onSuccess(saveFilePath: String?)
        fun onFail()
    }

    /** Copies the raw resource to a cache file named [fileName] and returns its path. */
    @JvmStatic
    fun getRawResourcePath(@RawRes rawRes: Int, fileName: String): String =
        VideoCompositor.saveRawResource(rawRes, fileName)

    @JvmStatic
    fun addWatermark(context: NvsStreamingContext, videoPath: String, watermarkPath: String, callback: SaveCallback) {
        VideoCompositor.exportWithWatermark(context, videoPath, watermarkPath, object : MakingDoneActivity.WatermarkCallback {
            override fun onWatermarkSuccess(path: String?) = callback.onSuccess(path)
            override fun onWatermarkFailed() = callback.onFail()
        })
    }

    @JvmStatic
    fun saveWithWatermark(context: NvsStreamingContext, videoPath: String, watermarkPath: String, callback: SaveCallback) =
        addWatermark(context, videoPath, watermarkPath, callback)
}
