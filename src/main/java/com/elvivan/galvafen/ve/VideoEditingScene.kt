package com.elvivan.galvafen.ve

import android.os.Parcelable
import com.elvivan.galvafen.ve.bean.TitleCaptionInfoBean
import kotlinx.parcelize.Parcelize

/*
 * The scene and clip types VideoEditingActivity builds its editing session from. The int values are
 * the editor's aspect-ratio codes (as VeBackgroundCustomFragment maps them): 1 = 16:9, 4 = 9:16.
 */

/** Scene the editor is opened with (intent extra "sceneBean"): orientation and media type. */
@Parcelize
class UserScenarioBean(
    var VerticalHorizontalEnum: LevelOfInformation? = null,
    var MediaTypeEnum: MediaCategory? = null
) : Parcelable

enum class LevelOfInformation {
    VERTICAL, HORIZONTAL;

    companion object {
        const val VERTICAL_VALUE = 4
        const val HORIZONTAL_VALUE = 1
    }
}

/** Media type of a scene, with the aspect-ratio code its clips are made in. */
enum class MediaCategory(private val mediaSubtype: Int) {
    OFFLINE(1), ONLINE(2);

    fun getMediaSubtype(): Int = mediaSubtype
}

/** How the user creates: 2 edits a scene preset clip, any other mode runs a caption job. */
object UserCreationMode {
    @JvmStatic
    var creationMode: Int = 0
}

data class SubtitleData(val text: String, val displayName: String, val isAIGenerated: Boolean)

data class ShortVideoEditingClip(
    val scenePresetId: Int,
    val projectId: String?,
    val isSpeedMode: Boolean,
    val coverText: String,
    val coverTitleStyle: TitleCaptionInfoBean?,
    val wordArtPath: String,
    val wordArt: Int,
    val variantId: String?
) : EditingClip

data class CaptionProcessor(
    val num: Int,
    val mSid: Int,
    val mIsSpeedCreate: Boolean,
    val currentLanguageCacheKey: String,
    val mSource: Int
) : EditingClip

/** Word arts a video may use; each entry says whether that word art needs membership. */
class WordArtInfoList(val needsMember: List<Boolean>)

object LicenseEntitlementActivity {
    /** The entitlement list of a single word art. */
    @JvmStatic
    fun singleWordArt(needsMember: Boolean): List<Boolean> = listOf(needsMember)
}
