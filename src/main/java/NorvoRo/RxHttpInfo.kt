/*
 * Exposes one compile-time constant string carrying the RxHttp version label.
 */
package NorvoRo

object RxHttpInfo {

    /**
     * RxHttp 当前版本号
     */
    const val VERSION: String = "rxhttp/3.1.1"
}
