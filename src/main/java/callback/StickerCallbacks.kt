package callback

import com.elvivan.galvafen.bean.LiveStickerDefaultBean

/** Callbacks of the sticker panel of the live (virtual background) screen. */
interface StickerCallbacks {
    /** A sticker was downloaded and installed and is ready to show (null when there is none). */
    fun interface StickerListener {
        fun onStickerCallback(stickerData: LiveStickerDefaultBean?)
    }

    /** The sticker panel's tab at this position was selected. */
    fun interface TabPositionListener {
        fun onPositionCallback(position: Int)
    }
}
