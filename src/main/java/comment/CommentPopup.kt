package comment

/**
 * Whether the app-rating (comment) popup may be offered; the lucky-wheel page switches it on when
 * it opens. Off until then, for the life of the process.
 */
object CommentPopup {
    @JvmStatic
    var isEnabled: Boolean = false
}
