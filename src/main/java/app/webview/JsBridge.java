/*
 * Contract for injecting named JavaScript objects under a security type and for receiving the
 * target WebView.
 */
package app.webview;

import android.webkit.WebView;

import androidx.collection.ArrayMap;

import com.just.agentweb.AgentWeb;

public interface JsBridge {

	void injectJsObjects(ArrayMap<String, Object> jsServicesMap, AgentWeb.SecurityType securityType);

	void setWebView(WebView webView);
}
