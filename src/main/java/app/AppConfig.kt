package app

/**
 * Build switches of the tici line. The remove-logo tool is part of this build (the clip dialog and
 * the prompt book list open it unconditionally), so its tile is shown too.
 */
object AppConfig {
    const val SHOW_REMOVE_LOGO = true
}
