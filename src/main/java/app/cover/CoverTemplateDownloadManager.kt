/*
 * Keeps cover templates, which ship as zip packages, in per-uuid folders on disk. It can rebuild a
 * template's download state from files already there, or download the zip and unpack it.
 * downloadTemplate skips the network only when isTemplateDownloaded and fillLocalState both
 * succeed; otherwise it hands a DownloadCallback to BackgroundLoader. The callback and
 * fillLocalState both read info.json and take the package name from it, or from a .template file
 * found in the folder. Both then write the paths, isDownloaded and downloadProgress straight onto
 * the shared CoverTemplateBean, so callers see the result through that object as well as the
 * callbacks.
 */
package app.cover

import app.background.file.BackgroundLoader
import app.cover2.CoverPaths
import download.DownloadCallback as DownloadListener
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ZipUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.bean.aiCover.CoverTemplateBean
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException

/**
 * 封面功能公用：下载 zip、解压、判断是否已下载、从本地填充状态。
 */
class CoverTemplateDownloadManager {

    /**
     * 对模板列表批量从本地填充下载状态（有 uuid 的才处理）。
     */
    fun fillLocalStates(templateList: List<CoverTemplateBean>) {
        // The Boolean from fillLocalState is dropped, so templates with no usable files simply
        // keep whatever state they had.
        templateList.forEach { template ->
            if (template.uuid.isNotEmpty()) {
                fillLocalState(template)
            }
        }
    }

    /**
     * 只从本地填充该模板的下载状态（不请求网络）。
     */
    fun fillLocalState(template: CoverTemplateBean, localTemplateDir: String? = null): Boolean {
        if (template.uuid.isEmpty()) {
            return false
        }
        val uuid = template.uuid
        // downloadTemplate passes the folder it already resolved; otherwise the folder is derived
        // from the bean's uuid.
        val dirPath = localTemplateDir ?: CoverPaths.templateDirForUuid(uuid)
        val infoJsonPath = dirPath + File.separator + "info.json"
        if (!FileUtils.isFileExists(infoJsonPath)) {
            return false
        }
        try {
            val jsonObject = readJson(infoJsonPath)
            var packageFileName = jsonObject.optString("packageFileName", "")
            // A name that is empty, ".", ".." or contains a separator is discarded, so the package
            // can only name a file directly inside the template folder.
            if (!isPlainFileName(packageFileName)) {
                packageFileName = ""
            }
            if (packageFileName.isEmpty()) {
                val templateDir = File(dirPath)
                // Fallback when info.json names no package: for example "cover.template" found in
                // the folder becomes the package name.
                packageFileName = templateDir.listFiles()?.find { it.isFile && it.name.endsWith(".template") }?.name ?: ""
                if (packageFileName.isEmpty()) {
                    return false
                }
                template.packageFileName = packageFileName
            } else {
                template.packageFileName = packageFileName
            }
            val infoUuid = jsonObject.optString("uuid", uuid)
            // The uuid from info.json replaces the bean's uuid only if it is a plain name, and
            // packageLocalPath below is built from this uuid rather than from dirPath.
            template.uuid = if (isPlainFileName(infoUuid)) infoUuid else uuid
            template.packageLocalPath = CoverPaths.templateFilePath(template.uuid, packageFileName)
            // Returning false here leaves packageFileName and uuid already rewritten on the bean.
            if (!FileUtils.isFileExists(template.packageLocalPath)) {
                return false
            }
            val templateDir = File(dirPath)
            // The .lic file is optional; when none exists licLocalPath keeps its previous value.
            val licFile = templateDir.listFiles()?.find { it.isFile && it.name.endsWith(".lic") }
            if (licFile != null) {
                template.licLocalPath = licFile.absolutePath
            }
            template.isDownloaded = true
            template.downloadProgress = 100
            return true
        } catch (e: Exception) {
            LogUtils.e("CoverTemplate", "fillLocalState fail: ${e.message}")
            return false
        }
    }

