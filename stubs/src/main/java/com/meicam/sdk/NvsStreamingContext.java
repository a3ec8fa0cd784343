// Stand-in for the Meishe SDK (com.meicam.sdk), a vendor video SDK no registry serves: the engine captures,
// renders and encodes nothing; a recording runs on the engine's clock and leaves a placeholder clip shipped with the
// stand-in (recording.mp4: 2 s, 180x320, one colour, silent), a compiled timeline is its first clip's file unchanged;
// timelines, tracks and captions hold what is added to them, so editing code can run. Only the members the app calls.
package com.meicam.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The engine. init() makes the one instance; it starts no capture preview or playback (those calls return false,
 * playback reports its end to the callback). A recording and a compile run as on a device (state, callbacks on the
 * main thread) and write their files: the placeholder clip, the timeline's first clip. Capture captions/stickers and
 * timelines are kept as added; seekTimeline keeps the position; a frame grabbed from a timeline is a plain picture of
 * its size.
 */
public class NvsStreamingContext {
    public static final int STREAMING_ENGINE_STATE_STOPPED = 0;
    public static final int STREAMING_ENGINE_STATE_CAPTUREPREVIEW = 1;
    public static final int STREAMING_ENGINE_STATE_CAPTURERECORDING = 2;
    public static final int STREAMING_ENGINE_STATE_PLAYBACK = 3;
    public static final int STREAMING_ENGINE_STATE_SEEKING = 4;
    public static final int STREAMING_ENGINE_STATE_COMPILE = 5;

    public static final int VIDEO_PREVIEW_SIZEMODE_FULLSIZE = 0;
    public static final int VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE = 1;
    public static final int STREAMING_ENGINE_SEEK_FLAG_SHOW_CAPTION_POSTER = 2;
    public static final int STREAMING_ENGINE_SEEK_FLAG_SHOW_ANIMATED_STICKER_POSTER = 4;

    public interface PlaybackCallback {
        void onPlaybackPreloadingCompletion(NvsTimeline timeline);

        void onPlaybackStopped(NvsTimeline timeline);

        void onPlaybackEOF(NvsTimeline timeline);
    }

    public interface PlaybackCallback2 {
        void onPlaybackTimelinePosition(NvsTimeline timeline, long position);
    }

    public interface CompileCallback {
        void onCompileProgress(NvsTimeline timeline, int progress);

        void onCompileFinished(NvsTimeline timeline);

        void onCompileFailed(NvsTimeline timeline);
    }

    public interface CompileCallback2 {
        void onCompileCompleted(NvsTimeline timeline, boolean isCanceled);
    }

    public interface StreamingEngineCallback {
        void onStreamingEngineStateChanged(int state);

        void onFirstVideoFramePresented(NvsTimeline timeline);
    }

    public interface CaptureRecordingDurationCallback {
        void onCaptureRecordingDuration(int captureDeviceIndex, long duration);
    }

    public interface CaptureRecordingStartedCallback {
        void onCaptureRecordingStarted(int captureDeviceIndex);
    }

    public interface CapturedAudioCallback {
        void onAudioSampleArrived(NvsAudioSampleBuffers audioSampleBuffers);

        /** Audio of the capture preview (not of a recording); the engine delivers none. */
        default void onPreviewAudioSampleArrived(NvsAudioSampleBuffers audioSampleBuffers) {
        }
    }

    public static class NvsCapturedAudioSampleInfo {
        public int sampleRate;
        public int channelCount;
        public int sampleFormat;
    }

    private static NvsStreamingContext instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final NvsAssetPackageManager assetPackageManager = new NvsAssetPackageManager();
    private final Map<NvsTimeline, Long> positions = new WeakHashMap<>();
    private final List<NvsCaptureAnimatedSticker> captureStickers = new ArrayList<>();
    private final List<NvsCaptureCompoundCaption> captureCaptions = new ArrayList<>();
    private PlaybackCallback playbackCallback;
    private PlaybackCallback2 playbackCallback2;
    private CompileCallback compileCallback;
    private CompileCallback2 compileCallback2;
    private StreamingEngineCallback streamingEngineCallback;
    private CaptureRecordingDurationCallback recordingDurationCallback;
    private CaptureRecordingStartedCallback recordingStartedCallback;
    private CapturedAudioCallback capturedAudioCallback;
    private NvsCapturedAudioSampleInfo audioSampleInfo;
    private Hashtable<String, Object> compileConfigurations;
    private int customCompileVideoHeight;
    private int exposureCompensation;
    private int state = STREAMING_ENGINE_STATE_STOPPED;
    private int captureDeviceIndex;
    private String recordingPath;
    private Runnable recordingClock;

    private NvsStreamingContext() {
    }

