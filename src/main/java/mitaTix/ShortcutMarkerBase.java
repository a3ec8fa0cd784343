package mitaTix;

/**
 * Base of the shortcut marker classes; it declares no members.
 */
public class ShortcutMarkerBase {
}
