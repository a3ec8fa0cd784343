// Stand-in for the Meishe SDK (com.meicam.sdk), a vendor video SDK no registry serves: the engine does no
// capture, rendering or encoding (it reports that it did nothing); timelines, tracks and captions hold what is
// added to them, so editing code can run. Only the members the app calls.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsAudioTrack extends NvsObject {
    private final List<NvsAudioClip> clips = new ArrayList<>();
    private float leftGain = 1f;
    private float rightGain = 1f;

    /** Puts a clip of [trimIn, trimOut) of the file at inPoint. */
    public NvsAudioClip addClip(String filePath, long inPoint, long trimIn, long trimOut) {
        if (trimOut <= trimIn) return null;
        NvsAudioClip clip = new NvsAudioClip(filePath, inPoint, trimIn, trimOut);
        clips.add(clip);
        return clip;
    }

    public boolean removeAllClips() {
        clips.clear();
        return true;
    }

    public int getClipCount() {
        return clips.size();
    }

    public void setVolumeGain(float leftGain, float rightGain) {
        this.leftGain = leftGain;
        this.rightGain = rightGain;
    }

    public long getDuration() {
        long d = 0;
        for (NvsAudioClip c : clips) d = Math.max(d, c.getOutPoint());
        return d;
    }
}
