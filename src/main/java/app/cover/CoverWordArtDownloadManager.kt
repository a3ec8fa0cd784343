/*
 * Keeps word-art resource packages on local storage. Each item's ZIP is downloaded, unpacked into
 * a directory keyed by its id, and a private preferences set records which license uuids have been
 * installed. fillLocalState rebuilds a bean's fields from the unpacked info.json and the package
 * file it names. downloadWordArt calls fillLocalState first, so an item that is already unpacked
 * succeeds without a network request. Otherwise BackgroundLoader fetches the ZIP and
 * WordArtDownloadCallback unzips it, validates the contents, fills the bean and deletes the ZIP
 * after accepting or rejecting it. Install state is written only by markInstalled and read back
 * only when a Context is supplied.
 */
package app.cover

import android.content.Context
import android.content.SharedPreferences
import app.background.file.BackgroundLoader
import app.cover2.CoverPaths
import download.DownloadCallback
import util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ZipUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.bean.aiCover.CoverWordArtBean
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import org.json.JSONObject

/**
 * 字制艺术字资源下载管理器
 *
 * 管理字制艺术字资源的下载、解压和本地状态存储。
 * 下载后按 id 独立目录存储。
 * 通过 SharedPreferences 记录钥匙（lic）安装状态，
 * 跨进程杀死也不会丢失。
 */
class CoverWordArtDownloadManager {

    /** 获取 SharedPreferences 实例 */
    private fun getPrefs(context: Context): SharedPreferences {
        // Goes through the application context, so every caller reads and writes the same private
        // file whatever Context it passes.
        return context.applicationContext.getSharedPreferences("cover_word_art", Context.MODE_PRIVATE)
    }

    /**
     * 标记钥匙为已安装
     * @param context 上下文
     * @param uuid 资源 uuid
     */
    fun markInstalled(context: Context, uuid: String) {
        if (uuid.isEmpty()) return
        // The set returned by getStringSet must not be modified in place, so a mutable copy is
        // built and written back; adding a uuid that is already present leaves the set unchanged.
        val current = getInstalledUuids(context).toMutableSet()
        current.add(uuid)
        // apply() persists asynchronously, but the in-memory preferences hold the new set at once,
        // so an immediate isInstalled call returns true.
        getPrefs(context).edit().putStringSet("installed_uuids", current).apply()
    }

    /**
     * 检查钥匙是否已安装
     * @param context 上下文
     * @param uuid 资源 uuid
     * @return true 表示已安装
     */
    fun isInstalled(context: Context, uuid: String): Boolean {
        // An empty uuid never counts as installed, which matches markInstalled ignoring it.
        if (uuid.isEmpty()) return false
        return getInstalledUuids(context).contains(uuid)
    }

    /** 获取所有已安装钥匙的 uuid 集合 */
    private fun getInstalledUuids(context: Context): Set<String> {
        return getPrefs(context).getStringSet("installed_uuids", null) ?: emptySet()
    }

    /**
     * 填充字制艺术字资源的本地状态
     *
     * 检查本地是否已存在解压后的 info.json 和资源包文件，
     * 若文件存在则标记为已下载，同时读取钥匙的安装状态。
     *
     * @param wordArt 字制艺术字资源数据对象
     * @param context 上下文（可选，有则同步安装状态）
     * @return true 表示本地已存在有效资源
     */
    fun fillLocalState(wordArt: CoverWordArtBean, context: Context? = null): Boolean {
        val path = CoverPaths.wordArtDirFor(wordArt.id)
        val infoFilePath = path + File.separator + "info.json"
        // A missing info.json means the item was never unpacked here; the bean is left untouched.
        if (!FileUtils.exists(infoFilePath)) {
            return false
        }
        return try {
            val infoJson = readJson(infoFilePath)
            val packageFileName = infoJson.optString("packageFileName", "")
            // info.json and the package file it names must both exist; a partial unpack returns
            // false with the bean unchanged.
            if (packageFileName.isEmpty()) return false

            val packageLocalPath = path + File.separator + packageFileName
            if (!FileUtils.exists(packageLocalPath)) return false

            // Absent keys keep the bean's current uuid and version here, whereas the download path
            // resets them to empty and 0.
            wordArt.uuid = infoJson.optString("uuid", wordArt.uuid)
            wordArt.version = infoJson.optInt("version", wordArt.version)
            wordArt.packageFileName = packageFileName
            wordArt.packageLocalPath = packageLocalPath
            assignAssetType(wordArt)
            wordArt.isDownloaded = true
            wordArt.downloadProgress = 100

            val uuid = wordArt.uuid
            if (uuid.isNotEmpty()) {
                // Only a .lic named after the uuid is looked up; when it is absent, licLocalPath
                // keeps its previous value.
                val licLocalPath = path + File.separator + uuid + ".lic"
                if (FileUtils.exists(licLocalPath)) {
                    wordArt.licLocalPath = licLocalPath
                }
            }

            // 从 SharedPreferences 读取钥匙安装状态
            if (context != null) {
                // Without a context, isInstalled keeps its old value; downloadWordArt calls this
                // method without one.
                wordArt.isInstalled = isInstalled(context, wordArt.uuid)
            }
            true
        } catch (e: Exception) {
            // A read or parse error, which readJson wraps as IOException, is logged and treated as
            // not downloaded.
            LogUtils.e("CoverWordArt", "fillLocalState fail: ${e.message}")
            false
        }
    }

