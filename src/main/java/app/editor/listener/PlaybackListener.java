/*
 * Playback callbacks for start, pause and stop, plus progress events that carry the current time
 * as a float.
 */
package app.editor.listener;

public interface PlaybackListener {
    void onStart();

    void onPause();

    void onProgress(float time);

    void onStop();
}
