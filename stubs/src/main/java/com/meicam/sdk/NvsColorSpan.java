// Stand-in for the Meishe SDK (com.meicam.sdk), a vendor video SDK no registry serves: the engine does no
// capture, rendering or encoding (it reports that it did nothing); timelines, tracks and captions hold what is
// added to them, so editing code can run. Only the members the app calls.
package com.meicam.sdk;

public class NvsColorSpan extends NvsCaptionSpan {
    private final float r, g, b;

    public NvsColorSpan(int start, int end, float r, float g, float b) {
        super(start, end);
        this.r = r;
        this.g = g;
        this.b = b;
    }
}