    /**
     * 批量填充字制艺术字资源的本地状态
     *
     * @param wordArtList 字制艺术字资源列表
     * @param context 上下文（可选）
     */
    fun fillLocalStates(wordArtList: List<CoverWordArtBean>, context: Context? = null) {
        // The per-item results are discarded; callers read isDownloaded from each bean instead.
        wordArtList.forEach { fillLocalState(it, context) }
    }

    /**
     * 下载并解压字制艺术字资源
     *
     * 如果本地已存在，直接调用成功回调；否则从 zipUrl 下载 ZIP 包，
     * 并解压到按 id 划分的独立目录。
     *
     * @param wordArt 字制艺术字资源数据对象
     * @param progressCallback 下载进度回调
     * @param successCallback 下载成功回调，返回资源包本地路径
     * @param failureCallback 下载失败回调
     */
    fun downloadWordArt(
        wordArt: CoverWordArtBean,
        progressCallback: ((Int) -> Unit)? = null,
        successCallback: ((String) -> Unit)? = null,
        failureCallback: ((String) -> Unit)? = null
    ) {
        val targetDir = CoverPaths.wordArtDirFor(wordArt.id)

        // An already unpacked item reports success with its package path straight away, and
        // progressCallback is never called.
        if (fillLocalState(wordArt)) {
            successCallback?.invoke(wordArt.packageLocalPath)
            return
        }

        val downloadUrl = wordArt.zipUrl
        if (StringUtils.isEmpty(downloadUrl)) {
            failureCallback?.invoke("下载地址为空")
            return
        }

        // The ZIP is saved in wordArtDir() under the item's id (for example 7.zip for id 7), while
        // unpacking targets wordArtDirFor(id).
        BackgroundLoader.downloadFile(
            downloadUrl,
            CoverPaths.wordArtDir() + File.separator + wordArt.id + ".zip",
            WordArtDownloadCallback(
                bean = wordArt,
                progressCallback = progressCallback,
                failureCallback = failureCallback,
                targetDir = targetDir,
                manager = this,
                successCallback = successCallback
            )
        )
    }

