/*
 * Implements JsBridge holding an integer mode fixed at construction; instances come from the
 * constructor or the create factory, which passes the mode through unchanged.
 */
package app.webview;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebView;

import androidx.collection.ArrayMap;

import com.just.agentweb.AgentWeb;

/**
 * Secure Js Bridge
 *
 */
public class SecureJsBridge implements JsBridge {
    
    public String tag = getClass().getSimpleName();
    public int mode;
    
    /**
     * The mode is kept in a public field, so callers can read or change it later.
     */
    public SecureJsBridge(int mode) {
        super();
        this.mode = mode;
    }

    public static SecureJsBridge create(int mode) {
        return new SecureJsBridge(mode);
    }

    @Override
    public void injectJsObjects(ArrayMap<String, Object> jsServicesMap, AgentWeb.SecurityType securityType) {
        AgentWeb.SecurityType strictCheck = AgentWeb.SecurityType.STRICT_CHECK;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void setWebView(WebView webView) {
        
    }
}
