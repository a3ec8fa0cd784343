// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg), a library no registry serves any more: each command
// runs the ffmpeg / ffprobe executable of the served org.bytedeco:ffmpeg package (for the running platform) with
// the same arguments, and hands on its return code and output. Only the members the app calls.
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
