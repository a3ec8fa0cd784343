package editor.callback

import com.elvivan.galvafen.ve.bean.MusicInfoBean

/** Music panel of the video editor. */
interface MusicCallback {
    fun onMusicChanged(musicInfoBean: MusicInfoBean)

    fun onMusicRemoved()

    /** The user opened the music editing (cut) view. */
    fun onMusicEditing()
}
