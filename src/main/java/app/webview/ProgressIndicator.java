package app.webview;

/**
 * Progress indicator of a loading page, driven by WebProgressHandler: shown when loading starts,
 * moved with the progress, hidden when loading ends and reset for a new load.
 */
public interface ProgressIndicator {

	void show();

	void hide();

	void reset();

	void setProgress(int newProgress);
}
