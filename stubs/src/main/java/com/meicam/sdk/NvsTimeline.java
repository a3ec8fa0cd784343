// Stand-in for the Meishe SDK (com.meicam.sdk), a vendor video SDK no registry serves: the engine does no
// capture, rendering or encoding (it reports that it did nothing); timelines, tracks and captions hold what is
// added to them, so editing code can run. Only the members the app calls.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** A timeline: its tracks, captions and stickers as added; its duration is its longest track's. */
public class NvsTimeline extends NvsObject {
    private final NvsVideoResolution videoRes;
    private final NvsRational videoFps;
    private final NvsAudioResolution audioRes;
    private final List<NvsVideoTrack> videoTracks = new ArrayList<>();
    private final List<NvsAudioTrack> audioTracks = new ArrayList<>();
    private final List<NvsTimelineCaption> captions = new ArrayList<>();
    private final List<NvsTimelineCompoundCaption> compoundCaptions = new ArrayList<>();
    private final List<NvsTimelineAnimatedSticker> stickers = new ArrayList<>();

    NvsTimeline(NvsVideoResolution videoRes, NvsRational videoFps, NvsAudioResolution audioRes) {
        this.videoRes = videoRes;
        this.videoFps = videoFps;
        this.audioRes = audioRes;
    }

    public NvsVideoResolution getVideoRes() {
        return videoRes;
    }

    public NvsRational getVideoFps() {
        return videoFps;
    }

    public NvsAudioResolution getAudioRes() {
        return audioRes;
    }

    public boolean changeVideoSize(int width, int height) {
        videoRes.imageWidth = width;
        videoRes.imageHeight = height;
        return true;
    }

    public long getDuration() {
        long d = 0;
        for (NvsVideoTrack t : videoTracks) d = Math.max(d, t.getDuration());
        for (NvsAudioTrack t : audioTracks) d = Math.max(d, t.getDuration());
        return d;
    }

    public NvsVideoTrack appendVideoTrack() {
        NvsVideoTrack track = new NvsVideoTrack();
        videoTracks.add(track);
        return track;
    }

    public NvsVideoTrack getVideoTrackByIndex(int index) {
        return index >= 0 && index < videoTracks.size() ? videoTracks.get(index) : null;
    }

    public int videoTrackCount() {
        return videoTracks.size();
    }

    /** Keeps the watermark settings; nothing is drawn. */
    public boolean addWatermark(String watermarkFilePath, int displayWidth, int displayHeight, float opacity,
                                int position, int marginX, int marginY) {
        watermarkFilePath_ = watermarkFilePath;
        return watermarkFilePath != null;
    }

    private String watermarkFilePath_;

    public NvsAudioTrack appendAudioTrack() {
        NvsAudioTrack track = new NvsAudioTrack();
        audioTracks.add(track);
        return track;
    }

    public int audioTrackCount() {
        return audioTracks.size();
    }

    // --- captions (kept in order of in-point)

    public NvsTimelineCaption addCaption(String text, long inPoint, long duration, String captionStylePackageId) {
        return add(captions, new NvsTimelineCaption(text, inPoint, duration, captionStylePackageId, false));
    }

    public NvsTimelineCaption addModularCaption(String text, long inPoint, long duration) {
        return add(captions, new NvsTimelineCaption(text, inPoint, duration, null, true));
    }

    public NvsTimelineCaption getFirstCaption() {
        return captions.isEmpty() ? null : captions.get(0);
    }

    public NvsTimelineCaption getNextCaption(NvsTimelineCaption caption) {
        int i = captions.indexOf(caption);
        return i >= 0 && i + 1 < captions.size() ? captions.get(i + 1) : null;
    }

    /** Removes the caption; returns the one after it. */
    public NvsTimelineCaption removeCaption(NvsTimelineCaption caption) {
        NvsTimelineCaption next = getNextCaption(caption);
        captions.remove(caption);
        return next;
    }

    public List<NvsTimelineCaption> getCaptionsByTimelinePosition(long position) {
        List<NvsTimelineCaption> result = new ArrayList<>();
        for (NvsTimelineCaption c : captions) if (c.getInPoint() <= position && position < c.getOutPoint()) result.add(c);
        return result;
    }

    public NvsTimelineCompoundCaption addCompoundCaption(long inPoint, long duration, String packageId) {
        return add(compoundCaptions, new NvsTimelineCompoundCaption(inPoint, duration, packageId));
    }

    public NvsTimelineCompoundCaption removeCompoundCaption(NvsTimelineCompoundCaption caption) {
        int i = compoundCaptions.indexOf(caption);
        compoundCaptions.remove(caption);
        return i >= 0 && i < compoundCaptions.size() ? compoundCaptions.get(i) : null;
    }

    public List<NvsTimelineCompoundCaption> getCompoundCaptionsByTimelinePosition(long position) {
        List<NvsTimelineCompoundCaption> result = new ArrayList<>();
        for (NvsTimelineCompoundCaption c : compoundCaptions) if (c.getInPoint() <= position && position < c.getOutPoint()) result.add(c);
        return result;
    }

    // --- animated stickers

    public NvsTimelineAnimatedSticker addAnimatedSticker(long inPoint, long duration, String packageId) {
        return add(stickers, new NvsTimelineAnimatedSticker(inPoint, duration, packageId));
    }

    public NvsTimelineAnimatedSticker getFirstAnimatedSticker() {
        return stickers.isEmpty() ? null : stickers.get(0);
    }

    public NvsTimelineAnimatedSticker getNextAnimatedSticker(NvsTimelineAnimatedSticker sticker) {
        int i = stickers.indexOf(sticker);
        return i >= 0 && i + 1 < stickers.size() ? stickers.get(i + 1) : null;
    }

    public NvsTimelineAnimatedSticker removeAnimatedSticker(NvsTimelineAnimatedSticker sticker) {
        NvsTimelineAnimatedSticker next = getNextAnimatedSticker(sticker);
        stickers.remove(sticker);
        return next;
    }

    public List<NvsTimelineAnimatedSticker> getAnimatedStickersByTimelinePosition(long position) {
        List<NvsTimelineAnimatedSticker> result = new ArrayList<>();
        for (NvsTimelineAnimatedSticker s : stickers) if (s.getInPoint() <= position && position < s.getOutPoint()) result.add(s);
        return result;
    }

    private static <T extends NvsPlacedObject> T add(List<T> list, T item) {
        list.add(item);
        list.sort(Comparator.comparingLong(NvsPlacedObject::getInPoint));
        return item;
    }
}
