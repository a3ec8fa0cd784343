// Stand-in for the Meishe SDK (com.meicam.sdk), a vendor video SDK no registry serves: the engine does no
// capture, rendering or encoding (it reports that it did nothing); timelines, tracks and captions hold what is
// added to them, so editing code can run. Only the members the app calls.
package com.meicam.sdk;

import java.util.ArrayList;

/** What to put into a capture scene (its background clips). */
public class NvsCaptureSceneInfo {
    public static class ClipData {
        public String mediaPath;
        public long trimIn;
        public long trimOut;
    }

    public ArrayList<ClipData> backgroundClipArray = new ArrayList<>();
}
