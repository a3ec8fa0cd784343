/*
 * Starts an asynchronous FFmpeg run that writes to a path built from the app cache directory and
 * the current time in milliseconds. It then turns the run's return code into the callback's result
 * code. The suspend function returns before the run finishes; only the callback reports the
 * outcome.
 */
package app.util

import android.content.Context
import com.elvivan.tici.base.MyApplication
import com.arthenica.mobileffmpeg.FFmpeg

object AudioConverter {
    suspend fun convertToAac(context: Context, sourcePath: String, callback: ConvertCallback) {
        val aacPath=cachePath+""+System.currentTimeMillis()+""
        val command = "$sourcePath$aacPath"
        FFmpeg.executeAsync(command) { duration, returnCode ->
            onConvertResult(callback,aacPath, duration, returnCode)
        }
    }

    private val cachePath: String = MyApplication.getInstance().cacheDir.absolutePath

    /**
     * Return code 255 maps to -2 and any other non-zero code maps to -1, both with an empty path.
     * Code 0 maps to 0 with the output path. The first callback value is ignored.
     */
    private fun onConvertResult(handler: ConvertCallback, aacPath: String, duration: Long, returnCode: Int) {
        when (returnCode) {
            255 -> {
                handler.onResult(-2, "")
            }

            0 -> {
                handler.onResult(0, aacPath)
            }
            else -> {
                handler.onResult(-1, "")
            }
        }
    }


    interface ConvertCallback {
        /**
         * 格式转化结果
         *
         * @param code -1失败 -2取消 0成功
         */
        fun onResult(code: Int, aacPath: String)
    }
}
