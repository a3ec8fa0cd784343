// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg), a library no registry serves any more: no native
// FFmpeg/FFprobe is run, so every command ends with a failure return code and no output. Only the members the
// app calls.
package com.arthenica.mobileffmpeg;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaInformationParser {
    private MediaInformationParser() {
    }

    /** null when the output is not FFprobe JSON. */
    public static MediaInformation from(String ffprobeJsonOutput) {
        if (ffprobeJsonOutput == null) return null;
        try {
            return new MediaInformation(new JSONObject(ffprobeJsonOutput));
        } catch (JSONException e) {
            return null;
        }
    }
}
