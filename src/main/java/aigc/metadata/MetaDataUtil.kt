/*
 * Labels media files as AI-generated by embedding a JSON record that holds the producer, a
 * producer-based id, the app package as propagator and a user-based id. For video, it builds an
 * FFmpeg command that copies the streams and existing tags into a new file beside the input, then
 * returns that file's path. If FFmpeg fails, it returns the original path instead. For images, it
 * writes the record into the EXIF user comment of the given file in place.
 */
package aigc.metadata

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.AppUtils
import com.elvivan.galvafen.bean.AigcBean
import com.elvivan.galvafen.bean.AigcFatherBean
import com.arthenica.mobileffmpeg.FFmpeg
import com.blankj.utilcode.util.FileUtils
import json.JsonUtils
import android.media.ExifInterface
import android.os.Build
import androidx.annotation.RequiresApi
import java.io.File
import java.io.IOException

object MetaDataUtil {
    @JvmStatic
    fun writeVideoMetadata(
        videoPath: String,
        producerName: String,
        userId: String,
        suffix: String? = null
    ):String {
        LogUtils.d("视频元数据写入", "0000",videoPath)
        val file = File(videoPath)
        val filename = file.name
        // Keeps the directory with its trailing separator, e.g. "/a/b/v.mp4" gives "/a/b/".
        val inputPath = videoPath.removeSuffix(filename)

        // Output sits next to the input with a millisecond prefix, e.g. "/a/b/<millis>_v.mp4", so
        // the input is never overwritten.
        val outputPath =
            inputPath+ System.currentTimeMillis()+"_"+file.name
        // Removes any leftover file so FFmpeg does not find an existing output.
        if (FileUtils.isFileExists(outputPath)) {
            FileUtils.delete(outputPath)
        }
        LogUtils.d("视频元数据写入", "1111", outputPath)
        // 1) 组装你的 AIGC JSON
        val propagateId = if (suffix.isNullOrEmpty()) {
            "${producerName}-${System.currentTimeMillis()}-$userId"
        } else {
            "${producerName}-${System.currentTimeMillis()}-$userId-${suffix}"
        }

        val propagatId = if (suffix.isNullOrEmpty()) {
            "${userId}-${System.currentTimeMillis()}"
        } else {
            "${userId}-${System.currentTimeMillis()}-${suffix}"
        }

        val aigcBean =   AigcBean().apply {
            label = "1"
            contentProducer =producerName
            produceID =propagateId
            contentPropagator = AppUtils.getAppPackageName()
            propagateID = propagatId
        }
        val aigcFatherBean =   AigcFatherBean().apply {
            aigc = aigcBean
        }
        val jsonObj = JsonUtils.toJson(aigcBean)

        LogUtils.d("视频元数据写入","2222", jsonObj)
        // 2) 构造命令
        val cmd = mutableListOf<String>().apply {
            addAll(listOf("-i", videoPath))
            addAll(listOf("-metadata",  "AIGC=$jsonObj"))
            // Without this flag the mov/mp4 muxer drops custom keys such as AIGC.
            addAll(listOf("-movflags", "use_metadata_tags"))
            addAll(listOf("-map_metadata", "0"))                     // 把输入里已有的元数据都映射过去
            addAll(listOf("-codec", "copy", outputPath))             // 只改元数据，不转码
        }
        // 3) 执行
        return  if (FFmpeg.execute(cmd.toTypedArray()) == 0){
            LogUtils.d("视频元数据写入","成功")
             outputPath
        }else {
            LogUtils.d("视频元数据写入","失败")
            videoPath
        }

    }


    /**
     * The File constructor of android.media.ExifInterface needs API 29, hence the annotation.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    @JvmStatic
    fun writeExifMetadata(
        file: File,
        producerName: String,
        userId: String,
        suffix: String? = null
    ) {
        val propagateId = if (suffix.isNullOrEmpty()) {
            "${producerName}-${System.currentTimeMillis()}-$userId"
        } else {
            "${producerName}-${System.currentTimeMillis()}-$userId-${suffix}"
        }

        val propagatId = if (suffix.isNullOrEmpty()) {
            "${userId}-${System.currentTimeMillis()}"
        } else {
            "${userId}-${System.currentTimeMillis()}-${suffix}"
        }

        val aigcBean =   AigcBean().apply {
            label = "1"
            contentProducer =producerName
            produceID =propagateId
            contentPropagator = AppUtils.getAppPackageName()
            propagateID = propagatId
        }
        val aigcFatherBean =   AigcFatherBean().apply {
            aigc = aigcBean
        }
        // Only IOException is caught. It is printed and the method returns silently, so callers
        // cannot tell whether the comment was saved.
        try {
            val exif = ExifInterface(file)
            val jsonObj = JsonUtils.toJson(aigcFatherBean)
            exif.setAttribute(ExifInterface.TAG_USER_COMMENT, jsonObj)
            exif.saveAttributes()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
