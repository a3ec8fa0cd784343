package app.util;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.blankj.utilcode.util.Utils;

import java.util.UUID;

public class Mp3Extractor {

    /**
     * 从音视频中提取出一个16k，单声道的mp3，输出到缓存目录
     *
     * @param inputPath 输入音视频文件路径
     * @param callback  结果回调：0 成功，-2 取消，-1 其他失败
     */
    public static void extractAudio(String inputPath, ExtractCallback callback) {
        // The file name is a millisecond timestamp plus a random UUID, so each call gets its own
        // path even when several calls fall in the same millisecond.
        String outputPath = Utils.getApp().getCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + "_" + UUID.randomUUID() + ".mp3";
        //-y 是忽略同名文件(即覆盖指令)， -i 是输入， -vn -ar 16k 等等参数
        String[] command = new String[]{"-y", "-i", inputPath, "-vn", "-ar", "16000", "-ac", "1", "-f", "mp3", outputPath};
        FFmpeg.executeAsync(command, (executionId, returnCode) -> {
            // Only a return code of 0 passes the path; 255 is reported as cancel and any other
            // code as failure, both with an empty path.
            if (returnCode == 0) {
                callback.onResult(0, outputPath);
            } else if (returnCode == 255) {
                callback.onResult(-2, "");
            } else {
                callback.onResult(-1, "");
            }
        });
    }


    public interface ExtractCallback {
        void onResult(int result, String outputPath);
    }
}
