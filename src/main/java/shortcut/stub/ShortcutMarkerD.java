/*
 * Declares an empty final class with no fields or methods.
 */
package shortcut.stub;

public final class ShortcutMarkerD {}
