/*
 * Unchecked exception that can be thrown with or without a message.
 */
package app.webview;

public class AgentWebException extends RuntimeException {

	public AgentWebException() {
		super();
	}

	public AgentWebException(String msg) {
		super(msg);
	}
}
