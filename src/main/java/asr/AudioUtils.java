/*
 * Converts between audio byte counts and milliseconds at 32 bytes per millisecond, and sleeps for
 * a given time.
 */
package asr;

public class AudioUtils {

    public static final int BUFFER_BYTES = 5120;

    public static final int FRAME_BYTES = 160;

    // 每毫秒音频字节数
    public static final int BYTES_PER_MS_S = 32;


    public static void sleepMillis(long mills) {
        if (mills <= 0) {
            return;
        }
        try {
            Thread.sleep(mills);
        } catch (InterruptedException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

    }

    /**
     * Integer division truncates: a 160-byte frame is 5 ms, and 100 bytes is 3 ms.
     */
    public static int bytesToMillis(int bytes) {
        return bytes / BYTES_PER_MS_S;
    }

    public static long millisToBytes(long millis) {
        return millis * BYTES_PER_MS_S;
    }
}
