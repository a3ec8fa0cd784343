/*
 * Defines an empty final class that carries no data and no logic.
 */
package notification.compat;

public final class EmptyMarkerBG {}
