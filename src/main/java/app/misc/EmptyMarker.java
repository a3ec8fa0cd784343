/*
 * Final class with no declared members or behavior of its own.
 */
package app.misc;

public final class EmptyMarker {}