    /** Makes (once) and returns the engine. The licence file is not checked by the stand-in. */
    public static synchronized NvsStreamingContext init(Context context, String sdkLicenseFilePath, int flags) {
        if (instance == null) instance = new NvsStreamingContext();
        return instance;
    }

    /** null before init(). */
    public static synchronized NvsStreamingContext getInstance() {
        return instance;
    }

    public static synchronized void close() {
        if (instance != null) instance.stop();
        instance = null;
    }

    /** A package manager for the effect SDK's context. */
    public static NvsAssetPackageManager newAssetPackageManager() {
        return new NvsAssetPackageManager();
    }

    public NvsAssetPackageManager getAssetPackageManager() {
        return assetPackageManager;
    }

    public int getStreamingEngineState() {
        return state;
    }

    /** Ends a running recording (its file is written). */
    public void stop() {
        stopRecording();
    }

    public void stop(int flags) {
        stopRecording();
    }

    // --- timelines

    public NvsTimeline createTimeline(NvsVideoResolution videoRes, NvsRational videoFps, NvsAudioResolution audioRes) {
        return new NvsTimeline(videoRes, videoFps, audioRes);
    }

    public boolean removeTimeline(NvsTimeline timeline) {
        positions.remove(timeline);
        return timeline != null;
    }

    public boolean connectTimelineWithLiveWindow(NvsTimeline timeline, NvsLiveWindow liveWindow) {
        return false;
    }

    /** Keeps the position; no frame is shown (false). */
    public boolean seekTimeline(NvsTimeline timeline, long timestamp, int videoSizeMode, int flags) {
        if (timeline != null) positions.put(timeline, Math.max(0, timestamp));
        return false;
    }

    public long getTimelineCurrentPosition(NvsTimeline timeline) {
        Long p = timeline != null ? positions.get(timeline) : null;
        return p != null ? p : 0;
    }

    /** No playback (false); onPlaybackStopped is reported. */
    public boolean playbackTimeline(NvsTimeline timeline, long startTime, long endTime, int videoSizeMode, boolean preload, int flags) {
        final PlaybackCallback cb = playbackCallback;
        if (cb != null) main.post(() -> cb.onPlaybackStopped(timeline));
        return false;
    }

    public void pausePlayback() {
    }

    public void setPlaybackCallback(PlaybackCallback callback) {
        playbackCallback = callback;
    }

    public void setPlaybackCallback2(PlaybackCallback2 callback) {
        playbackCallback2 = callback;
    }

    public void setStreamingEngineCallback(StreamingEngineCallback callback) {
        streamingEngineCallback = callback;
    }

    /**
     * Compiles (state STREAMING_ENGINE_STATE_COMPILE): progress 25, 50, 75, 100 every 100 ms, then the output file is
     * the timeline's first clip's file unchanged (nothing is rendered) and onCompileFinished and
     * onCompileCompleted(timeline, false) are reported; without a clip's file, onCompileFailed and
     * onCompileCompleted(timeline, false).
     */
    public boolean compileTimeline(NvsTimeline timeline, long startTime, long endTime, String outputFilePath,
                                   int videoResolutionGrade, int videoBitrateGrade, int flags) {
        NvsVideoTrack track = timeline != null ? timeline.getVideoTrackByIndex(0) : null;
        NvsVideoClip clip = track != null ? track.getClipByIndex(0) : null;
        state = STREAMING_ENGINE_STATE_COMPILE;
        for (int progress = 25; progress <= 100; progress += 25) {
            final int p = progress;
            main.postDelayed(() -> {
                if (compileCallback != null) compileCallback.onCompileProgress(timeline, p);
                if (p < 100) return;
                state = STREAMING_ENGINE_STATE_STOPPED;
                boolean written;
                try {
                    written = clip != null && copy(new java.io.FileInputStream(clip.getFilePath()), outputFilePath);
                } catch (java.io.IOException e) {
                    written = false;
                }
                if (compileCallback != null) {
                    if (written) compileCallback.onCompileFinished(timeline);
                    else compileCallback.onCompileFailed(timeline);
                }
                if (compileCallback2 != null) compileCallback2.onCompileCompleted(timeline, false);
            }, p);
        }
        return true;
    }

