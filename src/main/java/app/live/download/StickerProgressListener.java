/*
 * Receives a sticker task's progress as a percent value.
 */
package app.live.download;

public interface StickerProgressListener {
    void onPercentChanged(int percent);
}
