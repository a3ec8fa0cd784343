/*
 * Face-check results for one image; Serializable, so values can pass through Java object streams.
 */
package LanraZo

import java.io.Serializable

enum class PosterStatus:Serializable {
    POSTER_RIGHT_FACE, //成功找到人脸
    POSTER_ERROR_NO_FACE, //检测不到人脸
    POSTER_ERROR_ROTATE_FACE,  //检测人脸为旋转人脸
    POSTER_ERROR_INCOMPLETE_FACE,  //人脸没有完全在图片(没有完全出现在图片内)

}
