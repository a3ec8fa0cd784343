// Stand-in for the Meishe SDK (com.meicam.sdk), a vendor video SDK no registry serves: the engine does no
// capture, rendering or encoding (it reports that it did nothing); timelines, tracks and captions hold what is
// added to them, so editing code can run. Only the members the app calls.
package com.meicam.sdk;

public class NvsVideoFrameInfo {
    public static final int VIDEO_FRAME_PIXEL_FROMAT_NV21 = 4;

    public int frameWidth;
    public int frameHeight;
    public int pixelFormat;
    public int displayRotation;
    public boolean flipHorizontally;
    public boolean isRec601;
    public boolean isFullRangeYuv;
    public long frameTimestamp;
}
