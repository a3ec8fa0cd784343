/*
 * Maps resolution flag codes to video sizes, copies bundled assets into app storage, and supplies
 * small helpers for sorting points, detecting status-bar layout and turning <br> tags into
 * newlines. The helpers share no state and each function stands alone; copyAssetToFile needs a
 * Context whose assets hold the named file.
 */
package app.caption.util

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import com.gyf.immersionbar.ImmersionBar
import com.meicam.sdk.NvsVideoResolution
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Comparator

object VideoEditingUtil {
    /**
     * Flag values are powers of two. Any value not listed, including 0 or a combination such as 3,
     * falls back to 1280x720. For example, 4 gives width 1080 and height 1920.
     */
    fun getVideoResolution(videoResolutionGridParam: Int): NvsVideoResolution {
        val size = NvsVideoResolution()
        val point = Point()
        when (videoResolutionGridParam) {
            1 -> point.set(1920, 1080)
            2 -> point.set(1080, 1080)
            4 -> point.set(1080, 1920)
            8 -> point.set(1440, 1080)
            16 -> point.set(1080, 1440)
            32 -> point.set(2160, 1080)
            64 -> point.set(1080, 2160)
            512 -> point.set(2520, 1080)
            1024 -> point.set(1080, 2520)
            else -> point.set(1280, 720)
        }

        size.imageWidth = point.x
        size.imageHeight = point.y
        size.bitDepth = 0
        return size
    }


    /**
     * Orders points by ascending x using Float.compareTo, so NaN sorts after every number and -0.0
     * sorts before 0.0.
     */
    class PointXComparator : Comparator<PointF> {
        override fun compare(bean1: PointF, bean2: PointF): Int {
            return bean1.x.compareTo(bean2.x)
        }
    }

    /**
     * Uses the same ordering as PointXComparator, but on y.
     */
    class PointYComparator : Comparator<PointF> {
        override fun compare(bean1: PointF, bean2: PointF): Int {
            return bean1.y.compareTo(bean2.y)
        }
    }

    /**
     * Overwrites any existing file of the same name in filesDir. The path is returned only if the
     * copy succeeded; on an IOException the partial file is removed and null is returned.
     */
    fun copyAssetToFile(context: Context, fileName: String): String? {
        val outputDir = context.filesDir
        val outFile = File(outputDir, fileName)

        try {
            context.assets.open(fileName).use { inputStream ->
                FileOutputStream(outFile).use { outputStream ->
                    val buffer = ByteArray(1024)
                    var length: Int
                    // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                    while (inputStream.read(buffer).also { length = it } > 0) {
                        outputStream.write(buffer, 0, length)
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            outFile.delete()
            return null
        }

        return outFile.absolutePath
    }

    /**
     * Returns true when the full screen height differs from the app's usable height plus the
     * status bar. For example, a 2400 screen with a 2337 app area and a 63 status bar sums to
     * 2400, which gives false.
     */
    fun isStatusBarOverlapping(activity: Activity): Boolean {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(activity) // 获取状态栏高度
        val screenHeight = ScreenUtils.getScreenHeight() // 获取屏幕高度

        //屏幕高度和真实高度+状态栏高度不同 表示状态栏悬浮
        return screenHeight != ScreenUtils.getAppScreenHeight() + statusBarHeight
    }

    /**
     * Null or empty input returns an empty string. Only the exact lowercase "<br>" is split on, so
     * "<br/>" or "<BR>" stay in the text, while "a<br>b" becomes "a\nb".
     */
    fun convertBrToNewlines(htmlString: String?): String {
        if (StringUtils.isEmpty(htmlString)) {
            return ""
        }
        val parts = htmlString!!.split("<br>")

        // 将多个部分拼接成一个字符串，并用换行符连接
        return parts.joinToString("\n")
    }
}
