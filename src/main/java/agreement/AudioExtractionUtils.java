package agreement;

import app.util.Mp3Extractor;

/** First step of captions for a recorded video: its sound as an mp3 (see Mp3Extractor). */
public class AudioExtractionUtils {
    /** callback gets 0 and the mp3 path, or -2 (cancelled) / -1 (failed) and "". */
    public static void extractCaption(String videoPath, Mp3Extractor.ExtractCallback callback) {
        Mp3Extractor.extractAudio(videoPath, callback);
    }
}
