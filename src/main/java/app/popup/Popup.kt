package app.popup

/** A popup shown over the screen (the seek bar's value indicator). */
interface Popup {

    /** Told when the popup has finished showing and when it has been dismissed. */
    interface Listener {
        fun onShow()
        fun onDismiss()
    }
}
