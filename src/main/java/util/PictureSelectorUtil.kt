/*
 * Opens the PictureSelector library's picker screens for a single image, a single video or a
 * camera shot, from an Activity or a Fragment, and hands the chosen file's path to a
 * caller-supplied callback. Each start method builds a selector chain and passes one of the nested
 * OnResultCallbackListener classes to forResult, and the library later calls onResult with the
 * selection or calls onCancel. The image listeners take the first LocalMedia and turn a content
 * URI into a file path. They call the callback only when that path names an existing file, and
 * otherwise show a failure toast. No state is kept between calls, since each listener holds only
 * its own callbacks.
 */
package util

import app.cover2.ToastHelper
import aop.RequirePermissions

import android.app.Activity
import android.net.Uri

import androidx.fragment.app.Fragment

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

object PictureSelectorUtil {

    @RequirePermissions(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    /**
     * Image-only gallery for an Activity with the camera tile turned off. A null or empty result,
     * or a path that does not resolve, ends in a toast. Backing out does nothing, because
     * ImageListener.onCancel is empty.
     */
    fun startGallery(
        activity: Activity?,
        resultBlock: (String) -> Unit
    ) {
        // In SINGLE mode with isSingleDirectReturn, tapping an item returns it at once without a
        // confirm step.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createEngine())
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .isPreviewImage(true)
            .isCamera(false)
            .forResult(ImageListener(resultBlock))
    }

    @RequirePermissions(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.CAMERA"
    )
    /**
     * Goes straight to the camera with no grid, so no image engine or grid settings are set.
     * ContentPathListener converts the content URI inline instead of calling resolveImagePath.
     */
    fun startCamera(
        activity: Activity?,
        resultBlock: (String) -> Unit
    ) {
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()).forResult(ContentPathListener(resultBlock))
    }

