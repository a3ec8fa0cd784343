/*
 * Copies raw resources into the cache directory, and burns a watermark image into a video using
 * NvsStreamingContext. exportWithWatermark builds a timeline matching the upright source size,
 * adds the watermark and the whole clip, then compiles the result into the video directory under
 * the source file's name. WatermarkCallback hears of failure from the compile-failed callback or
 * from a compile that does not start, and of success from the completion callback, which also
 * removes the timeline and clears the compile settings.
 */
package app.storage

import androidx.annotation.RawRes
import com.elvivan.tici.face.MakingDoneActivity.WatermarkCallback
import com.meicam.sdk.NvsAudioResolution
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoResolution
import util.AppDirs as DirUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ResourceUtils
import java.io.File
import java.util.Hashtable

object VideoCompositor {

    @JvmStatic
    fun saveRawResource(@RawRes rawRes: Int, fileName: String): String {
        // For example, fileName "wm.png" gives the cache directory, a separator, then "wm.png".
        val savePath = DirUtils.cacheDir() + File.separator + fileName
        ResourceUtils.copyFileFromRaw(rawRes, savePath)
        return savePath
    }

    @JvmStatic
    fun exportWithWatermark(
        mStreamingContext: NvsStreamingContext,
        videoDesPath: String,
        watermarkDesPath: String,
        listener: WatermarkCallback
    ) {
        val avFileInfo = mStreamingContext.getAVFileInfo(videoDesPath)
        var videoWidth = avFileInfo.getVideoStreamDimension(0).width
        var videoHeight = avFileInfo.getVideoStreamDimension(0).height
        val videoRotation = avFileInfo.getVideoStreamRotation(0)
        // Rotations 1 and 3 are treated as sideways, so width and height swap to the upright
        // frame; for example, a 1920x1080 stream with rotation 1 yields a 1080x1920 timeline.
        if (videoRotation == 1 || videoRotation == 3) {
            val tmp = videoWidth
            videoWidth = videoHeight
            videoHeight = tmp
        }

        val videoResolution = NvsVideoResolution()
        videoResolution.imageWidth = videoWidth
        videoResolution.imageHeight = videoHeight
        videoResolution.imagePAR = NvsRational(1, 1)

        val audioResolution = NvsAudioResolution()
        audioResolution.sampleRate = 44100
        audioResolution.channelCount = 2
        val mTimeline = mStreamingContext.createTimeline(
            videoResolution,
            NvsRational(30, 1),
            audioResolution
        )
        // Landscape videos get a watermark a sixth of their width with 50 offsets, and others a
        // quarter with 30 offsets; for example, 1920x1080 gives 320 at 50,50, and 1080x1920 gives
        // 270 at 30,30.
        mTimeline.addWatermark(
            watermarkDesPath, if (videoWidth > videoHeight)
                videoWidth / 6
            else
                videoWidth / 4, 0, 1.0f,
            3, if (videoWidth > videoHeight)
                50
            else
                30, if (videoWidth > videoHeight)
                50
            else
                30
        )
        val videoTrack = mTimeline.appendVideoTrack()
        // The clip spans the entire source, from 0 to its full duration.
        val clip = videoTrack.appendClip(videoDesPath, 0, avFileInfo.duration)
        clip.removeAllFx()

        // The output keeps the source file name but goes into the video directory, which is
        // created first if missing.
        val outPutFilePath = StoragePaths.ensureVideoDir() + FileUtils.getFileName(videoDesPath)
        // This callback only reports failure, since the outcome and cleanup are handled by the
        // second callback.
        mStreamingContext.setCompileCallback(object : NvsStreamingContext.CompileCallback {
            override fun onCompileFinished(timeline: NvsTimeline?) {
            }

            override fun onCompileProgress(timeline: NvsTimeline?, progress: Int) {
            }

            override fun onCompileFailed(timeline: NvsTimeline?) {
                listener.onWatermarkFailed()
            }

        })

        mStreamingContext.setCompileCallback2(object : NvsStreamingContext.CompileCallback2 {
            // Both outcomes clear the settings and remove the timeline, and a cancelled export
            // deletes its partial file without telling the listener.
            override fun onCompileCompleted(timeline: NvsTimeline?, isCanceled: Boolean) {
                mStreamingContext.setCompileConfigurations(null)
                mStreamingContext.removeTimeline(mTimeline)
                if (isCanceled) {
                    FileUtils.delete(outPutFilePath)
                } else {
                    listener.onWatermarkSuccess(outPutFilePath)
                }
            }

        })

        val setting = Hashtable<String, Any>()
        setting["fps"] = NvsRational(30, 1)
        setting["use operating rate"] = true

        // Clearing first drops any configuration left by an earlier compile before the new one is
        // set.
        mStreamingContext.setCompileConfigurations(null)
        mStreamingContext.setCompileConfigurations(setting)
        // The output height follows the timeline, that is, the rotation-corrected source height.
        mStreamingContext.setCustomCompileVideoHeight(mTimeline.videoRes.imageHeight)
        val result = mStreamingContext.compileTimeline(
            mTimeline,
            0,
            avFileInfo.duration,
            outPutFilePath,
            256,
            2,
            2304
        )
        // When compiling does not start, the timeline is removed here and the failure is reported
        // at once.
        if (!result) {
            mStreamingContext.removeTimeline(mTimeline)
            listener.onWatermarkFailed()
        }
    }
}
