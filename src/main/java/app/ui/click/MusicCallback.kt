package app.ui.click

import com.elvivan.tici.ve.bean.MusicInfoBean

/** Music panel of the video editor: preview start/stop and the chosen track. */
interface MusicCallback {
    fun onMusicStart()
    fun onMusicStop()
    fun onMusicSelected(musicInfoBean: MusicInfoBean)
}
