package util

/** Whether the current speech recognition session has finished (reset when recording starts). */
object AsrState {
    @Volatile
    @JvmStatic
    var isFinished: Boolean = false
}
