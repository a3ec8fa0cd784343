/*
 * Describes one audio track: Gson fills duration, cover, name, author and URL from their JSON
 * keys, while the trim points, volume, local path and state flags have no serialized name.
 */
package com.elvivan.tici.ve.bean

import com.google.gson.annotations.SerializedName

/**
 * 音乐信息bean实体类
 */
class MusicInfoBean {
    /**
     * isInUse, isPlaying and isPrepare all start false and change only when callers set them.
     */
    var id = 0L
    var isInUse = false
    var isPlaying = false
    var isPrepare = false

    //该音频文件的入点
    var musicTrimIn = 0L

    //该音频文件的出点
    var musicTrimOut = 0L

    //当前音频的音量值
    var musicVolume = 0.1f

    //音频时长
    @SerializedName("duration")
    var musicDuration = 0L

    //音频文件封面图片
    @SerializedName("image_text")
    var musicCover = ""

    //音频文件名称--一般用作UI显示使用
    @SerializedName("name")
    var musicName = ""

    //音频文件作者--一般用作UI显示使用
    @SerializedName("author")
    var musicSinger = ""

    //音频文件URL
    @SerializedName("music_text")
    var musicUrl = ""

    //音频文件本地路径
    var musicPath = ""
}
