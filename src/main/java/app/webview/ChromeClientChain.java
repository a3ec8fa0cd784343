/*
 * Chrome client node linked into a chain: setNext makes the next node this node's delegate, stores
 * it in next and returns it, so a.setNext(b).setNext(c) links a to b and b to c.
 */
package app.webview;

import android.webkit.WebChromeClient;

/**
 * Chrome Client Chain Invoke
 *
 */
public class ChromeClientChain extends ChromeClientDelegate {

    public ChromeClientChain next;

    public ChromeClientChain() {
        super(null);
    }

    public ChromeClientChain(WebChromeClient client) {
        super(client);
    }
    
    public final ChromeClientChain setNext(ChromeClientChain next) {
        setDelegate(next);
        this.next = next;
        return next;
    }

    @Override
    public final void setDelegate(WebChromeClient client) {
        super.setDelegate(client);
    }
    
    public final ChromeClientChain getNext() {
        return next;
    }
}
