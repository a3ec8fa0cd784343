package listener

/** The camera state callbacks a camera view reports to (see app.camera.CameraCallback). */
typealias CameraStateListener = app.camera.CameraCallback
