/*
 * Contract for attaching a WebViewClient, WebChromeClient or DownloadListener to a given WebView;
 * each setter returns a WebViewListenerChain so calls can be chained.
 */
package app.webview;

import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public interface WebViewListenerChain {

	/**
	 * Set WebViewClient
	 */
	WebViewListenerChain setWebViewClient(WebView view, WebViewClient client);
	
	/**
	 * Set WebChromeClient
	 */
	WebViewListenerChain setWebChromeClient(WebView view, WebChromeClient client);
	
	/**
	 * Set WebView DownloadListener
	 */
	WebViewListenerChain setDownloadListener(WebView view, DownloadListener listener);
	
}
