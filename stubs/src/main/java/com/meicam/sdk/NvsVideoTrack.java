// Stand-in for the Meishe SDK (com.meicam.sdk), a vendor video SDK no registry serves: the engine does no
// capture, rendering or encoding (it reports that it did nothing); timelines, tracks and captions hold what is
// added to them, so editing code can run. Only the members the app calls.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

/** Clips laid end to end. appendClip(path) takes the whole file; null when its length cannot be read. */
public class NvsVideoTrack extends NvsObject {
    private final List<NvsVideoClip> clips = new ArrayList<>();

    public NvsVideoClip appendClip(String filePath) {
        NvsAVFileInfo info = NvsAVFileInfo.read(filePath);
        return info == null ? null : appendClip(filePath, 0, info.getDuration());
    }

    public NvsVideoClip appendClip(String filePath, long trimIn, long trimOut) {
        if (trimOut <= trimIn) return null;
        NvsVideoClip clip = new NvsVideoClip(filePath, trimIn, trimOut, getDuration());
        clips.add(clip);
        return clip;
    }

    public int getClipCount() {
        return clips.size();
    }

    public NvsVideoClip getClipByIndex(int index) {
        return index >= 0 && index < clips.size() ? clips.get(index) : null;
    }

    public long getDuration() {
        return clips.isEmpty() ? 0 : clips.get(clips.size() - 1).getOutPoint();
    }
}
