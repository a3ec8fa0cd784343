/*
 * Inspects, cuts and converts a video and its audio using Android media classes and mobile-ffmpeg.
 * Every output goes into the caller's cache directory, named with a millisecond timestamp. The
 * container probes release their extractor or retriever in finally blocks and turn errors into
 * false or null. The FFmpeg helpers that write files run synchronously and return null on a
 * nonzero exit code or a too-small output. transcodeVideo combines the configured trim limit with
 * calcScaledSize, and it re-encodes only when scaling is needed.
 */
package valralio.video

import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever

import com.arthenica.mobileffmpeg.Config
import com.elvivan.module.utils.MyMMKVUtil

import com.arthenica.mobileffmpeg.FFmpeg

import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/** 视频处理：容器级提取封面 / 检测音频 / 音频提取 / 转码（含裁剪）。 */
object VideoProcessor {

    const val MAX_SHORT_SIDE = 1080
    const val MAX_LONG_SIDE = 1920

    /**
     * Uses three decimals under Locale.US so the separator is always a dot, as FFmpeg time options
     * expect; for example, 2.5f becomes 2.500.
     */
    fun formatSeconds(s: Float): String = String.format(Locale.US, "%.3f", s)

    // ──────────────────────── 容器级工具 ────────────────────────

    fun hasAudioTrack(srcPath: String): Boolean {
        val ext = MediaExtractor()
        return try {
            // A track counts as audio when its MIME type starts with audio/; an unreadable source
            // yields false.
            ext.setDataSource(srcPath)
            (0 until ext.trackCount).any { i ->
                ext.getTrackFormat(i).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
            }
        } catch (_: Exception) {
            false
        } finally {
            try {
                ext.release()
            } catch (_: Exception) {
            }
        }
    }

    fun extractCoverFrame(srcPath: String): Bitmap? {
        val r = MediaMetadataRetriever()
        return try {
            r.setDataSource(srcPath)
            // Takes the sync frame nearest to time 0 rather than an exact frame, and returns null
            // on any failure.
            r.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } catch (_: Exception) {
            null
        } finally {
            try {
                r.release()
            } catch (_: Exception) {
            }
        }
    }

    // ──────────────────────── FFmpeg 操作 ────────────────────────

    /**
     * 检测 WAV 音频是否为真人说话。
     * 使用 FFmpeg silencedetect + volumedetect 识别静音段和音量统计。
     *
     * @param wavPath       WAV 音频文件路径
     * @param durationSec   原始裁剪时长（秒），用于计算静音占比
     * @return true = 真人说话，false = 无声/纯背景音乐
     */
    fun checkAudioLevel(wavPath: String, durationSec: Int = 30): Boolean {
        // The exit code is not checked; the statistics are parsed from Config's last command
        // output, so this call and the read below must run back to back.
        FFmpeg.execute(arrayOf(
            "-y", "-i", wavPath,
            "-af", "silencedetect=noise=-30dB:d=0.3,volumedetect",
            "-f", "null", "-"
        ))
        val output = Config.getLastCommandOutput() ?: return false

        // 1. 累加所有 silence_duration
        var totalSilenceSec = 0f
        // Sums every reported silent stretch; a value that fails to parse counts as 0.
        Regex("""silence_duration:\s*([\d.]+)""")
            .findAll(output)
            .forEach { totalSilenceSec += it.groupValues[1].toFloatOrNull() ?: 0f }

        // 2. 解析 volumedetect 统计
        val meanVolume = Regex("""mean_volume:\s*(-?[\d.]+)\s*dB""")
            .find(output)?.groupValues?.get(1)?.toFloatOrNull() ?: -100f
        val maxVolume = Regex("""max_volume:\s*(-?[\d.]+)\s*dB""")
            .find(output)?.groupValues?.get(1)?.toFloatOrNull() ?: -100f

        // 3. 判定条件（满足任一则判定为无效）
        val silenceRatio = totalSilenceSec / (durationSec.takeIf { it > 0 } ?: 30)

        // A missing volume statistic defaults to -100 dB and fails the first check. For example,
        // mean -25 dB, max -10 dB and 10 of 30 s silent pass all three checks and return true.
        return when {
            // 显著更接近静音（需 > -40dB）
            meanVolume <= -40f -> false
            // 静音段过多（超过有效时长的 80%）
            silenceRatio >= 0.8f -> false
            // 无高音量帧（需峰值 > meanVolume + 10dB）而非纯背景音乐
            maxVolume - meanVolume < 10f -> false
            else -> true
        }
    }

