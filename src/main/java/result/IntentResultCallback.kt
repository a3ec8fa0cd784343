package result

/**
 * Receives the result of a page started for a result: the result code and the returned data
 * (null when the page set none).
 */
fun interface IntentResultCallback<R, D> {
    fun onResult(resultCode: R, data: D?)
}
