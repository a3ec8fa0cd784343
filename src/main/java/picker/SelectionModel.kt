/*
 * Runs a picture/video pick on the luck PictureSelector, then crops the first picked picture if a
 * crop engine is set. SelectionModel collects settings through chained setters, and select builds
 * the selector from them. Each result is converted to the leo LocalMedia. When cropping applies,
 * CropHostFragment is added without a view and hands itself to the CropEngine. It then gets the
 * crop result in onActivityResult, updates that item and removes itself. A failed or cancelled
 * crop turns the whole pick into a cancel.
 */
package picker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import callback.ResultCallback
import callback.ResultCallbackListener
import com.leo.picture.lib.config.PictureSelectionConfig
import com.leo.picture.lib.entity.LocalMedia
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.yalantis.ucrop.UCrop
import selectorstyle.SelectorStyle
import java.io.File

/**
 * Starts the crop of a picked picture, e.g. with UCrop.of(srcUri, destinationUri)...start(fragment.requireContext(),
 * fragment, requestCode); the crop result must come back to that fragment.
 */
fun interface CropEngine {
    fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int)
}

/**
 * One picture/video selection on the served picture selector (PictureSelector v2): what may be
 * picked, then an optional crop of a picked picture through the CropEngine, then the result.
 */
class SelectionModel internal constructor(private val activity: FragmentActivity, private val mimeType: Int) {

    /**
     * Stored as given; select raises any value below 1 to 1.
     */
    private var maxSelectNum = 1
    private var minSelectNum = 0
    /**
     * 0 means not set, so select derives the mode from the max count.
     */
    private var selectionMode = 0
    private var displayCamera = true
    private var style: SelectorStyle? = null
    private var imageEngine: ImageEngine? = null
    private var cropEngine: CropEngine? = null

    fun setSelectorStyle(style: SelectorStyle) = apply { this.style = style }

    fun setMaxSelectNum(count: Int) = apply { maxSelectNum = count }

    fun setMinSelectNum(count: Int) = apply { minSelectNum = count }

    /**
     * The cover's aspect ratio as "width:height" (e.g. "3:4"); the crop step reads it from
     * PictureSelectionConfig. Anything else leaves no fixed ratio.
     */
    fun setAspectRatio(ratio: String?) = apply {
        // Exactly two numbers are needed. "16:9" sets 16 and 9, while "4", "x:3" or "3:4:5" set
        // both to 0. The values go on the PictureSelectionConfig class, not on this model, so they
        // carry over to later selections until set again.
        val parts = ratio?.split(":")?.mapNotNull { it.trim().toFloatOrNull() }
        PictureSelectionConfig.cropAspectRatioX = if (parts?.size == 2) parts[0] else 0f
        PictureSelectionConfig.cropAspectRatioY = if (parts?.size == 2) parts[1] else 0f
    }

    /** PictureConfig.SINGLE (1) or MULTIPLE (2). */
    fun setSelectionMode(mode: Int) = apply { selectionMode = mode }

    fun isDisplayCamera(display: Boolean) = apply { displayCamera = display }

    fun setImageEngine(engine: ImageEngine) = apply { imageEngine = engine }

    fun setCropEngine(engine: CropEngine) = apply { cropEngine = engine }

    fun forResult(listener: ResultCallbackListener<LocalMedia>) {
        // forResult gives the listener a new ArrayList typed with nullable items; start passes the
        // converted list as it is. Both run through select.
        select({ listener.onResult(ArrayList<LocalMedia?>(it)) }, listener::onCancel)
    }

    fun start(callback: ResultCallback<LocalMedia>) {
        select({ callback.onResult(it) }, callback::onCancel)
    }

