// Stand-in for the Meishe SDK (com.meicam.sdk), a vendor video SDK no registry serves: the engine does no
// capture, rendering or encoding (it reports that it did nothing); timelines, tracks and captions hold what is
// added to them, so editing code can run. Only the members the app calls.
package com.meicam.sdk;

/** What was read from a media file: duration (microseconds), picture size and rotation (quarter turns). */
public class NvsAVFileInfo {
    public long duration;
    private final NvsSize dimension;
    private final int rotation;

    NvsAVFileInfo(long duration, int width, int height, int rotation) {
        this.duration = duration;
        this.dimension = new NvsSize(width, height);
        this.rotation = rotation;
    }

    public long getDuration() {
        return duration;
    }

    public NvsSize getVideoStreamDimension(int streamIndex) {
        return dimension;
    }

    public int getVideoStreamRotation(int streamIndex) {
        return rotation;
    }

    /** Reads the file's metadata with MediaMetadataRetriever; null when the file is missing or unreadable. */
    static NvsAVFileInfo read(String filePath) {
        if (filePath == null || !new java.io.File(filePath).isFile()) return null;
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            long durationMs = parse(retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION));
            int width = (int) parse(retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = (int) parse(retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int degrees = (int) parse(retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            return new NvsAVFileInfo(durationMs * 1000, width, height, (degrees / 90) % 4);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
