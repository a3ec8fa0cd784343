/*
 * Declares a memberless final class that has no behavior of its own.
 */
package notification.compat;

public final class EmptyMarkerX {}