    /**
     * 下载模板、解压到本地目录、更新模板状态。
     */
    fun downloadTemplate(
        template: CoverTemplateBean,
        progressCallback: ((progress: Int) -> Unit)? = null,
        successCallback: ((localPath: String) -> Unit)? = null,
        errorCallback: ((error: String) -> Unit)? = null
    ) {
        if (template.zipUrl.isEmpty()) {
            errorCallback?.invoke("模板下载URL为空")
            return
        }
        // Already on disk, so the download is skipped. If fillLocalState returns false, the
        // template is downloaded again.
        if (template.uuid.isNotEmpty() && isTemplateDownloaded(template.uuid)) {
            val finalPath = CoverPaths.templateDirForUuid(template.uuid)
            if (fillLocalState(template, finalPath)) {
                successCallback?.invoke(finalPath)
                return
            }
        }
        // Downloads go to a shared temp folder and are moved into the template folder only after
        // unzipping in DownloadCallback.
        val tempDir = CoverPaths.tempDir()
        FileUtils.createOrExistsDir(tempDir)
        // The id plus current millis keeps temp names distinct, e.g. id 12 gives
        // "12_<millis>.zip".
        val tempFileName = "${template.id}_${System.currentTimeMillis()}.zip"
        val tempFilePath = tempDir + File.separator + tempFileName
        // State is reset before the asynchronous download so the bean does not report a stale
        // download while it runs.
        template.downloadProgress = 0
        template.isDownloaded = false

        // The call returns at once; progress, success and failure all arrive later through
        // DownloadCallback, which also gets tempDir for its scratch unzip folder.
        BackgroundLoader.downloadFile(
            template.zipUrl,
            tempFilePath,
            DownloadCallback(template, progressCallback, errorCallback, tempDir, this, successCallback)
        )
    }

    /**
     * Lines are joined without their line breaks before parsing, and every read or parse error is
     * rethrown as IOException, so callers need handle only that type.
     */
    fun readJson(jsonPath: String): JSONObject {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader(jsonPath))
            val sb = StringBuilder()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                sb.append(line)
            }
            return JSONObject(sb.toString())
        } catch (e: Exception) {
            throw IOException("读取JSON文件失败: ${e.message}", e)
        } finally {
            reader?.close()
        }
    }

    /**
     * Needs both info.json and at least one .template file; a missing folder makes listFiles null
     * and gives false.
     */
    fun isTemplateDownloaded(uuid: String): Boolean {
        val templateDir = CoverPaths.templateDirForUuid(uuid)
        val infoJsonPath = templateDir + File.separator + "info.json"
        var packageFile: File? = null
        val dir = File(templateDir)
        dir.listFiles()?.forEach { file ->
            if (file.isFile && file.name.endsWith(".template")) {
                packageFile = file
                // return@forEach only moves on to the next file, so packageFile ends as the last
                // .template file in listing order.
                return@forEach
            }
        }
        return FileUtils.isFileExists(infoJsonPath) && packageFile != null && packageFile!!.exists()
    }

    /**
     * Examples: "abc" passes, while "", "..", "a/b" and "..\\x" fail.
     */
    private fun isPlainFileName(name: String): Boolean {
        return name.isNotEmpty() && name != "." && name != ".." &&
            File(name).name == name && !name.contains('/') && !name.contains('\\')
    }
}

/**
 * 下载回调：下载完成后解压、校验、更新 template 状态并回调业务层。
 */
