/*
 * Concrete AbstractWebSettings subclass that adds nothing beyond calling the parent constructor.
 */
package app.webview;

public class BaseWebSettings extends AbstractWebSettings {
	public BaseWebSettings() {
		super();
	}
}
