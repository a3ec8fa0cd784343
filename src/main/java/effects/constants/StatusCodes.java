/*
 * Integer status constants for none, running and stopped states.
 */
package effects.constants;

public class StatusCodes {
    public static final int STATUS_NONE = -1;
    public static final int STATUS_RUNNING = 1;
    public static final int STATUS_STOPPED = 2;
}
