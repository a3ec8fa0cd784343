/*
 * Holds nothing: an empty final class with no fields or methods.
 */
package notification.compat;

public final class EmptyMarkerJ {}