    @RequirePermissions(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    /**
     * Same grid set-up as the image gallery, but filtered to videos. The callback receives path,
     * duration, width and height from the first LocalMedia, in that order.
     */
    fun startVideoGallery(
        activity: Activity?,
        resultBlock: (String, Long, Int, Int) -> Unit
    ) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofVideo())
            .imageEngine(GlideEngine.createEngine())
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .isPreviewImage(true)
            .isCamera(false)
            .forResult(VideoListener(resultBlock))
    }

    /**
     * isCamera(true) puts a camera tile in the grid, so CAMERA is listed with the storage
     * permissions.
     */
    @RequirePermissions(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.CAMERA"
    )
    /**
     * Results go to CameraGalleryListener, whose onResult runs the same path checks as
     * ImageListener.
     */
    fun startCameraGallery(
        activity: Activity?,
        resultBlock: (String) -> Unit
    ) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createEngine())
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .isPreviewImage(true)
            .isCamera(true)
            .forResult(CameraGalleryListener(resultBlock))
    }

    @RequirePermissions(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    /**
     * Fragment overload of the image gallery: the picker is created from the Fragment, and the
     * result goes through FragmentImageListener, whose handling matches ImageListener.
     */
    fun startGallery(
        fragment: Fragment?,
        resultBlock: (String) -> Unit
    ) {
        PictureSelector.create(fragment)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createEngine())
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .isPreviewImage(true)
            .isCamera(false)
            .forResult(FragmentImageListener(resultBlock))
    }

    @RequirePermissions(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.CAMERA"
    )
    /**
     * Fragment counterpart of the camera-tile gallery, listing the same CAMERA permission as the
     * Activity version.
     */
    fun startCameraGallery(
        fragment: Fragment?,
        resultBlock: (String) -> Unit
    ) {
        PictureSelector.create(fragment)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createEngine())
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .isPreviewImage(true)
            .isCamera(true)
            .forResult(FragmentCameraGalleryListener(resultBlock))
    }

    @RequirePermissions(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    /**
     * Adds an optional cancelBlock, which CancelableImageListener.onCancel runs when the picker is
     * cancelled. With the default null, cancelling does nothing, as in the other gallery methods.
     */
    fun startGallery(
        activity: Activity?,
        resultBlock: (String) -> Unit,
        cancelBlock: (() -> Unit)? = null
    ) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createEngine())
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .isPreviewImage(true)
            .isCamera(false)
            .forResult(CancelableImageListener(resultBlock, cancelBlock))
    }

    // Turns a content URI into a file path; null when no existing file is found.
    fun resolveImagePath(localMedia: LocalMedia): String? {
        // Starts from the LocalMedia path, which may be a plain file path or a content URI string.
        var realPath = localMedia.path
        if (PictureMimeType.isContent(realPath)) {
            val uri = Uri.parse(realPath)
            // A URI that FileUriHelper cannot map to a file returns null here, before any
            // existence check is made.
            val file = FileUriHelper.uriToFile(uri) ?: return null
            realPath = file.absolutePath
        }
        // Plain paths skip the URI step but must still exist. For example, a path to a file that
        // has since been deleted yields null.
        return realPath.takeIf { FileUtils.exists(it) }
    }

    /**
     * Reads only result[0]. startGallery sets SINGLE mode, so that entry is the one picked item.
     */
    class ImageListener(private val resultBlock: (String) -> Unit) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>?) {
            if (result.isNullOrEmpty()) {
                ToastHelper.show("图片获取失败")
            } else {
                val path = PictureSelectorUtil.resolveImagePath(result[0])
                // resolveImagePath has already filtered on existence. This check repeats it and
                // guards the path!! below.
                if (FileUtils.exists(path)) {
                    resultBlock.invoke(path!!)
                } else {
                    ToastHelper.show("图片获取失败")
                }
            }
        }

        /**
         * Left empty, so cancelling the picker gives neither a toast nor a callback.
         */
        override fun onCancel() {
        }
    }

    /**
     * Handles results the same way as ImageListener, and also holds a nullable callback for
     * cancellation.
     */
    class CancelableImageListener(
        private val resultBlock: (String) -> Unit,
        private val cancelBlock: (() -> Unit)?
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>?) {
            if (result.isNullOrEmpty()) {
                ToastHelper.show("图片获取失败")
            } else {
                val path = PictureSelectorUtil.resolveImagePath(result[0])
                if (FileUtils.exists(path)) {
                    resultBlock.invoke(path!!)
                } else {
                    ToastHelper.show("图片获取失败")
                }
            }
        }

        override fun onCancel() {
            // When cancelBlock is null, the safe call makes this a no-op.
            cancelBlock?.invoke()
        }
    }

    /**
     * Serves the Fragment camera-tile gallery. Its result handling matches ImageListener.
     */
    class FragmentCameraGalleryListener(private val resultBlock: (String) -> Unit) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>?) {
            if (result.isNullOrEmpty()) {
                ToastHelper.show("图片获取失败")
            } else {
                val path = PictureSelectorUtil.resolveImagePath(result[0])
                if (FileUtils.exists(path)) {
                    resultBlock.invoke(path!!)
                } else {
                    ToastHelper.show("图片获取失败")
                }
            }
        }

        override fun onCancel() {
        }
    }

    /**
     * Serves the Fragment image gallery. Its result handling matches ImageListener.
     */
    class FragmentImageListener(private val resultBlock: (String) -> Unit) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>?) {
            if (result.isNullOrEmpty()) {
                ToastHelper.show("图片获取失败")
            } else {
                val path = PictureSelectorUtil.resolveImagePath(result[0])
                if (FileUtils.exists(path)) {
                    resultBlock.invoke(path!!)
                } else {
                    ToastHelper.show("图片获取失败")
                }
            }
        }

        override fun onCancel() {
        }
    }

    /**
     * Serves the Activity camera-tile gallery. Its result handling matches ImageListener.
     */
    class CameraGalleryListener(private val resultBlock: (String) -> Unit) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>?) {
            if (result.isNullOrEmpty()) {
                ToastHelper.show("图片获取失败")
            } else {
                val path = PictureSelectorUtil.resolveImagePath(result[0])
                if (FileUtils.exists(path)) {
                    resultBlock.invoke(path!!)
                } else {
                    ToastHelper.show("图片获取失败")
                }
            }
        }

        override fun onCancel() {
        }
    }

    class ContentPathListener(private val resultBlock: (String) -> Unit) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>?) {
            if (result.isNullOrEmpty()) {
                ToastHelper.show("图片获取失败")
            } else {
                // The raw path comes from the camera result and may be a content URI string.
                var path = result[0].path
                if (PictureMimeType.isContent(path)) {
                    val uri = Uri.parse(path)
                    // path becomes null when the URI has no backing file, so the exists check
                    // below decides between the callback and the toast.
                    path = FileUriHelper.uriToFile(uri)?.absolutePath
                }
                if (FileUtils.exists(path)) {
                    resultBlock.invoke(path!!)
                } else {
                    ToastHelper.show("图片获取失败")
                }
            }
        }

        override fun onCancel() {
        }
    }

    /**
     * Sends the video's path through resolveImagePath, so a content URI is converted the same way
     * as for images.
     */
    class VideoListener(
        private val resultBlock: (String, Long, Int, Int) -> Unit
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>?) {
            if (!result.isNullOrEmpty()) {
                val path = PictureSelectorUtil.resolveImagePath(result[0])
                val duration = result[0].duration
                val width = result[0].width
                val height = result[0].height
                // A video is rejected when its duration is zero or negative. For example, a
                // selection reporting duration 0 shows the video toast even if the file exists.
                if (FileUtils.exists(path) && duration > 0) {
                    resultBlock.invoke(path!!, duration, width, height)
                    // Returning here skips the shared failure toast below. Every other branch
                    // reaches that toast, including a null or empty result.
                    return
                }
            }
            ToastHelper.show("视频获取失败")
        }

        override fun onCancel() {
        }
    }
}
