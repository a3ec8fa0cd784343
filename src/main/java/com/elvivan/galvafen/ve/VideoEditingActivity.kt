/*
 * Sets up a video editing screen from two intent extras: a required scene bean and an optional
 * image URI string. createViewModel reads the global creation mode and the scene's orientation. It
 * builds either a ShortVideoEditingClip (mode 2) or a CaptionProcessor (any other mode), and hands
 * it to the view model. checkMemberResult, which CheckMemberResultCallback triggers, marks the
 * intent with noPay and then asks the view model's SDK service to split the image with 40 px
 * padding.
 */
package com.elvivan.galvafen.ve

import android.os.Bundle
import com.elvivan.galvafen.databinding.ActivityVideoEditingBinding

class VideoEditingActivity : FrameworkVideoActivity<ActivityVideoEditingBinding, VideoEditingViewModel>() {

    /**
     * Resolved on first access; the !! throws if the intent has no "sceneBean" parcelable.
     */
    private val sceneBean by lazy {
        intent.getParcelableExtra<UserScenarioBean>("sceneBean")!!
    }
    /**
     * Null when the extra is absent; it is passed unchanged as streamAssetsPath.
     */
    private val imageUri by lazy {
        intent.getStringExtra("imageUri")
    }
    /**
     * Created once with empty text and name, then passed as sourceId on every checkMemberResult
     * call.
     */
    private val subtitleInfoBean by lazy {
        SubtitleData(
            text = "",
            displayName = "",
            isAIGenerated = false
        )
    }
    override fun onNetworkError() {

    }

    override fun onServerError() {

    }

    override fun onBindingColor() {

    }

    override fun onInit(savedInstanceState: Bundle?, creator: Boolean) {
        super.onInit(savedInstanceState, creator)
    }
    /**
     * Holds a strong reference to the activity and runs checkMemberResult whatever the success
     * flag is.
     */
    class CheckMemberResultCallback(private val activity: VideoEditingActivity) :
        (Boolean) -> Unit {
        override fun invoke(success: Boolean) {
            activity.checkMemberResult()
        }
    }
    override fun createViewModel(): VideoEditingViewModel {
        val creationMode = UserCreationMode.creationMode
        // Only a VERTICAL scene maps to VERTICAL_VALUE; every other orientation value maps to
        // HORIZONTAL_VALUE.
        val sceneId: Int = if (sceneBean.VerticalHorizontalEnum == LevelOfInformation.VERTICAL) LevelOfInformation.VERTICAL_VALUE else LevelOfInformation.HORIZONTAL_VALUE
        val shortVideoClip = if (creationMode == 2) {
            // A missing media type falls back to OFFLINE before its subtype is read.
            val mediaType = sceneBean.MediaTypeEnum ?: MediaCategory.OFFLINE
            // Vertical scenes use the fixed value 256; other scenes take the media type's subtype.
            val mediaSubType = (if (sceneBean.VerticalHorizontalEnum != LevelOfInformation.VERTICAL) {
                mediaType.getMediaSubtype()
            } else 256)
            ShortVideoEditingClip(
                scenePresetId = sceneId,
                projectId = null,
                isSpeedMode = true,
                coverText = "",
                coverTitleStyle = null,
                wordArtPath = "",
                wordArt = mediaSubType,
                variantId = null
            )
        } else {
            // Used for every creation mode except 2; the mode itself is passed as num and the
            // language key is fixed to zh_cn.
            CaptionProcessor(
                num = creationMode,
                mSid = sceneId,
                mIsSpeedCreate = true,
                currentLanguageCacheKey = "zh_cn",
                mSource = 0
            )
        }
        return VideoEditingViewModel(shortVideoClip, null, this, 2)
    }

    override fun initVB(): ActivityVideoEditingBinding {
        return ActivityVideoEditingBinding.inflate(layoutInflater)
    }

    override fun onExport() {

    }

    override fun onMemberResult() {
        activityOnUserInteraction?.let { activity ->
        }
    }

    /**
     * 检查会员结果
     */
    fun checkMemberResult() {
        val wordArtInfoList = WordArtInfoList(LicenseEntitlementActivity.singleWordArt(false))
        // Written into this activity's own intent before the split call, so later reads of the
        // intent see noPay = true.
        intent.putExtra("noPay", true)
        viewModel.getSdkService().splitImageWithPadding(
            streamAssetsPath = imageUri,
            width = videoWordArtData,
            height = wordArtInfoList,
            paddingPx = 40,
            sourceId = subtitleInfoBean,
            aspectRatio = 0
        )
    }

}
