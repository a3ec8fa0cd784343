/*
 * Single-method callback that receives a CameraSize and can be written as a lambda.
 */
package app.preview.view

import camera.CameraSize

fun interface ResultCallback {
    fun onResult(cameraSize: CameraSize)
}
