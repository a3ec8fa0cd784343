/*
 * A layout view that plays an audio file with MediaPlayer and ties the player to the layout's
 * surface texture. onSurfaceReady binds the current player to that texture; onResumeLayout
 * rebuilds the player from dataSourcePath when the texture has changed since the last bind,
 * reapplying stored listeners and volume. Listeners and volume set while no player exists are kept
 * in fields and used at that rebuild. Static helpers read and change fields by player argument,
 * and scheduleProgressUpdate reposts progressRunnable until stopped is set.
 */
package com.lansosdk.box;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;

import media.render.core.CompletionAdapter;
import media.render.core.ErrorAdapter;
import media.render.core.ErrorListener;
import media.render.core.ExportCompletedListener;
import media.render.core.ExportProgressListener;
import media.render.core.PauseListener;
import media.render.core.PauseNotifyRunnable;
import media.render.core.PlayCompletedListener;
import media.render.core.PlayProgressListener;
import media.render.core.ProgressUpdateRunnable;
import media.render.core.SdkLog;
import media.render.core.StateChangedListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class LSOAddAudioPlayer extends LSOFrameLayout {
    public long durationUs = 1000L;
    public long currentTimeUs;
    public float volume = 1.0f;

    public PlayCompletedListener completionListener = null;
    public PlayProgressListener playProgressListener = null;
    public ErrorListener errorListener = null;

    public ExportProgressListener exportProgressListener;
    public StateChangedListener stateChangedListener;

    /**
     * Texture the player was last bound to; onResumeLayout compares the current texture with it to
     * decide whether to rebuild.
     */
    public SurfaceTexture lastSurfaceTexture;

    public int frameCounter = 0;
    public String dataSourcePath;
    public AtomicBoolean stopped = new AtomicBoolean(false);
    /**
     * Delay for each progress repost; left at 0 the runnable is posted with no delay.
     */
    public int progressDelayMs;

    public MediaPlayer mediaPlayer;

    public List<PauseListener> pauseListeners = new ArrayList<PauseListener>();

    public Runnable progressRunnable = new ProgressUpdateRunnable(this);

    public long getCurrentTimeUs() {
        return currentTimeUs;
    }

    public long getDurationUs() {
        return this.durationUs;
    }

    public float getVolume() {
        return this.volume;
    }

    @Override
    public boolean onTouch(MotionEvent motionEvent) {
        // Runs the base handling, then always reports the event as consumed.
        super.onTouch(motionEvent);
        return true;
    }

    public LSOAddAudioPlayer(Context context) {
        super(context);
    }

    public LSOAddAudioPlayer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LSOAddAudioPlayer(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Static field accessors.
    public static long durationOf(LSOAddAudioPlayer player) {
        return player.durationUs;
    }

    public static PlayCompletedListener completionListenerOf(LSOAddAudioPlayer player) {
        return player.completionListener;
    }

    public static ErrorListener errorListenerOf(LSOAddAudioPlayer player) {
        return player.errorListener;
    }

    // Schedules the next progress update unless playback has been stopped.
    public static void scheduleProgressUpdate(LSOAddAudioPlayer player) {
        // The stopped check and the post happen under the player's lock. The view must be
        // attached, as View.getHandler returns null when it is not.
        synchronized (player) {
            if (!player.stopped.get()) {
                player.getHandler().postDelayed(player.progressRunnable, player.progressDelayMs);
            }
            return;
        }
    }

    public static int incrementFrameCounter(LSOAddAudioPlayer player) {
        // Returns the count before the increment: at 0 it returns 0 and leaves 1.
        return player.frameCounter++;
    }

    public static int frameCounterOf(LSOAddAudioPlayer player) {
        return player.frameCounter;
    }

    public static ExportProgressListener exportProgressListenerOf(LSOAddAudioPlayer player) {
        return player.exportProgressListener;
    }

    public static StateChangedListener stateChangedListenerOf(LSOAddAudioPlayer player) {
        return player.stateChangedListener;
    }

    @Override
    public void onSurfaceReady() {
        // Binds only when both a player and a texture exist, and records that texture before the
        // base class marks the layout created and posts the create notice.
        if (!(this.mediaPlayer == null || getSurfaceTexture() == null)) {
            this.lastSurfaceTexture = getSurfaceTexture();
            this.mediaPlayer.setSurface(new Surface(getSurfaceTexture()));
        }
        super.onSurfaceReady();
    }

    @Override
    public void onResumeLayout() {
        super.onResumeLayout();
        // A null lastSurfaceTexture means nothing was ever bound, so no rebuild happens; the base
        // class has already sent its resume notice by this point.
        if (this.lastSurfaceTexture != null && getSurfaceTexture() != this.lastSurfaceTexture) {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
            SdkLog.info("AudioPlayer " + " resume surface changed.");
            try {
                MediaPlayer player = new MediaPlayer();
                this.mediaPlayer = player;
                if (this.errorListener != null) {
                    player.setOnErrorListener(new ErrorAdapter(this));
                }
                if (this.completionListener != null) {
                    player.setOnCompletionListener(new CompletionAdapter(this));
                }
                player.setDataSource(this.dataSourcePath);
                // prepare blocks until the source is ready; only IOException is handled below, so
                // other exceptions from MediaPlayer reach the caller.
                this.mediaPlayer.prepare();
                this.lastSurfaceTexture = getSurfaceTexture();
                this.mediaPlayer.setSurface(new Surface(getSurfaceTexture()));
                // The recreated player takes the stored volume, capped at 1.0.
                float playerVolume = this.volume > 1.0f ? 1.0f : this.volume;
                this.mediaPlayer.setVolume(playerVolume, playerVolume);
                this.mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
                SdkLog.error("media player error. ", e);
                if (this.errorListener != null) {
                    this.errorListener.onError(1200);
                }
            }
        }
    }

    public void setOnErrorListener(ErrorListener listener) {
        this.errorListener = listener;
        if (this.mediaPlayer != null) {
            // Attaches a fresh adapter to the current player; without a player the listener waits
            // for the next rebuild.
            this.mediaPlayer.setOnErrorListener(new ErrorAdapter(this));
        }
    }

    public void setOnLanSongSDKExportCompletedListener(ExportCompletedListener listener) {
    }

    public void setOnLanSongSDKExportProgressListener(ExportProgressListener listener) {
        this.exportProgressListener = listener;
    }

    public void setOnLanSongSDKStateChangedListener(StateChangedListener listener) {
        this.stateChangedListener = listener;
    }

    public void setOnPlayCompletedListener(PlayCompletedListener listener) {
        // With no player yet, the listener is stored and attached when a player is built.
        this.completionListener = listener;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setOnCompletionListener(new CompletionAdapter(this));
        }
    }

    public void setOnPlayProgressListener(PlayProgressListener listener) {
        this.playProgressListener = listener;
    }

    /**
     * Stores the raw value but gives the player at most 1.0: setVolume(1.5) leaves getVolume at
     * 1.5 while the player plays at 1.0.
     */
    public void setVolume(float value) {
        this.volume = value;
        if (this.mediaPlayer != null) {
            if (value > 1.0f) {
                value = 1.0f;
            }
            this.mediaPlayer.setVolume(value, value);
        }
    }

    public void pausePlayback() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.pause();
        }
        // Pause listeners run synchronously on the calling thread, before PauseNotifyRunnable is
        // queued on the view's handler.
        for (PauseListener listener : this.pauseListeners) {
            listener.onPause();
        }
        getHandler().post(new PauseNotifyRunnable(this));
    }
}
