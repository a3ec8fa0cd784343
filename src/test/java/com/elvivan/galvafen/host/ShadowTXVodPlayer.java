package com.elvivan.galvafen.host;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Robolectric host part for LiteAV's on-demand player (served, com.tencent.liteav): its engine is a native library
 * that a JVM cannot load, so under Robolectric the player draws nothing. It reports what the player reports on a
 * device, on the main thread, to the listener the app set (setVodListener): startPlay loads the clip (an address is
 * fetched, a path read) and learns its length from the file (the MP4's movie header); a clip it cannot read plays
 * nothing and reports nothing. A loaded clip reports PLAY_EVT_VOD_PLAY_PREPARED; playing (at once, or with auto-play
 * off from the first resume) reports PLAY_EVT_PLAY_BEGIN, and so does a resume after a pause; while it plays,
 * PLAY_EVT_PLAY_PROGRESS every half second (the player's default interval) with the position and the length; the
 * clip's length later, as time runs on the looper clock,
 * the end: PLAY_EVT_PLAY_END, or with loop on the clip starts again and reports nothing (as LiteAV 9.1's player does).
 * Tests that open the video screens name it in their @Config.
 */
@Implements(TXVodPlayer.class)
public class ShadowTXVodPlayer {
    @RealObject private TXVodPlayer player;

    private final Handler main = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private boolean autoPlay = true;
    private boolean loop;
    private float durationSeconds; // 0 until a clip is loaded
    private boolean playing;
    private boolean ended;
    private long positionMs;       // played before the last start
    private long startedAt;        // uptime of the last start
    private int session;           // a startPlay or stopPlay drops what the earlier clip posted
    private final Runnable reachEnd = this::reachEnd;
    private final Runnable progress = this::progress;
    private static final long PROGRESS_INTERVAL_MS = 500;

    @Implementation protected void setPlayerView(TXCloudVideoView view) {}

    @Implementation protected void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    @Implementation protected int startPlay(String url) {
        stop();
        if (url == null || url.isEmpty()) return -1;
        long ms = lengthMs(url);
        if (ms <= 0) return 0; // loads nothing that it can play
        durationSeconds = ms / 1000f;
        report(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, "VOD prepared");
        if (autoPlay) begin();
        return 0;
    }

    @Implementation protected int stopPlay(boolean clearLastFrame) {
        stop();
        return 0;
    }

    @Implementation protected boolean isPlaying() {
        return playing;
    }

    @Implementation protected void pause() {
        if (!playing) return;
        positionMs = currentMs();
        playing = false;
        main.removeCallbacks(reachEnd);
        main.removeCallbacks(progress);
    }

    @Implementation protected void resume() {
        if (playing || ended || durationSeconds <= 0) return;
        begin();
    }

    @Implementation protected void seek(int seconds) {
        seek((float) seconds);
    }

    @Implementation protected void seek(float seconds) {
        if (durationSeconds <= 0) return;
        positionMs = Math.max(0, Math.min(lengthMs(), (long) (seconds * 1000)));
        ended = false;
        if (playing) {
            startedAt = SystemClock.uptimeMillis();
            main.removeCallbacks(reachEnd);
            main.postDelayed(reachEnd, lengthMs() - positionMs);
        }
    }

    @Implementation protected float getCurrentPlaybackTime() {
        return currentMs() / 1000f;
    }

    @Implementation protected float getDuration() {
        return durationSeconds;
    }

    @Implementation protected void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Implementation protected void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Implementation protected void setRenderMode(int mode) {}
    @Implementation protected void setRenderRotation(int rotation) {}
    @Implementation protected void setMute(boolean mute) {}
    @Implementation protected void setRate(float rate) {}
    @Implementation protected void setMirror(boolean mirror) {}

    // ---- the clip as time runs

    private void begin() {
        playing = true;
        ended = false;
        startedAt = SystemClock.uptimeMillis();
        main.postDelayed(reachEnd, lengthMs() - positionMs);
        report(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, "VOD play begin");
        main.postDelayed(progress, PROGRESS_INTERVAL_MS);
    }

    private void progress() {
        if (!playing) return;
        long at = currentMs();
        report(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, "VOD play progress", b -> {
            b.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, (int) (at / 1000));
            b.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) at);
            b.putInt(TXLiveConstants.EVT_PLAY_DURATION, (int) durationSeconds);
            b.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, (int) lengthMs());
            b.putInt(TXLiveConstants.EVT_PLAYABLE_DURATION_MS, (int) lengthMs());
        });
        main.postDelayed(progress, PROGRESS_INTERVAL_MS);
    }

    private void reachEnd() {
        if (!playing) return;
        if (loop) { // starts again from the beginning and reports nothing
            positionMs = 0;
            startedAt = SystemClock.uptimeMillis();
            main.postDelayed(reachEnd, lengthMs());
            return;
        }
        positionMs = lengthMs();
        playing = false;
        ended = true;
        main.removeCallbacks(progress);
        report(TXLiveConstants.PLAY_EVT_PLAY_END, "VOD play end");
    }

    private void stop() {
        session++;
        main.removeCallbacks(reachEnd);
        main.removeCallbacks(progress);
        playing = false;
        ended = false;
        positionMs = 0;
        durationSeconds = 0;
    }

    private long currentMs() {
        return playing ? Math.min(lengthMs(), positionMs + SystemClock.uptimeMillis() - startedAt) : positionMs;
    }

    private long lengthMs() {
        return (long) (durationSeconds * 1000);
    }

    /** Posted to the main thread, as the player reports; dropped when another clip was started or stopped since. */
    private void report(int event, String description) {
        report(event, description, b -> {});
    }

    private void report(int event, String description, java.util.function.Consumer<Bundle> values) {
        int at = session;
        main.post(() -> {
            ITXVodPlayListener l = listener;
            if (at != session || l == null) return;
            Bundle b = new Bundle();
            b.putString(TXLiveConstants.EVT_DESCRIPTION, description);
            b.putLong(TXLiveConstants.EVT_TIME, SystemClock.uptimeMillis());
            values.accept(b);
            l.onPlayEvent(player, event, b);
        });
    }

    // ---- the clip's length, read from the file

    /** The length in ms of the MP4 at the address or path, or 0 when it cannot be read as one. */
    static long lengthMs(String url) {
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(5000);
                c.setReadTimeout(5000);
                try {
                    if (c.getResponseCode() != 200) return 0;
                    try (InputStream in = c.getInputStream()) {
                        return movieLengthMs(in);
                    }
                } finally {
                    c.disconnect();
                }
            }
            File f = new File(url.startsWith("file://") ? url.substring("file://".length()) : url);
            if (!f.isFile()) return 0;
            try (InputStream in = new FileInputStream(f)) {
                return movieLengthMs(in);
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /** Walks the MP4's top-level boxes to moov/mvhd: its duration over its time scale. */
    private static long movieLengthMs(InputStream raw) throws IOException {
        DataInputStream in = new DataInputStream(new BufferedInputStream(raw));
        try {
            long end = Long.MAX_VALUE; // of the box being searched (the file, then moov)
            long at = 0;
            while (at < end) {
                long size = in.readInt() & 0xFFFFFFFFL;
                String type = new String(new byte[] {in.readByte(), in.readByte(), in.readByte(), in.readByte()},
                        java.nio.charset.StandardCharsets.ISO_8859_1);
                long header = 8;
                if (size == 1) {
                    size = in.readLong();
                    header = 16;
                }
                if (size == 0) size = end - at; // to the end of the file
                if (size < header) return 0;
                if (type.equals("moov")) {
                    end = at + size;
                    at += header;
                    continue;
                }
                if (type.equals("mvhd")) {
                    int version = in.readByte();
                    in.skipBytes(3);
                    long scale, duration;
                    if (version == 1) {
                        in.skipBytes(16);
                        scale = in.readInt() & 0xFFFFFFFFL;
                        duration = in.readLong();
                    } else {
                        in.skipBytes(8);
                        scale = in.readInt() & 0xFFFFFFFFL;
                        duration = in.readInt() & 0xFFFFFFFFL;
                    }
                    return scale > 0 ? duration * 1000 / scale : 0;
                }
                skip(in, size - header);
                at += size;
            }
            return 0;
        } catch (EOFException notAMovie) {
            return 0;
        }
    }

    private static void skip(DataInputStream in, long n) throws IOException {
        while (n > 0) {
            long s = in.skip(n);
            if (s <= 0) {
                in.readByte();
                s = 1;
            }
            n -= s;
        }
    }
}