    /** Writes the stream to the path (its folder made); false when it cannot be written. */
    private static boolean copy(java.io.InputStream in, String path) {
        try (java.io.InputStream from = in) {
            java.io.File file = new java.io.File(path);
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            java.nio.file.Files.copy(from, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    public void setCompileCallback(CompileCallback callback) {
        compileCallback = callback;
    }

    public void setCompileCallback2(CompileCallback2 callback) {
        compileCallback2 = callback;
    }

    public void setCompileConfigurations(Hashtable<String, Object> configurations) {
        compileConfigurations = configurations;
    }

    public void setCustomCompileVideoHeight(int height) {
        customCompileVideoHeight = height;
    }

    /**
     * A plain picture of the timeline's size (times proxyScale) in one colour: the engine draws no frame, caption or
     * sticker. null without a timeline of a size.
     */
    public Bitmap grabImageFromTimeline(NvsTimeline timeline, long timestamp, NvsRational proxyScale, int flags) {
        if (timeline == null) return null;
        NvsRational scale = proxyScale != null && proxyScale.num > 0 && proxyScale.den > 0 ? proxyScale : new NvsRational(1, 1);
        int width = timeline.getVideoRes().imageWidth * scale.num / scale.den;
        int height = timeline.getVideoRes().imageHeight * scale.num / scale.den;
        if (width <= 0 || height <= 0) return null;
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF808080);
        return picture;
    }

    /** Duration, size and rotation of a media file (a picture's size as decoded); null when it is missing or unreadable. */
    public NvsAVFileInfo getAVFileInfo(String filePath) {
        NvsSize size = pictureSize(filePath);
        return size != null ? new NvsAVFileInfo(0, size.width, size.height, 0) : NvsAVFileInfo.read(filePath);
    }

    public void setDefaultCaptionFade(boolean fade) {
    }

    /** Footage of a template to put in place of its own (by footage id). */
    public static class templateFootageInfo {
        public String footageId;
        public String filePath;
        public String reverseFilePath;
    }

    /**
     * A timeline from an installed template package. The engine reads only the package's captions (its JSON's
     * "captions": each one's text and replace id), so the timeline takes the size of the first footage put in place of
     * the template's own (a picture, or a video) and holds those captions for a second. null when the package is not
     * installed or no footage's size can be read.
     */
    public NvsTimeline createTimeline(String templateId, java.util.List<templateFootageInfo> footages) {
        if (assetPackageManager.getAssetPackageStatus(templateId, NvsAssetPackageManager.ASSET_PACKAGE_TYPE_TEMPLATE)
                != NvsAssetPackageManager.ASSET_PACKAGE_STATUS_READY || footages == null) {
            return null;
        }
        for (templateFootageInfo footage : footages) {
            NvsSize size = pictureSize(footage.filePath);
            if (size == null) {
                NvsAVFileInfo info = NvsAVFileInfo.read(footage.filePath);
                size = info != null ? info.getVideoStreamDimension(0) : null;
            }
            if (size != null && size.width > 0 && size.height > 0) {
                NvsVideoResolution res = new NvsVideoResolution();
                res.imageWidth = size.width;
                res.imageHeight = size.height;
                NvsAudioResolution audio = new NvsAudioResolution();
                audio.sampleRate = 44100;
                audio.channelCount = 2;
                NvsTimeline timeline = new NvsTimeline(res, new NvsRational(25, 1), audio);
                addTemplateCaptions(timeline, templateId);
                return timeline;
            }
        }
        return null;
    }

    /** The template package's captions, each with its replace id as the template's attachment. */
    private void addTemplateCaptions(NvsTimeline timeline, String templateId) {
        String file = assetPackageManager.packageFile(templateId, NvsAssetPackageManager.ASSET_PACKAGE_TYPE_TEMPLATE);
        try {
            org.json.JSONArray captions = new org.json.JSONObject(new String(java.nio.file.Files.readAllBytes(
                    new java.io.File(file).toPath()), java.nio.charset.StandardCharsets.UTF_8)).optJSONArray("captions");
            for (int i = 0; captions != null && i < captions.length(); i++) {
                org.json.JSONObject c = captions.getJSONObject(i);
                timeline.addCaption(c.optString("text"), 0, 1000000L, null)
                        .setAttachment("template:MSTemplate-ReplaceId", c.optString("replaceId"));
            }
        } catch (java.io.IOException | org.json.JSONException e) {
            // a package that is no JSON holds no captions
        }
    }

    /** The size of a picture file, or null when it is no picture. */
    private static NvsSize pictureSize(String path) {
        if (path == null || !new java.io.File(path).isFile()) return null;
        android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (java.io.InputStream in = new java.io.BufferedInputStream(new java.io.FileInputStream(path))) {
            android.graphics.BitmapFactory.decodeStream(in, null, bounds);
        } catch (java.io.IOException e) {
            return null;
        }
        return bounds.outWidth > 0 && bounds.outHeight > 0 ? new NvsSize(bounds.outWidth, bounds.outHeight) : null;
    }

    /** The stand-in engine loads no font: its family name is empty. */
    public String registerFontByFilePath(String fontFilePath) {
        return "";
    }

    // --- capture (camera): nothing is captured; a recording leaves the placeholder clip

    public boolean connectCapturePreviewWithLiveWindow(NvsLiveWindow liveWindow) {
        return false;
    }

    public boolean startCapturePreview(int captureDeviceIndex, int videoResGrade, int flags, NvsRational aspectRatio) {
        this.captureDeviceIndex = captureDeviceIndex;
        return false;
    }

    /**
     * Starts recording into the file (state STREAMING_ENGINE_STATE_CAPTURERECORDING): onCaptureRecordingStarted, then
     * onCaptureRecordingDuration (microseconds recorded) every 100 ms of the engine's clock, on the main thread.
     * false while recording.
     */
    public boolean startRecording(String outputFilePath) {
        if (state == STREAMING_ENGINE_STATE_CAPTURERECORDING) return false;
        state = STREAMING_ENGINE_STATE_CAPTURERECORDING;
        recordingPath = outputFilePath;
        final long start = android.os.SystemClock.uptimeMillis();
        main.post(() -> {
            if (recordingStartedCallback != null) recordingStartedCallback.onCaptureRecordingStarted(captureDeviceIndex);
        });
        recordingClock = new Runnable() {
            @Override
            public void run() {
                if (recordingDurationCallback != null) {
                    recordingDurationCallback.onCaptureRecordingDuration(captureDeviceIndex,
                            (android.os.SystemClock.uptimeMillis() - start) * 1000);
                }
                main.postDelayed(this, 100);
            }
        };
        main.postDelayed(recordingClock, 100);
        return true;
    }

    /** Ends a recording: its file is the placeholder clip (the stand-in captures no camera). */
    public void stopRecording() {
        if (state != STREAMING_ENGINE_STATE_CAPTURERECORDING) return;
        state = STREAMING_ENGINE_STATE_STOPPED;
        main.removeCallbacks(recordingClock);
        recordingClock = null;
        copy(NvsStreamingContext.class.getResourceAsStream("recording.mp4"), recordingPath);
    }

    public boolean startAutoFocus(RectF focusRect) {
        return false;
    }

    public int getExposureCompensation() {
        return exposureCompensation;
    }

    public void setExposureCompensation(int value) {
        exposureCompensation = value;
    }

    public NvsCaptureVideoFx appendCustomCaptureVideoFx(NvsCustomVideoFx.Renderer renderer) {
        return new NvsCaptureVideoFx();
    }

    public boolean applyCaptureScene(String captureSceneId, NvsCaptureSceneInfo info) {
        return false;
    }

    public void removeCurrentCaptureScene() {
    }

    public void setCaptureRecordingDurationCallback(CaptureRecordingDurationCallback callback) {
        recordingDurationCallback = callback;
    }

    public void setCaptureRecordingStartedCallback(CaptureRecordingStartedCallback callback) {
        recordingStartedCallback = callback;
    }

    public void setCapturedAudioCallback(CapturedAudioCallback callback) {
        capturedAudioCallback = callback;
    }

    public void setAudioSampleInfoForCallback(NvsCapturedAudioSampleInfo info) {
        audioSampleInfo = info;
    }

    public NvsCaptureAnimatedSticker appendCaptureAnimatedSticker(long inPoint, long duration, String packageId) {
        NvsCaptureAnimatedSticker sticker = new NvsCaptureAnimatedSticker(inPoint, duration, packageId);
        captureStickers.add(sticker);
        return sticker;
    }

    public int getCaptureAnimatedStickerCount() {
        return captureStickers.size();
    }

    public NvsCaptureAnimatedSticker getCaptureAnimatedStickerByIndex(int index) {
        return index >= 0 && index < captureStickers.size() ? captureStickers.get(index) : null;
    }

    public boolean removeCaptureAnimatedSticker(int index) {
        if (index < 0 || index >= captureStickers.size()) return false;
        captureStickers.remove(index);
        return true;
    }

    public void removeAllCaptureAnimatedSticker() {
        captureStickers.clear();
    }

    public NvsCaptureCompoundCaption appendCaptureCompoundCaption(long inPoint, long duration, String packageId) {
        NvsCaptureCompoundCaption caption = new NvsCaptureCompoundCaption(inPoint, duration, packageId);
        captureCaptions.add(caption);
        return caption;
    }

    public int getCaptureCompoundCaptionCount() {
        return captureCaptions.size();
    }

    public NvsCaptureCompoundCaption getCaptureCompoundCaptionByIndex(int index) {
        return index >= 0 && index < captureCaptions.size() ? captureCaptions.get(index) : null;
    }

    public boolean removeCaptureCompoundCaption(int index) {
        if (index < 0 || index >= captureCaptions.size()) return false;
        captureCaptions.remove(index);
        return true;
    }

    public void removeAllCaptureCompoundCaption() {
        captureCaptions.clear();
    }
}
