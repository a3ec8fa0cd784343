package app.webview;

import android.webkit.WebView;

/**
 * Turns the page's loading progress into calls on its indicator (see WebProgressHandler).
 */
public interface ProgressController {

	void onProgress(WebView view, int newProgress);

	void hideIndicator();

	ProgressIndicator getIndicator();

	void showIndicator();

	void setProgress(int newProgress);
}
