/*
 * Counts the faces in a bitmap with ML Kit face detection and blocks the calling thread until the
 * result arrives. Each call builds its own detector and closes it. Any exception becomes -1, so
 * callers can tell a failure apart from zero faces.
 */
package valralio.video

import android.graphics.Bitmap

import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions

/**
 * 本地人脸检测：基于 ML Kit FaceDetection。
 */
object FaceCounter {

    /**
     * 检测位图中的人脸数。同步阻塞调用——务必在非主线程执行。
     * @return 人脸数量；检测异常时返回 -1，由调用方决定失败策略。
     */
    fun countFaces(bitmap: Bitmap): Int {
        return try {
            val opts = FaceDetectorOptions.Builder()
                .setPerformanceMode(1)
                .build()
            val detector = FaceDetection.getClient(opts)
            try {
                // Tasks.await blocks until the detection task finishes, and the size of the
                // returned list is the face count; rotation 0 treats the bitmap as upright.
                Tasks.await(detector.process(InputImage.fromBitmap(bitmap, 0))).size
            } finally {
                detector.close()
            }
        } catch (e: Exception) {
            LogUtils.e("数字人-ML Kit 人脸检测失败", e.message)
            -1
        }
    }
}
