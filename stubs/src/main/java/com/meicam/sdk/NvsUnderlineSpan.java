// Stand-in for the Meishe SDK (com.meicam.sdk), a vendor video SDK no registry serves: the engine does no
// capture, rendering or encoding (it reports that it did nothing); timelines, tracks and captions hold what is
// added to them, so editing code can run. Only the members the app calls.
package com.meicam.sdk;

public class NvsUnderlineSpan extends NvsCaptionSpan {
    private final boolean underline;

    public NvsUnderlineSpan(int start, int end, boolean underline) {
        super(start, end);
        this.underline = underline;
    }
}
