/*
 * Commands a host sends to a camera: lifecycle, camera switching, flash, zoom step and a load
 * callback that callers may clear with null.
 */
package app.camera

import app.preview.view.LoadCallback

interface CameraControl {

    fun setLoadCallback(loadCallback: LoadCallback?)

    fun onResume()

    fun onDestroy()

    fun switchCamera()

    fun setFlash(isOpen: Boolean)

    fun setZoom(index: Int)

}
