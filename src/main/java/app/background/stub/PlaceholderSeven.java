/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.background.stub;

public final class PlaceholderSeven {}
