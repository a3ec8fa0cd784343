package app.webview;

/**
 * Component Provider
 *
 */
public interface ComponentProvider<T extends InspTaiciContract> {

	/**
	 * Returns the component.
	 */
	T get();
}
