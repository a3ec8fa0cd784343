// Stand-in for the Meishe SDK (com.meicam.sdk), a vendor video SDK no registry serves: the engine does no
// capture, rendering or encoding (it reports that it did nothing); timelines, tracks and captions hold what is
// added to them, so editing code can run. Only the members the app calls.
package com.meicam.sdk;

import java.nio.ByteBuffer;

public class NvsAudioSampleBuffers {
    public ByteBuffer audioBuffer = ByteBuffer.allocate(0);
    public int sampleCount;
}
