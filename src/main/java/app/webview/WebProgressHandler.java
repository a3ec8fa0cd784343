/*
 * Turns WebView load progress into calls on an optional ProgressIndicator: 0 resets it, 1 to 10
 * shows it, 11 to 94 sets the value, and anything else, including 95 and up or negatives, sets the
 * value then hides it. With no indicator set, every call is a no-op.
 */
package app.webview;

import android.webkit.WebView;

/**
 * Web ProgressBar Handler
 *
 */
public class WebProgressHandler implements ProgressController {

	public ProgressIndicator indicator;

	public static WebProgressHandler create() {
		return new WebProgressHandler() ;
	}

	@Override
	public void onProgress(WebView view, int newProgress) {
		if (newProgress == 0) {
			resetIndicator();
		} else if (newProgress > 0 && newProgress <= 10) {
			showIndicator();
		} else if (newProgress > 10 && newProgress < 95) {
			setProgress(newProgress);
		} else {
			setProgress(newProgress);
			hideIndicator();
		}
	}

	/**
	 * Returns this, so create().setIndicator(indicator) chains.
	 */
	public WebProgressHandler setIndicator(ProgressIndicator indicator) {
		this.indicator = indicator;
		return this;
	}

	@Override
	public void hideIndicator() {
		if (null != indicator) {
			indicator.hide();
		}
	}

	@Override
	public ProgressIndicator getIndicator() {
		return indicator;
	}

	public void resetIndicator() {
		if (null != indicator) {
			indicator.reset();
		}
	}

	@Override
	public void showIndicator() {
		if (null != indicator) {
			indicator.show();
		}
	}

	@Override
	public void setProgress(int newProgress) {
		if (null != indicator) {
			indicator
					.setProgress(newProgress);
		}
	}
}
