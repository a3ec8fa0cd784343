// Stand-in for the Meishe SDK (com.meicam.sdk), a vendor video SDK no registry serves: the engine does no
// capture, rendering or encoding (it reports that it did nothing); timelines, tracks and captions hold what is
// added to them, so editing code can run. Only the members the app calls.
package com.meicam.sdk;

public class NvsColor {
    public float r;
    public float g;
    public float b;
    public float a;

    public NvsColor(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }
}
