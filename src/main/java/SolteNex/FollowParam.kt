package SolteNex

import LanraZo.CameraFacing
import LanraZo.ExternalInputType

/** Input state the props follow: rotation mode, input source and camera facing. */
object FollowParam {
    @JvmStatic
    var rotationMode: Int = 0

    @JvmStatic
    var inputType: ExternalInputType = ExternalInputType.EXTERNAL_INPUT_TYPE_CAMERA

    @JvmStatic
    var cameraFacing: CameraFacing = CameraFacing.CAMERA_FRONT
}
