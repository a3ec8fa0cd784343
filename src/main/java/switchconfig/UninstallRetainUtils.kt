package switchconfig

/** The launcher shortcuts kept for uninstall retention (see shortcut.ShortcutHelper). */
typealias UninstallRetainUtils = shortcut.ShortcutHelper
