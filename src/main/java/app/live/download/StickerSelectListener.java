/*
 * Single callback carrying the sticker bean that was selected.
 */
package app.live.download;

import com.elvivan.tici.bean.LiveStickerDefaultBean;

public interface StickerSelectListener {
    void onStickerSelected(LiveStickerDefaultBean data);
}
