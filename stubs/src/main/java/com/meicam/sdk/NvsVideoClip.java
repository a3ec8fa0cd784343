// Stand-in for the Meishe SDK (com.meicam.sdk), a vendor video SDK no registry serves: the engine does no
// capture, rendering or encoding (it reports that it did nothing); timelines, tracks and captions hold what is
// added to them, so editing code can run. Only the members the app calls.
package com.meicam.sdk;

public class NvsVideoClip extends NvsObject {
    public static final int VIDEO_CLIP_TYPE_AV = 0;
    public static final int VIDEO_CLIP_TYPE_IMAGE = 1;

    private final String filePath;
    private final long trimIn;
    private final long trimOut;
    private long inPoint;
    private boolean imageMotionAnimationEnabled = true;
    private NvsFx propertyVideoFx;

    NvsVideoClip(String filePath, long trimIn, long trimOut, long inPoint) {
        this.filePath = filePath;
        this.trimIn = trimIn;
        this.trimOut = trimOut;
        this.inPoint = inPoint;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getTrimIn() {
        return trimIn;
    }

    public long getTrimOut() {
        return trimOut;
    }

    public long getInPoint() {
        return inPoint;
    }

    public long getOutPoint() {
        return inPoint + (trimOut - trimIn);
    }

    void setInPoint(long inPoint) {
        this.inPoint = inPoint;
    }

    public int getVideoType() {
        return VIDEO_CLIP_TYPE_AV;
    }

    public void setImageMotionAnimationEnabled(boolean enabled) {
        imageMotionAnimationEnabled = enabled;
    }

    public boolean removeAllFx() {
        propertyVideoFx = null;
        return true;
    }

    public NvsFx enablePropertyVideoFx(boolean enable) {
        propertyVideoFx = enable ? (propertyVideoFx != null ? propertyVideoFx : new NvsFx()) : null;
        return propertyVideoFx;
    }

    public NvsFx getPropertyVideoFx() {
        return propertyVideoFx;
    }
}
