/*
 * Holds one template that groups the background, frame ratio, title list, mark, subtitle and music
 * beans with the music trim points, volume and selection state, plus where the mark and subtitle
 * sit as percentages along each axis. Gson fills it from JSON keys, and the nested beans stay null
 * when their key is absent. Because every field has a default, Gson's no-arg construction keeps
 * those defaults for missing keys.
 */
package com.elvivan.tici.ve.bean

import com.google.gson.annotations.SerializedName

/**
 * IP变现方式模板信息bean实体类
 */
class DraraZoInfoBean {
    /**
     * id and the music_trim and music_volume fields have no serialized name, so Gson reads each
     * from a key spelled like the field; music_volume defaults to 0.2, not MusicInfoBean's 0.1.
     */
    var id = 0L

    //背景图信息
    @SerializedName("background_picture_list")
    var veBackgroundInfoBean: VeBackgroundInfoBean? = null

    //视频帧比例信息
    @SerializedName("painting_proportion_list")
    var videoMakeRatioInfoBean: VideoMakeRatioInfoBean? = null

    //标题信息
    @SerializedName("title_list")
    var titleCaptionInfoList: MutableList<TitleCaptionInfoBean>? = null

    //图标信息
    @SerializedName("watermark_list")
    var ipMarkInfoBean: IPMarkInfoBean? = null

    //所使用的字幕信息
    @SerializedName("subtitle_list")
    var captionAttributeBean: CaptionAttributeBean? = null

    //音乐信息
    @SerializedName("music_list")
    var musicInfoBean: MusicInfoBean? = null

    //当前使用的背景音乐入点位置
    var music_trimin: Long = 0L

    //当前使用背景音乐的出点位置
    var music_trimout: Long = 0L

    //背景音乐音量值
    var music_volume: Float = 0.2f

    //图片文本 -- 用于特效图排版使用
    var image_text: String = ""

    //是否选中
    var isChecked = false

    //Mark图标在X轴上的位置百分比
    @SerializedName("display_positionx")
    var markLocationX = 0f

    //Mark图标在Y轴上的位置百分比
    @SerializedName("display_positiony")
    var markLocationY = 0f

    //字幕在X轴上的位置百分比
    @SerializedName("subtitle_locationx")
    var captionLocationX = 0f

    //字幕在Y轴上的位置百分比
    @SerializedName("subtitle_locationy")
    var captionLocationY = 0f
}