class DownloadCallback(
    private val template: CoverTemplateBean,
    private val progressCallback: ((progress: Int) -> Unit)?,
    private val errorCallback: ((error: String) -> Unit)?,
    private val tempDirPath: String,
    private val manager: CoverTemplateDownloadManager,
    private val successCallback: ((localPath: String) -> Unit)?
) : DownloadListener {

    /**
     * The start signal only resets progress; isDownloaded was already cleared by downloadTemplate.
     */
    override fun onStart() {
        template.downloadProgress = 0
    }

    override fun onProgress(progress: Int) {
        template.downloadProgress = progress
        // Progress is stored on the bean first so it stays readable even when no progress callback
        // was given.
        progressCallback?.invoke(progress)
    }

    override fun onFailure(error: String?) {
        template.isDownloaded = false
        template.downloadProgress = 0
        // A null error falls back to the generic failure message.
        errorCallback?.invoke(error ?: "下载失败")
    }

    override fun onSuccess(zipFilePath: String?) {
        val zipFilePathStr = zipFilePath ?: ""
        // A missing or empty result path is treated as failure; nothing was unzipped yet, so there
        // is nothing to clean up.
        if (StringUtils.isEmpty(zipFilePathStr) || !FileUtils.isFileExists(zipFilePathStr)) {
            template.isDownloaded = false
            template.downloadProgress = 0
            errorCallback?.invoke("下载失败")
            return
        }
        // The scratch folder sits under the temp folder with a millis suffix so concurrent unzips
        // do not collide.
        val unzipDir = tempDirPath + File.separator + "temp_unzip_${System.currentTimeMillis()}"
        try {
            // 先解压到临时目录，读取其中 info.json 的 uuid 以确定最终目录
            FileUtils.createOrExistsDir(unzipDir)
            // This first unzip is only for reading info.json, because the final folder name
            // depends on the uuid stored inside the package.
            ZipUtils.unzipFile(zipFilePathStr, unzipDir)
            val tempInfoJsonPath = unzipDir + File.separator + "info.json"
            var uuid = template.uuid
            if (FileUtils.isFileExists(tempInfoJsonPath)) {
                try {
                    val infoUuid = manager.readJson(tempInfoJsonPath).optString("uuid", uuid)
                    if (isPlainFileName(infoUuid)) {
                        uuid = infoUuid
                    }
                } catch (e: Exception) {
                    LogUtils.e("CoverTemplate", "读取info.json失败: ${e.message}")
                }
            }
            // If neither the bean nor info.json gives a plain uuid, one is built from the id, e.g.
            // id 7 gives "template_7".
            if (!isPlainFileName(uuid)) uuid = "template_${template.id}"

            val finalDir = CoverPaths.templateDirForUuid(uuid)
            FileUtils.createOrExistsDir(finalDir)
            // The zip is unpacked a second time, now into the final folder; an empty file list
            // counts as failure.
            val unzipResult = ZipUtils.unzipFile(zipFilePathStr, finalDir)
            if (unzipResult.isEmpty()) {
                template.isDownloaded = false
                template.downloadProgress = 0
                FileUtils.delete(zipFilePathStr)
                FileUtils.delete(unzipDir)
                errorCallback?.invoke("解压失败：文件为空")
                return
            }
            val infoJsonPath = finalDir + File.separator + "info.json"
            if (!FileUtils.isFileExists(infoJsonPath)) {
                template.isDownloaded = false
                template.downloadProgress = 0
                FileUtils.delete(zipFilePathStr)
                FileUtils.delete(unzipDir)
                errorCallback?.invoke("解压失败：缺少 info.json")
                return
            }
            val infoJson = manager.readJson(infoJsonPath)
            // info.json is read again from the final folder; a different plain uuid here changes
            // template.uuid and packageLocalPath but not finalDir.
            val finalUuid = infoJson.optString("uuid", uuid)
            if (isPlainFileName(finalUuid)) {
                uuid = finalUuid
            }
            var packageFileName = infoJson.optString("packageFileName", "")
            if (!isPlainFileName(packageFileName)) {
                packageFileName = ""
            }
            if (packageFileName.isEmpty()) {
                val templateFile = File(finalDir).listFiles()?.find { it.isFile && it.name.endsWith(".template") }
                if (templateFile == null) {
                    template.isDownloaded = false
                    template.downloadProgress = 0
                    FileUtils.delete(zipFilePathStr)
                    FileUtils.delete(unzipDir)
                    errorCallback?.invoke("解压失败：缺少 .template 文件")
                    return
                }
                packageFileName = templateFile.name
                template.packageFileName = packageFileName
            } else {
                template.packageFileName = packageFileName
            }
            template.uuid = uuid
            template.packageLocalPath = CoverPaths.templateFilePath(uuid, packageFileName)
            val licFile = File(finalDir).listFiles()?.find { it.isFile && it.name.endsWith(".lic") }
            if (licFile != null) {
                template.licLocalPath = licFile.absolutePath
            }
            template.isDownloaded = true
            template.downloadProgress = 100
            // Both the downloaded zip and the scratch folder are removed on success, as on every
            // failure path after unzipping starts.
            FileUtils.delete(zipFilePathStr)
            FileUtils.delete(unzipDir)
            successCallback?.invoke(finalDir)
        } catch (e: IOException) {
            template.isDownloaded = false
            template.downloadProgress = 0
            FileUtils.delete(zipFilePathStr)
            FileUtils.delete(unzipDir)
            errorCallback?.invoke("解压失败: ${e.message}")
        }
    }

    /**
     * Same check as the manager's private helper, repeated because that one is not accessible
     * here.
     */
    private fun isPlainFileName(name: String): Boolean {
        return name.isNotEmpty() && name != "." && name != ".." &&
            File(name).name == name && !name.contains('/') && !name.contains('\\')
    }
}
