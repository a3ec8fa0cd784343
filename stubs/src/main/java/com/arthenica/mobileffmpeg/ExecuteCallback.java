// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg), a library no registry serves any more: no native
// FFmpeg/FFprobe is run, so every command ends with a failure return code and no output. Only the members the
// app calls.
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
