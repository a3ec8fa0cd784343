package callback

/** The download callback under the name the editing screens import. */
typealias DownloadCallback = download.DownloadCallback
