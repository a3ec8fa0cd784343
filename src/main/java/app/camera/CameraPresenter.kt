/*
 * The same lifecycle, switch, flash and zoom commands as CameraControl, without its load callback.
 */
package app.camera

interface CameraPresenter {

    fun onResume()

    fun onDestroy()

    fun switchCamera()

    fun setFlash(isOpen: Boolean)

    fun setZoom(index: Int)

}
