package com.elvivan.galvafen.ve

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.elvivan.galvafen.ve.bean.TitleCaptionInfoBean
import mvp.MvpView
import videoediting.VideoEditingPresenter

/**
 * Base of this line's video editing screen (VideoEditingActivity): an MVP activity whose presenter
 * Hilt fills, plus the editing state (view model) the subclass builds. The binding is inflated by
 * the base through the binding type argument; initVB is the subclass's own factory for it.
 * Order in onCreate: createViewModel, onBindingColor, then onInit (creator = first creation).
 */
abstract class FrameworkVideoActivity<VB : ViewBinding, VM : VideoEditingViewModel> :
    Hilt_VideoEditingActivity<VB, MvpView, VideoEditingPresenter>() {

    lateinit var viewModel: VM
        private set

    /** Width in px of the word art placed on the video; 0 until one is placed. */
    var videoWordArtData: Int = 0

    /** Set when the user touches this screen; null before the first touch. */
    var activityOnUserInteraction: Activity? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
        onBindingColor()
        onInit(savedInstanceState, savedInstanceState == null)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        activityOnUserInteraction = this
    }

    open fun onInit(savedInstanceState: Bundle?, creator: Boolean) {}

    /** The title captions of the video, as the title panel (VeTitleFragment) lists them. */
    fun getNvsTitleCaptionInfoList(): MutableList<TitleCaptionInfoBean> = viewModel.titleCaptionInfoList

    abstract fun createViewModel(): VM
    abstract fun initVB(): VB
    abstract fun onNetworkError()
    abstract fun onServerError()
    abstract fun onBindingColor()
    abstract fun onExport()
    abstract fun onMemberResult()
}

/** Marker of what an editing session starts from: a scene preset clip or a caption job. */
interface EditingClip

/**
 * Editing state of one session: what it starts from, the project path (null for a new project),
 * the screen that owns it and the source it was opened from.
 */
open class VideoEditingViewModel(
    val clip: EditingClip,
    val projectPath: String?,
    val owner: LifecycleOwner,
    val source: Int
) {
    val titleCaptionInfoList = mutableListOf<TitleCaptionInfoBean>()
    private val sdkService = VideoSdkService()

    fun getSdkService(): VideoSdkService = sdkService
}

/**
 * Entry to the editing engine. The engine is not available here, so each call reports that it did
 * nothing (false).
 */
class VideoSdkService {
    fun splitImageWithPadding(
        streamAssetsPath: String?,
        width: Int,
        height: WordArtInfoList,
        paddingPx: Int,
        sourceId: SubtitleData,
        aspectRatio: Int
    ): Boolean = false
}
