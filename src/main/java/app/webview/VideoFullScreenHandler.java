package app.webview;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * Mirrors WebChromeClient's custom-view hooks: show receives the view and its callback.
 */
public interface VideoFullScreenHandler {

	/**
	 * Show video in full-screen mode
	 */
	void showVideoFullScreen(final View view, final WebChromeClient.CustomViewCallback callback);
	
	/**
	 * Hide video from full-screen mode
	 */
	void hideVideoFullScreen();
	
	/**
	 * Check if current is video full-screen
	 */
	boolean isVideoFullScreen();
	
}
