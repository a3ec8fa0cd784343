/*
 * Declares an empty final class with no fields or methods.
 */
package shortcut.wrapper;

public final class ShortcutPlaceholderD {}