    /**
     * 字制艺术字下载回调
     */
    class WordArtDownloadCallback(
        private val bean: CoverWordArtBean,
        private val progressCallback: ((Int) -> Unit)?,
        private val failureCallback: ((String) -> Unit)?,
        private val targetDir: String,
        private val manager: CoverWordArtDownloadManager,
        private val successCallback: ((String) -> Unit)?
    ) : DownloadCallback {

        override fun onStart() {}

        /**
         * Every rejected check resets isDownloaded to false and progress to 0 before calling
         * failureCallback, so the bean is never left marked as downloaded after a failure.
         */
        override fun onSuccess(path: String?) {
            val filePath = path ?: ""
            if (StringUtils.isEmpty(filePath)) {
                bean.isDownloaded = false
                bean.downloadProgress = 0
                failureCallback?.invoke("下载失败")
                return
            }

            if (!FileUtils.exists(filePath)) {
                bean.isDownloaded = false
                bean.downloadProgress = 0
                failureCallback?.invoke("下载失败")
                return
            }

            try {
                FileUtils.createOrExistsDir(targetDir)
                // Unzips into the per-id directory that fillLocalState later inspects; the
                // returned list holds the extracted files.
                val files = ZipUtils.unzipFile(filePath, targetDir)
                LogUtils.d("CoverWordArt", "解压完成，文件数量: ${files.size}")

                // An empty list means nothing was extracted, so the ZIP is removed and the
                // download is reported as failed.
                if (files.isEmpty()) {
                    bean.isDownloaded = false
                    bean.downloadProgress = 0
                    FileUtils.delete(filePath)
                    failureCallback?.invoke("解压失败：文件为空")
                    return
                }

                val infoFilePath = targetDir + File.separator + "info.json"
                if (!FileUtils.exists(infoFilePath)) {
                    bean.isDownloaded = false
                    bean.downloadProgress = 0
                    FileUtils.delete(filePath)
                    failureCallback?.invoke("解压失败：缺少 info.json")
                    return
                }

                val infoJson = manager.readJson(infoFilePath)
                val packageFileName = infoJson.optString("packageFileName", "")
                if (packageFileName.isEmpty()) {
                    bean.isDownloaded = false
                    bean.downloadProgress = 0
                    FileUtils.delete(filePath)
                    failureCallback?.invoke("解压失败：info.json 中无 packageFileName")
                    return
                }

                val packageLocalPath = targetDir + File.separator + packageFileName
                // Missing keys reset uuid to empty and version to 0, so no values from an earlier
                // state survive.
                bean.uuid = infoJson.optString("uuid", "")
                bean.version = infoJson.optInt("version", 0)
                bean.packageFileName = packageFileName
                assignAssetType(bean)

                var licLocalPath = ""
                val uuid = bean.uuid
                if (uuid.isNotEmpty()) {
                    val il = targetDir + File.separator + uuid + ".lic"
                    if (FileUtils.exists(il)) {
                        licLocalPath = il
                    }
                }
                // 未找到以 uuid 命名的钥匙时，取目录中第一个 .lic 文件
                if (licLocalPath.isEmpty()) {
                    // listFiles returns null for an unreadable directory and has no guaranteed
                    // order, so with several .lic files the one chosen depends on the file system.
                    File(targetDir).listFiles()?.firstOrNull { f ->
                        f.isFile && f.name.endsWith(".lic")
                    }?.let { f ->
                        licLocalPath = f.absolutePath
                    }
                }
                bean.licLocalPath = licLocalPath

                // This check runs after uuid, version and licLocalPath are already set, so on this
                // failure the bean keeps those new values.
                if (!FileUtils.exists(packageLocalPath)) {
                    bean.isDownloaded = false
                    bean.downloadProgress = 0
                    FileUtils.delete(filePath)
                    failureCallback?.invoke("解压失败：找不到资源包文件")
                    return
                }

                // The ZIP is deleted only after all checks pass; the unpacked files remain for
                // later fillLocalState calls.
                FileUtils.delete(filePath)
                bean.packageLocalPath = packageLocalPath
                bean.isDownloaded = true
                bean.downloadProgress = 100
                successCallback?.invoke(packageLocalPath)
            } catch (e: IOException) {
                // Only IOException is caught here; because readJson wraps its errors, a malformed
                // info.json also ends in this branch.
                bean.isDownloaded = false
                bean.downloadProgress = 0
                FileUtils.delete(filePath)
                failureCallback?.invoke("解压失败: ${e.message}")
            }
        }

        override fun onFailure(path: String?) {
            bean.isDownloaded = false
            bean.downloadProgress = 0
            // The value is forwarded as the failure message, with a generic text when it is null.
            failureCallback?.invoke(path ?: "下载失败")
        }

        override fun onProgress(progress: Int) {
            // Stores the downloader's raw value; 100 is set only once unpacking succeeds.
            bean.downloadProgress = progress
            progressCallback?.invoke(progress)
        }
    }

    /**
     * 读取 JSON 文件内容
     * @param filePath 文件路径
     * @return 解析后的 JSONObject
     * @throws IOException 读取或解析失败时抛出
     */
    private fun readJson(filePath: String): JSONObject {
        return try {
            // use closes the reader on every path, and the lines are joined without separators,
            // which JSON parsing tolerates because line breaks only separate tokens.
            BufferedReader(FileReader(filePath)).use { reader ->
                val sb = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    sb.append(line)
                }
                JSONObject(sb.toString())
            }
        } catch (e: Exception) {
            // Any failure, including a JSONException, is rethrown as an IOException with the
            // original cause kept.
            throw IOException("读取JSON文件失败: ${e.message}", e)
        }
    }
}
