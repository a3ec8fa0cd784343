package download

/** Progress and result of one file download. */
interface DownloadCallback {
    fun onStart()

    /** Percent done, 0..100. */
    fun onProgress(progress: Int)

    /** [filePath] is where the file was saved. */
    fun onSuccess(filePath: String?)

    fun onFailure(error: String?)
}
