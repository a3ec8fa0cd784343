package app.util

import g.f.a.a.f0
import g.f.a.a.l_2
import g.f.a.a.u
import java.io.File

object PathUtils {
    private val compressImageDir = "${u.e()}${File.separator}CompressImage"


    private val pictureDir = "${u.e()}${File.separator}Picture"

    /**
     * 视频生成模板路径
     */
    private val videoTemplatePath = "${u.e()}${File.separator}VideoTemplate"

    //人像路径
    private val portraitCutImageDir = "${u.e()}${File.separator}PortraitCutImage"

    private val portraitImageDir = "${u.e()}${File.separator}PortraitImage"

    //人脸校验路径
    private val faceVerificationDir = "${u.e()}${File.separator}FaceVerification"

    //EXPORT DIR
    private val exportDir="${u.e()}${File.separator}Video"

    //人脸文件夹路径
    private val faceDir="${u.e()}${File.separator}Face"

    private val thumbnailPath = "${u.b()}${File.separator}Video"

    private val avatarPath = "${u.b()}${File.separator}Video"

    val faceDirPath:String
    get(){
        return faceDir
    }

    @JvmStatic
    fun getFileName(url: String): String? {
        return if (f0.b(url)) {
            null
        } else url.substring(url.lastIndexOf("/") + 1)
    }

    fun getCompressImageDir(): String {
        return compressImageDir
    }

    fun ensureDir(dirPath: String): String {
        if (l_2.v(dirPath)) {
            //如果不是文件夹，则删除
            if (!l_2.r(dirPath)) {
                l_2.delete(dirPath)
            }
        }
        l_2.i(dirPath)
        return dirPath
    }

    @JvmStatic
    fun ensurePictureDir(): String {
        val dir: String = pictureDir
        ensureDir(dir)
        return dir
    }
}
