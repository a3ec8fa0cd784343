package callback

/** The result of a picture/video selection: the picked items, or a cancel. */
interface ResultCallback<T> {
    fun onResult(result: ArrayList<T>?)

    fun onCancel()
}
