/*
 * Declares an empty final class with no fields, methods or logic.
 */
package notification.compat;

public final class EmptyMarkerAJ {}
