package callback

/** The result of a picture selection whose items may be null; see ResultCallback. */
interface ResultCallbackListener<T> {
    fun onResult(result: ArrayList<T?>?)

    fun onCancel()
}
