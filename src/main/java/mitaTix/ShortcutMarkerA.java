/*
 * Declares a final subclass of ShortcutMarkerBase that adds no members.
 */
package mitaTix;

public final class ShortcutMarkerA extends ShortcutMarkerBase {}
