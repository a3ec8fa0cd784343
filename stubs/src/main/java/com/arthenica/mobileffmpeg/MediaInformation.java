// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg), a library no registry serves any more: no native
// FFmpeg/FFprobe is run, so every command ends with a failure return code and no output. Only the members the
// app calls.
package com.arthenica.mobileffmpeg;

import org.json.JSONObject;

/** What FFprobe reported about a file (its JSON). */
public class MediaInformation {
    private final JSONObject jsonObject;

    public MediaInformation(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject getAllProperties() {
        return jsonObject;
    }
}
