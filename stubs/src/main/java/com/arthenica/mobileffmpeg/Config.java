// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg), a library no registry serves any more: no native
// FFmpeg/FFprobe is run, so every command ends with a failure return code and no output. Only the members the
// app calls.
package com.arthenica.mobileffmpeg;

public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;
    /** Return code of every command here: FFmpeg is not available. */
    public static final int RETURN_CODE_NOT_AVAILABLE = 1;

    private static volatile int lastReturnCode;
    private static volatile String lastCommandOutput;

    private Config() {
    }

    public static int getLastReturnCode() {
        return lastReturnCode;
    }

    public static void setLastReturnCode(int code) {
        lastReturnCode = code;
    }

    /** Output of the last command; null as no command produced any. */
    public static String getLastCommandOutput() {
        return lastCommandOutput;
    }

    /** FFprobe is not run: RETURN_CODE_NOT_AVAILABLE. */
    public static int nativeFFprobeExecute(String[] arguments) {
        lastCommandOutput = null;
        return RETURN_CODE_NOT_AVAILABLE;
    }
}
