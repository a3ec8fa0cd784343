/*
 * Describes one music track, whose name, cover, singer, URL and duration can come from either key
 * naming. The other fields hold the local path, playback flags, trim points and volume.
 */
package com.elvivan.galvafen.ve.bean

import com.google.gson.annotations.SerializedName

// 音乐信息
class MusicInfoBean {
    var id: Long = 0L
    @SerializedName(value = "musicName", alternate = ["name"])
    var musicName: String = ""
    @SerializedName(value = "musicCover", alternate = ["image"])
    var musicCover: String = ""
    @SerializedName(value = "musicSinger", alternate = ["author"])
    var musicSinger: String = ""
    @SerializedName(value = "musicUrl", alternate = ["music"])
    var musicUrl: String = ""
    @SerializedName(value = "musicDuration", alternate = ["duration"])
    var musicDuration: Long = 0L
    var musicPath: String = ""
    var isPlaying: Boolean = false
    var isInUse: Boolean = false

    var isPrepare: Boolean = false
    /**
     * Gson matches keys case-sensitively, so the DraraZoInfoBean key musicTrimin would not fill
     * musicTrimIn here.
     */
    var musicTrimIn: Long = 0
    var musicTrimOut: Long = 0
    var musicVolume: Float =  0.1F// 音乐音量
}