    private fun select(deliver: (ArrayList<LocalMedia>) -> Unit, cancel: () -> Unit) {
        // A max of 0 or below still allows one pick.
        val max = maxOf(1, maxSelectNum)
        // An explicit SINGLE or MULTIPLE wins. Otherwise max 1 gives SINGLE and, for example, max
        // 9 gives MULTIPLE.
        val mode = if (selectionMode == PictureConfig.SINGLE || selectionMode == PictureConfig.MULTIPLE) {
            selectionMode
        } else if (max == 1) PictureConfig.SINGLE else PictureConfig.MULTIPLE
        var model = PictureSelector.create(activity).openGallery(mimeType)
            .maxSelectNum(max)
            .minSelectNum(minSelectNum)
            .selectionMode(mode)
            .isCamera(displayCamera)
        // The image engine and the window animation are applied only when set; otherwise the
        // selector keeps its own defaults.
        imageEngine?.let { model = model.imageEngine(it) }
        style?.windowAnimationStyle?.let { model = model.setPictureWindowAnimationStyle(it) }
        model.forResult(object : OnResultCallbackListener<com.luck.picture.lib.entity.LocalMedia> {
            override fun onResult(result: MutableList<com.luck.picture.lib.entity.LocalMedia>) {
                // Each luck item is converted to the leo LocalMedia that callers receive.
                val medias = ArrayList(result.map { LocalMedia.from(it) })
                val first = medias.firstOrNull()
                val crop = cropEngine
                // Only a picture is cropped, and only the first one.
                if (crop != null && first != null && PictureMimeType.isHasImage(first.mimeType)) {
                    // The crop edits the first item in place, so deliver passes the same list with
                    // that item updated. A failed crop cancels the whole pick rather than
                    // delivering the uncropped items.
                    CropHostFragment.crop(activity, first, crop) { cropped ->
                        if (cropped) deliver(medias) else cancel()
                    }
                } else {
                    deliver(medias)
                }
            }

            override fun onCancel() = cancel()
        })
    }
}

/** Hosts one crop: hands itself to the CropEngine and receives the crop result. */
class CropHostFragment : Fragment() {

    /**
     * crop sets these fields before the fragment is added. They are not saved, so a recreated
     * fragment finds them null and removes itself.
     */
    private var media: LocalMedia? = null
    private var engine: CropEngine? = null
    private var done: ((Boolean) -> Unit)? = null
    private var output: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val media = media
        val engine = engine
        if (media == null || engine == null) {
            // Recreated after the process was killed: the crop cannot be finished.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            return
        }
        // The output file gets a time-stamped name in the cache directory. It is kept as the
        // fallback path when the result carries no output URI.
        val out = File(requireContext().cacheDir, "crop_${System.currentTimeMillis()}.jpg")
        output = out
        // Content and file URIs are parsed as they are; a bare path becomes a file URI.
        val src = if (media.path.startsWith("content://") || media.path.startsWith("file://")) {
            Uri.parse(media.path)
        } else {
            Uri.fromFile(File(media.path))
        }
        // Uses UCrop's request code, which onActivityResult checks before reading anything.
        engine.onStartCrop(this, src, Uri.fromFile(out), arrayListOf(media.path), UCrop.REQUEST_CROP)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code reaching this fragment is ignored.
        if (requestCode != UCrop.REQUEST_CROP) return
        val media = media
        val result = data?.let { UCrop.getOutput(it) }
        val cropped = resultCode == Activity.RESULT_OK && media != null
        if (cropped) {
            // The path of UCrop's output URI wins; without it, the planned output file is used.
            // The item's original path is replaced only when one of them exists.
            val path = result?.path ?: output?.absolutePath
            media!!.cutPath = path
            media.isCut = true
            if (path != null) media.path = path
            // Width and height are read only when an Intent came back.
            if (data != null) {
                media.width = UCrop.getOutputImageWidth(data)
                media.height = UCrop.getOutputImageHeight(data)
            }
        }
        // The fragment is removed before done runs, on success and on failure alike.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        done?.invoke(cropped)
    }

    companion object {
        private const val TAG = "picker.CropHostFragment"

        fun crop(activity: FragmentActivity, media: LocalMedia, engine: CropEngine, done: (Boolean) -> Unit) {
            val fragment = CropHostFragment()
            fragment.media = media
            fragment.engine = engine
            fragment.done = done
            // The fragment is added without a view under TAG. commitAllowingStateLoss lets the
            // transaction go through even after the activity's state is saved.
            activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
        }
    }
}
