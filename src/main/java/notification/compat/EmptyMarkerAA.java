/*
 * Defines a final class whose body is empty and holds no state.
 */
package notification.compat;

public final class EmptyMarkerAA {}
