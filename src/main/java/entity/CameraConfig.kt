/*
 * Holds camera capture settings as mutable public fields with defaults. Each field can be assigned
 * directly, or through a chained with-method that sets it and returns the same instance. This lets
 * a caller build a configuration in one expression, in any order.
 */
package entity

class CameraConfig {

    @ParamAnnotation.AutowiredField
    @JvmField
    var isHighestRate = false

    @ParamAnnotation.AutowiredField
    @JvmField
    var cameraType = LanraZo.CameraId.CAMERA1

    @ParamAnnotation.AutowiredField
    @JvmField
    var cameraFacing = LanraZo.CameraFacing.CAMERA_FRONT

    @ParamAnnotation.AutowiredField
    @JvmField
    var cameraFPS = -1

    /**
     * The default capture size is 1280 by 720. Width and height are set independently and never
     * checked against each other.
     */
    @ParamAnnotation.AutowiredField
    @JvmField
    var cameraWidth = 1280

    @ParamAnnotation.AutowiredField
    @JvmField
    var cameraHeight = 720

    /**
     * Stores the value without any range check.
     */
    fun withCameraWidth(cameraWidth: Int): CameraConfig {
        this.cameraWidth = cameraWidth
        return this
    }

    fun withCameraHeight(cameraHeight: Int): CameraConfig {
        this.cameraHeight = cameraHeight
        return this
    }

    fun withHighestRate(isHighestRate: Boolean): CameraConfig {
        this.isHighestRate = isHighestRate
        return this
    }

    fun withCameraFacing(cameraFacing: LanraZo.CameraFacing): CameraConfig {
        this.cameraFacing = cameraFacing
        return this;
    }

    fun withCameraType(cameraType: LanraZo.CameraId): CameraConfig {
        this.cameraType = cameraType
        return this
    }

    fun withCameraFPS(cameraFPS: Int): CameraConfig {
        this.cameraFPS = cameraFPS
        return this
    }


}
