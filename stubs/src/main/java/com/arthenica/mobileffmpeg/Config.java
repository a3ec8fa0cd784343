// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg), a library no registry serves any more: each command
// runs the ffmpeg / ffprobe executable of the served org.bytedeco:ffmpeg package (for the running platform) with
// the same arguments, and hands on its return code and output. Only the members the app calls.
package com.arthenica.mobileffmpeg;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bytedeco.javacpp.Loader;

public class Config {
    private static volatile int lastReturnCode;
    private static volatile String lastCommandOutput;
    /** The directory the executables and their libraries are extracted to (their RUNPATH is $ORIGIN). */
    private static File binDir;

    private Config() {
    }

    public static void setLastReturnCode(int code) {
        lastReturnCode = code;
    }

    /** What the last command printed (its standard output and error, in order of writing). */
    public static String getLastCommandOutput() {
        return lastCommandOutput;
    }

    /** Runs ffprobe with these arguments; its output is the last command output. */
    public static int nativeFFprobeExecute(String[] arguments) {
        return run("ffprobe", arguments);
    }

    /**
     * Runs the named executable of the package with the arguments and waits for it: its return code (also kept
     * as the last one), 1 when it cannot be started.
     */
    static int run(String program, String[] arguments) {
        List<String> command = new ArrayList<>();
        int rc;
        String output;
        try {
            command.add(new File(binDir(), program).getAbsolutePath());
            command.addAll(Arrays.asList(arguments));
            Process process = new ProcessBuilder(command).redirectErrorStream(true)
                    .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null"))).start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                in.transferTo(out);
            }
            rc = process.waitFor();
            output = out.toString(StandardCharsets.UTF_8);
        } catch (IOException e) {
            rc = 1;
            output = program + " could not be run: " + e;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            rc = 255;
            output = program + " was interrupted";
        }
        lastCommandOutput = output;
        lastReturnCode = rc;
        return rc;
    }

    private static synchronized File binDir() throws IOException {
        if (binDir == null) {
            // extracted without loading the JNI libraries (nothing here calls into them in-process)
            File dir = Loader.cacheResources(org.bytedeco.ffmpeg.ffmpeg.class, Loader.getPlatform())[0];
            for (String name : new String[]{"ffmpeg", "ffprobe"}) {
                if (!new File(dir, name).setExecutable(true)) throw new IOException("cannot make " + name + " executable");
            }
            binDir = dir;
        }
        return binDir;
    }
}
