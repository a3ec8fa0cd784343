package app.cover2

import android.Manifest
import android.app.Activity
import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import engine.GlideEngine
import java.util.ArrayList
import aop.RequirePermissions
import app.cover2.ToastHelper
import util.FileUriHelper
import util.FileUtils

/**
 * Holds no fields, so every method depends only on its arguments and on the callback it creates.
 */
object PictureSelectorUtil {

    @RequirePermissions(
        value = [
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ]
    )
    /**
     * Opens the image grid with a camera tile for an Activity. The result comes back through
     * ActivityCameraGalleryCallback, not as a return value.
     */
    fun startCameraGallery(
        activity: Activity?,
        resultBlock: (String) -> Unit
    ) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createImageEngine())
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .isPreviewImage(true)
            .isCamera(true)
            .forResult(ActivityCameraGalleryCallback(resultBlock))
    }

    /**
     * Handles picks made from a Fragment's gallery. Its logic matches the Activity callbacks: a
     * path that fails getRealPath or isValidFile ends in the toast.
     */
    class FragmentGalleryCallback(private val resultBlock: (String) -> Unit) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>?) {
            // A null or empty list drops through to the failure toast. With single selection, only
            // index 0 is ever read.
            if (!result.isNullOrEmpty()) {
                val path = PictureSelectorUtil.getRealPath(result[0])
                if (FileUtils.isValidFile(path)) {
                    // The !! relies on a path that passed isValidFile being non-null; getRealPath
                    // returns null for anything invalid.
                    resultBlock(path!!)
                    return
                }
            }
            ToastHelper.showToast("图片获取失败")
        }

        /**
         * Cancelling shows no toast and never calls resultBlock, so the caller gets no signal at
         * all.
         */
        override fun onCancel() {
        }
    }


    /**
     * Video variant: resultBlock receives the path, then the duration, width and height as
     * LocalMedia reports them.
     */
    class VideoGalleryCallback(private val resultBlock: (String, Long, Int, Int) -> Unit) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>?) {
            if (!result.isNullOrEmpty()) {
                val path = PictureSelectorUtil.getRealPath(result[0])
                if (FileUtils.isValidFile(path)) {
                    val duration = result[0].duration
                    val width = result[0].width
                    val height = result[0].height
                    // 检查视频时长是否有效
                    if (duration > 0) {
                        resultBlock(path!!, duration, width, height)
                        return
                    }
                }
            }
            ToastHelper.showToast("视频获取失败")
        }

        override fun onCancel() {

        }
    }

    /**
     * Used only by startCamera. It resolves the path with its own getPath, so the file is checked
     * once, on the returned path.
     */
    class CameraResultCallback(private val resultBlock: (String) -> Unit) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>?) {
            if (result.isNullOrEmpty()) {
                ToastHelper.showToast("图片获取失败")
                return
            }

            val localMedia = result[0]
            val path = getPath(localMedia)

            // The null check comes first because getPath returns null when a content URI cannot be
            // turned into a file.
            if (path != null && FileUtils.isValidFile(path)) {
                resultBlock(path)
            } else {
                ToastHelper.showToast("图片获取失败")
            }
        }

        override fun onCancel() {
        }

        private fun getPath(localMedia: LocalMedia): String? {
            var path = localMedia.path
            if (PictureMimeType.isContent(path)) {
                path = FileUriHelper.uriToFile(Uri.parse(path))?.absolutePath ?: return null
            }
            return path
        }
    }

    /**
     * Receives results for the Activity camera-plus-gallery picker and follows the same
     * first-item, validate, then toast rule.
     */
    class ActivityCameraGalleryCallback(private val resultBlock: (String) -> Unit) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>?) {
            if (!result.isNullOrEmpty()) {
                val path = PictureSelectorUtil.getRealPath(result[0])
                if (FileUtils.isValidFile(path)) {
                    resultBlock(path!!)
                    return
                }
            }
            ToastHelper.showToast("图片获取失败")
        }

        override fun onCancel() {
        }
    }


    /**
     * JvmStatic lets Java callers use PictureSelectorUtil.startGallery directly. isCamera(false)
     * hides the camera tile.
     */
    @JvmStatic
    @RequirePermissions(
        value = [Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE]
    )
    fun startGallery(
        activity: Activity?, resultBlock: (String) -> Unit
    ) {
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createImageEngine()).minSelectNum(1).imageSpanCount(4)
            .selectionMode(PictureConfig.SINGLE).isSingleDirectReturn(true)
            .isPreviewImage(true).isCamera(false)
            .forResult(ActivityGalleryNoCameraCallback(resultBlock))
    }


    @RequirePermissions(
        value = [Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE]
    )
    /**
     * Overload that calls the three-argument version with isDisplayCamera set to false, so no
     * camera tile is shown.
     */
    @JvmStatic
    fun startVideoGallery(
        activity: Activity?, resultBlock: (String, Long, Int, Int) -> Unit
    ) {
        startVideoGallery(
            activity, false, resultBlock
        )
    }

    /**
     * Callback for the Activity gallery without a camera tile; its behaviour matches
     * ActivityCameraGalleryCallback.
     */
    class ActivityGalleryNoCameraCallback(private val resultBlock: (String) -> Unit) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>?) {
            if (!result.isNullOrEmpty()) {
                val path = PictureSelectorUtil.getRealPath(result[0])
                if (FileUtils.isValidFile(path)) {
                    resultBlock(path!!)
                    return
                }
            }
            ToastHelper.showToast("图片获取失败")
        }

        override fun onCancel() {
        }
    }

    @RequirePermissions(
        value = [Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE]
    )
    @JvmStatic
    fun startVideoGallery(
        activity: Activity?, isDisplayCamera: Boolean, resultBlock: (String, Long, Int, Int) -> Unit
    ) {
        // Only the media type, ofVideo, and the callback differ from the image pickers. The Glide
        // engine is still set, and isDisplayCamera decides whether the grid shows a camera tile.
        PictureSelector.create(activity).openGallery(PictureMimeType.ofVideo())
            .imageEngine(GlideEngine.createImageEngine()).minSelectNum(1).imageSpanCount(4)
            .selectionMode(PictureConfig.SINGLE).isSingleDirectReturn(true)
            .isPreviewImage(true).isCamera(isDisplayCamera)
            .forResult(VideoGalleryCallback(resultBlock))
    }


    @JvmStatic
    @RequirePermissions(
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Takes a photo for an Activity and sends the saved path through CameraResultCallback.
     */
    fun startCamera(
        activity: Activity?, resultBlock: (String) -> Unit
    ) {
        // Opens the camera directly with no grid, so no selection limits are set (the library still needs its image engine).
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createImageEngine())
            .forResult(CameraResultCallback(resultBlock))
    }

    // 获取本地文件路径：content:// 路径先转为文件，文件无效时返回 null
    fun getRealPath(localMedia: LocalMedia): String? {
        var path = localMedia.path
        if (PictureMimeType.isContent(path)) {
            val uri = Uri.parse(path)
            val file = FileUriHelper.uriToFile(uri)
            // A failed conversion returns null at once, and every caller treats that as a failure.
            if (file == null) {
                return null
            }
            path = file.absolutePath
        }
        // The result is either null or a path that passed isValidFile, so callers that check
        // validity again get the same answer.
        return if (FileUtils.isValidFile(path)) path else null
    }

    @RequirePermissions(
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Fragment variant of startCameraGallery. Because PictureSelector is created from the
     * Fragment, the result is delivered to FragmentGalleryCallback.
     */
    fun startCameraGallery(
        fragment: Fragment?, resultBlock: (String) -> Unit
    ) {
        PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createImageEngine()).minSelectNum(1).imageSpanCount(4)
            .selectionMode(PictureConfig.SINGLE).isSingleDirectReturn(true)
            .isPreviewImage(true).isCamera(true)
            .forResult(FragmentGalleryCallback(resultBlock))
    }

    @RequirePermissions(
        value = [Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE]
    )
    /**
     * Fragment gallery without a camera tile. Its result goes to FragmentGalleryNoCameraCallback.
     */
    fun startGallery(
        fragment: Fragment?, resultBlock: (String) -> Unit
    ) {
        PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createImageEngine()).minSelectNum(1).imageSpanCount(4)
            .selectionMode(PictureConfig.SINGLE).isSingleDirectReturn(true)
            .isPreviewImage(true).isCamera(false)
            .forResult(FragmentGalleryNoCameraCallback(resultBlock))
    }

    /**
     * Same handling as the other image callbacks: use the first item, run getRealPath, call
     * resultBlock on success, and show the toast otherwise.
     */
    class FragmentGalleryNoCameraCallback(private val resultBlock: (String) -> Unit) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>?) {
            if (!result.isNullOrEmpty()) {
                val path = PictureSelectorUtil.getRealPath(result[0])
                if (FileUtils.isValidFile(path)) {
                    resultBlock(path!!)
                    return
                }
            }
            ToastHelper.showToast("图片获取失败")
        }

        /**
         * As in every callback here, cancelling does nothing.
         */
        override fun onCancel() {
        }
    }

}
