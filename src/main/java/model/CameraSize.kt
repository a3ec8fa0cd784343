package model

/** The camera preview size under the name CameraView uses. */
typealias CameraSize = camera.CameraSize
