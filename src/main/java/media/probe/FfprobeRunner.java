package media.probe;

import com.arthenica.mobileffmpeg.Config;

import media.probe.cvFjvPWg2eJ93EJzmF3m_2;
import media.probe.u5Nk8zvEg3zGnkzmm32S_2;

public class FfprobeRunner {

    public static int probeStatus(String path) {
        return runNativeProbe(InspStudyPresenter.parseArguments(path));
    }

    public static u5Nk8zvEg3zGnkzmm32S_2 probePath(String path) {
        String[] args = InspStudyPresenter.parseArguments(path);
        return runProbeAndParse(args);
    }

    /**
     * Error-only logging and no banner, with JSON format and stream sections.
     */
    public static u5Nk8zvEg3zGnkzmm32S_2 probeFileArgs(String filePath) {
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
    public static u5Nk8zvEg3zGnkzmm32S_2 probeFileWithDuration(String filePath, Long durationSec) {
        return probeFileArgs(filePath);
    }

    /**
     * A nonzero return code gives null, so callers must check for it. The same Config call is
     * still made on failure, with its result discarded.
     */
    public static u5Nk8zvEg3zGnkzmm32S_2 runProbeAndParse(String[] args) {
        int rc = runNativeProbe(args);
        if (rc != 0) {
            Config.vuEe8Gju2SS9mgeFcg5n();
            return null;
        }

        String json = Config.vuEe8Gju2SS9mgeFcg5n();
        return cvFjvPWg2eJ93EJzmF3m_2.WTGuF5WEnGe8cGmkf2fI(json);
    }

    /**
     * Every probe goes through here, so the return code always reaches Config before the caller
     * gets it.
     */
    public static int runNativeProbe(String[] args) {
        int rc = Config.nativeFFprobeExecute(args);
        Config.k9NFmFmX2X2I99zo9s3e(rc);
        return rc;
    }
}
