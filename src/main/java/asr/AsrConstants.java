/*
 * Fixed settings for the speech-recognition socket: endpoint, key and identifiers.
 */
package asr;

public interface AsrConstants {

    int DEV_PID = 1537;

    String ACCESS_KEY = "YOUR_ACCESS_KEY";

    String WS_URL = "ws://vop.baidu.com/realtime_asr";

    int APP_ID = 0;
}
