/*
 * Holds stateless editor helpers: turning "<br>" markup into newlines, copying a bundled asset
 * into the app's files directory, mapping an aspect flag to an output resolution, and ordering
 * points by x or by y. None of them share state, so they can be called in any order.
 */
package app.elvemex.editor.media

import android.content.Context
import android.graphics.Point
import android.graphics.PointF

import com.meicam.sdk.NvsVideoResolution

import com.blankj.utilcode.util.StringUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

internal object EditorHelper {
    fun replaceBreaks(text: String?): String =
        if (StringUtils.isEmpty(text)) {
            ""
        } else {
            // For example "a<br>b<br>c" becomes "a\nb\nc", and text with no "<br>" comes back
            // unchanged.
            text!!.split("<br>").joinToString(separator = "\n")
        }

    fun copyAssetToFilesDir(context: Context, fileName: String): String? {
        // The asset keeps its own name inside filesDir, and FileOutputStream truncates any
        // existing file of that name, so each call overwrites the earlier copy.
        val target = File(context.getFilesDir(), fileName)
        try {
            context.getAssets().open(fileName).use { input: InputStream ->
                FileOutputStream(target).use { out ->
                    val buffer = ByteArray(1024)
                    var len: Int
                    // read returns -1 at end of stream, which ends the loop, and the buffer is
                    // written only for the bytes actually read.
                    while ((input.read(buffer).also { len = it }) > 0) {
                        out.write(buffer, 0, len)
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        // The path is returned only when the copy succeeded; a failed copy gives null.
        return target.getAbsolutePath()
    }

    // Maps an aspect-ratio flag to the output size; unknown flags fall back to 1280x720.
    fun getResolution(type: Int): NvsVideoResolution {
        val resolution: NvsVideoResolution = NvsVideoResolution()
        var size: Point = Point()
        // The flags are distinct powers of two and mostly come in landscape/portrait pairs; for
        // example 4 gives 1080x1920. Values that are not listed, such as 128 or 256, take the else
        // branch.
        when (type) {
            1 -> {
                size.set(1920, 1080)
            }
            2 -> {
                size.set(1080, 1080)
            }
            4 -> {
                size.set(1080, 1920)
            }
            8 -> {
                size.set(1440, 1080)
            }
            16 -> {
                size.set(1080, 1440)
            }
            32 -> {
                size.set(2160, 1080)
            }
            64 -> {
                size.set(1080, 2160)
            }
            512 -> {
                size.set(2520, 1080)
            }
            1024 -> {
                size.set(1080, 2520)
            }
            else -> {
                size.set(1280, 720)
            }
        }
        resolution.imageWidth = size.x
        resolution.imageHeight = size.y
        resolution.bitDepth = 0
        return resolution
    }

    /**
     * Sorting with this puts the smallest x first, and points with equal x compare as 0, so their
     * order is left to the sort.
     */
    internal class PointXComparator : Comparator<PointF> {
        override fun compare(bean1: PointF, bean2: PointF): Int {
            // The x values are compared directly, so any difference in x orders the points.
            return bean1.x.compareTo(bean2.x)
        }
    }

    internal class PointYComparator : Comparator<PointF> {
        override fun compare(bean1: PointF, bean2: PointF): Int {
            // Ordering works the same way as PointXComparator, but on y, so the smallest y comes
            // first.
            return bean1.y.compareTo(bean2.y)
        }
    }
}
