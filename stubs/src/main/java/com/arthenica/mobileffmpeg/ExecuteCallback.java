// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg), a library no registry serves any more: each command
// runs the ffmpeg / ffprobe executable of the served org.bytedeco:ffmpeg package (for the running platform) with
// the same arguments, and hands on its return code and output. Only the members the app calls.
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
