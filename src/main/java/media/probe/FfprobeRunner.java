/*
 * Runs ffprobe in the mobile-ffmpeg native library and turns its JSON output into a
 * MediaInformation. Each probe path ends in runNativeProbe, which records the return code in
 * Config. runProbeAndParse then reads the last command output from Config, so the parse depends on
 * no other command running in between.
 */
package media.probe;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.MediaInformation;
import com.arthenica.mobileffmpeg.MediaInformationParser;

public class FfprobeRunner {

    public static int probeStatus(String path) {
        return runNativeProbe(FFmpeg.parseArguments(path));
    }

    public static MediaInformation probePath(String path) {
        String[] args = FFmpeg.parseArguments(path);
        return runProbeAndParse(args);
    }

    /**
     * These flags limit the log to errors, drop the banner and have ffprobe print the container
     * format and every stream as JSON, which is the form the parser reads.
     */
    public static MediaInformation probeFileArgs(String filePath) {
        String[] args = new String[]{
            "-v", "error",
            "-hide_banner",
            "-print_format", "json",
            "-show_format",
            "-show_streams",
            "-i", filePath
        };
        return runProbeAndParse(args);
    }

    // The second argument is accepted but not used.
    public static MediaInformation probeFileWithDuration(String filePath, Long durationSec) {
        return probeFileArgs(filePath);
    }

    public static MediaInformation runProbeAndParse(String[] args) {
        int rc = runNativeProbe(args);
        // Any nonzero return code gives null rather than a partly parsed result, so callers must
        // check for null.
        if (rc != 0) {
            Config.getLastCommandOutput();
            return null;
        }

        String json = Config.getLastCommandOutput();
        return MediaInformationParser.from(json);
    }

    public static int runNativeProbe(String[] args) {
        int rc = Config.nativeFFprobeExecute(args);
        // The code is stored so later Config reads see this probe's result.
        Config.setLastReturnCode(rc);
        return rc;
    }
}
