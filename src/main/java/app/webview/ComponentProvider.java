package app.webview;

/**
 * Component Provider
 *
 */
public interface ComponentProvider<T extends ProgressIndicator> {

	/**
	 * Returns the component.
	 */
	T get();
}