    /** 从视频提取前30秒音频为 WAV (16kHz, 16bit, 单声道)。 */
    fun extractAudioToWav(srcPath: String, cacheDir: String): String? {
        // The -t 30 flag caps the WAV at 30 s, which at 16 kHz, 16-bit mono is at most about 960
        // KB; files of 4096 bytes or less are deleted and reported as failures.
        val path = "$cacheDir/digital_audio_${System.currentTimeMillis()}.wav"
        val cmd = arrayOf(
            "-y", "-i", srcPath, "-t", "30", "-vn", "-acodec", "pcm_s16le",
            "-ar", "16000", "-ac", "1", path
        )
        if (FFmpeg.execute(cmd) != 0) return null
        val file = File(path)
        if (!file.exists() || file.length() <= 4096) {
            file.delete()
            return null
        }
        return path
    }

    /** 裁剪 m4a 音频片段（-c copy，无损快速）。 */
    fun trimVoice(srcPath: String, startSeconds: Float, durationSeconds: Float, cacheDir: String): String? {
        // A zero or negative duration returns before FFmpeg runs, and a negative start is clamped
        // to 0.
        if (durationSeconds <= 0f) return null
        val path = "$cacheDir/voice_trim_${System.currentTimeMillis()}.m4a"
        val cmd = arrayOf(
            "-y",
            "-ss", formatSeconds(startSeconds.coerceAtLeast(0f)),
            "-i", srcPath,
            "-t", formatSeconds(durationSeconds),
            "-c", "copy",
            path
        )
        if (FFmpeg.execute(cmd) != 0) return null
        val file = File(path)
        // Output of 1024 bytes or less is deleted and treated as failure.
        if (!file.exists() || file.length() <= 1024) {
            file.delete()
            return null
        }
        return path
    }

    /** 保存封面 JPEG（quality=95），返回文件路径。 */
    fun saveCoverJpeg(bitmap: Bitmap, cacheDir: String): String? {
        val path = "$cacheDir/digital_cover_${System.currentTimeMillis()}.jpg"
        return try {
            // use closes the stream even if compress throws; the path is returned whenever no
            // exception escapes.
            FileOutputStream(path).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos)
            }
            path
        } catch (_: Exception) {
            null
        }
    }

    // ──────────────────────── 转码核心 ────────────────────────

    /** 按比例缩放后短边 <= [MAX_SHORT_SIDE]、长边 <= [MAX_LONG_SIDE]，输出偶数。宽高无效或无需缩放返回 null。 */
    fun calcScaledSize(width: Int, height: Int): Pair<Int, Int>? {
        if (width <= 0 || height <= 0) return null
        val longSide = maxOf(width, height)
        val shortSide = minOf(width, height)
        // Sizes already within the limits, such as 1920x1080 or 1080x1920, need no scaling.
        if (longSide <= MAX_LONG_SIDE && shortSide <= MAX_SHORT_SIDE) return null
        // The smaller ratio satisfies both limits. For example, 3840x2160 gives min(0.5, 0.5) =
        // 0.5 and becomes 1920x1080; an odd result drops by one to stay even.
        val scale = minOf(MAX_LONG_SIDE.toFloat() / longSide, MAX_SHORT_SIDE.toFloat() / shortSide)
        val nw = (width * scale).toInt().let { if (it % 2 != 0) it - 1 else it }
        val nh = (height * scale).toInt().let { if (it % 2 != 0) it - 1 else it }
        return nw to nh
    }

    /** 用 FFmpeg 裁剪(≤MaxTrimSeconds秒) + 缩放。无需处理时返回原路径，成功返回输出路径，失败返回 null。 */
    fun transcodeVideo(srcPath: String, durationMs: Long, width: Int, height: Int, cacheDir: String): String? {
        val maxMs = MyMMKVUtil.getMaxTrimSeconds() * 1000L
        val needTrim = durationMs > maxMs
        val scaledSize = calcScaledSize(width, height)
        // When neither trimming nor scaling is needed, the caller's own input path comes back
        // rather than a new file.
        if (!needTrim && scaledSize == null) return srcPath

        val outPath = "$cacheDir/digital_out_${System.currentTimeMillis()}.mp4"
        val cmd = mutableListOf("-y")
        if (needTrim) {
            // Placed before -i, these options keep only the first maxMs/1000 whole seconds of the
            // input.
            cmd += listOf("-ss", "0", "-t", (maxMs / 1000).toString())
        }
        cmd += listOf("-i", srcPath)

        if (scaledSize != null) {
            // Scaling forces a re-encode to H.264 and AAC, and +faststart puts the MP4 index at
            // the front of the file.
            cmd += listOf(
                "-vf", "scale=${scaledSize.first}:${scaledSize.second}",
                "-c:v", "libx264",
                "-preset", "veryfast",
                "-crf", "23",
                "-c:a", "aac",
                "-b:a", "128k",
                "-movflags", "+faststart"
            )
        } else {
            // Trim-only runs copy both streams without re-encoding.
            cmd += listOf("-c", "copy")
        }

        cmd += outPath
        return if (FFmpeg.execute(cmd.toTypedArray()) == 0) outPath else null
    }
}
