/*
 * Holds one template's settings for Gson to fill from JSON: the watermark, titles and captions
 * with their positions, background music with trim points and volume, the canvas ratio and the
 * background. Each @SerializedName lets Gson read a field from either its own key or the alternate
 * key, so JSON in either naming fills the same property. If both keys are present, Gson keeps the
 * value of the one that comes last. Fields missing from the JSON keep the initial values set here.
 */
package com.elvivan.galvafen.ve.bean

import com.google.gson.annotations.SerializedName

class DraraZoInfoBean {

    var id: Long = 0L

    var name: String = ""

    @SerializedName(value = "ipMarkInfoBean", alternate = ["watermarkDTO"])
    var ipMarkInfoBean: IPMarkInfoBean? = null

    @SerializedName(value = "markLocationX", alternate = ["displayPositionx"])
    var markLocationX: Float =  0.0f
    @SerializedName(value = "markLocationY", alternate = ["displayPositiony"])
    var markLocationY: Float =  0.0f

    @SerializedName(value = "titleCaptionInfoList", alternate = ["titleDTOList"])
    var titleCaptionInfoList: List<TitleCaptionInfoBean>? = null

    @SerializedName(value = "captionAttributeBean", alternate = ["subtitleDTOList"])
    var captionAttributeBean: CaptionAttributeBean? = null

    @SerializedName(value = "captionLocationX", alternate = ["subtitleLocationx"])
    var captionLocationX: Float = 0f
    @SerializedName(value = "captionLocationY", alternate = ["subtitleLocationy"])
    var captionLocationY: Float = 0f

    @SerializedName(value = "musicInfoBean", alternate = ["musicDTO"])
    var musicInfoBean: MusicInfoBean? = null

    @SerializedName(value = "music_trimin", alternate = ["musicTrimin"])
    var music_trimin: Long = 0L
    @SerializedName(value = "music_trimout", alternate = ["musicTrimout"])
    var music_trimout: Long = 0L

    /**
     * When the JSON omits a volume, this stays at 0.2, while MusicInfoBean.musicVolume starts at
     * 0.1.
     */
    @SerializedName(value = "music_volume", alternate = ["musicVolume"])
    var music_volume: Float = 0.2f

    @SerializedName(value = "videoMakeRatioInfoBean", alternate = ["paintingProportionDTO"])
    var videoMakeRatioInfoBean: VideoMakeRatioInfoBean? = null

    @SerializedName(value = "veBackgroundInfoBean", alternate = ["backgroundPictureDTO"])
    var veBackgroundInfoBean: VeBackgroundInfoBean? = null

    @SerializedName(value = "image_text", alternate = ["image"])
    var image_text: String = ""

    var isChecked: Boolean = false
}
