/*
 * Reads cover template configuration JSON from a template directory into bean objects, installs
 * the template package through the streaming context's asset package manager, and builds a
 * timeline from that template with user images put in place of its footage. A typical sequence is
 * loadTemplateConfig, then installTemplate or installTemplateSync, then
 * createTimelineFromTemplate, because the timeline is created by looking the template up through
 * its uuid. Both install methods follow the same steps: resolve a uuid from the config or from the
 * file name, return early or uninstall depending on the package status, then install. The class
 * holds no fields; every method works only on its arguments and the passed-in streaming context.
 */
package app.cover

import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.bean.aiCover.CoverTemplateAspectRatioInfo
import com.elvivan.galvafen.bean.aiCover.CoverTemplateCaptionInfo
import com.elvivan.galvafen.bean.aiCover.CoverTemplateConfigBean
import com.elvivan.galvafen.bean.aiCover.CoverTemplateFontInfo
import com.elvivan.galvafen.bean.aiCover.CoverTemplateFootageInfo
import com.meicam.sdk.NvsAssetPackageManager.AssetPackageManagerCallback
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsTimelineCaption
import tools.UuidUtils
import com.blankj.utilcode.util.FileUtils
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * 封面模板管理类
 * 负责模板的解析、安装、加载和Timeline创建
 */
class CoverTemplateManager {

    /**
     * 解析字幕信息列表
     */
    fun parseCaptionInfos(jsonArray: JSONArray): MutableList<CoverTemplateCaptionInfo> {
        // Builds one caption bean per array element, in array order. getJSONObject throws if an
        // element is not an object, so one bad entry fails the whole parse, and loadTemplateConfig
        // then turns that failure into null.
        val list = ArrayList<CoverTemplateCaptionInfo>()
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            val captionInfo = CoverTemplateCaptionInfo()
            captionInfo.replaceId = jsonObject.optString("replaceId", "")
            captionInfo.text = jsonObject.optString("text", "")
            captionInfo.font = jsonObject.optString("font", "")
            captionInfo.inPoint = jsonObject.optLong("inPoint", 0L)
            // Missing timing falls back to a span from 0 to 5000000, the same default end value
            // used for footage entries and for template and ratio durations.
            captionInfo.outPoint = jsonObject.optLong("outPoint", 5000000L)
            captionInfo.tag = jsonObject.optString("tag", "")
            captionInfo.packageId = jsonObject.optString("packageId", "")
            // 可选样式字段
            captionInfo.fontBold = if (jsonObject.has("bold") || jsonObject.has("fontBold"))
                // Either key spelling is accepted, and the style stays null when neither key
                // appears, so null means "not set" rather than false. The short key wins because
                // optBoolean falls back to the long key only when the short one is absent. For
                // example, {"fontBold":true} evaluates optBoolean("bold", true) and gives true.
                jsonObject.optBoolean("bold", jsonObject.optBoolean("fontBold", false)) else null
            captionInfo.fontWeight = if (jsonObject.has("weight") || jsonObject.has("fontWeight"))
                // Weights outside 100..900 become null, like a missing key: 950 or 0 is dropped
                // while 700 is kept. A present but non-numeric "weight" reads as the fallback,
                // which is 400 when fontWeight is also absent.
                jsonObject.optInt("weight", jsonObject.optInt("fontWeight", 400)).takeIf { it in 100..900 } else null
            // Italic and underline follow the same short-over-long key rule and the same
            // null-when-absent rule as bold.
            captionInfo.fontItalic = if (jsonObject.has("italic") || jsonObject.has("fontItalic"))
                jsonObject.optBoolean("italic", jsonObject.optBoolean("fontItalic", false)) else null
            captionInfo.fontUnderline = if (jsonObject.has("underline") || jsonObject.has("fontUnderline"))
                jsonObject.optBoolean("underline", jsonObject.optBoolean("fontUnderline", false)) else null
            // Width and height are kept only when strictly positive. Zero, negative or unparsable
            // values all become null, so "width": 0 yields null, not 0f.
            captionInfo.width = if (jsonObject.has("width")) jsonObject.optDouble("width", 0.0).toFloat().takeIf { it > 0f } else null
            captionInfo.height = if (jsonObject.has("height")) jsonObject.optDouble("height", 0.0).toFloat().takeIf { it > 0f } else null
            list.add(captionInfo)
        }
        return list
    }

    /**
     * 安装模板包
     */
    fun installTemplate(
        templatePath: String,
        packageInfoJsonString: String?,
        streamingContext: NvsStreamingContext,
        callback: AssetPackageManagerCallback
    ) {
        // A missing package file is reported through the callback instead of by throwing, with an
        // empty id and 7 as the error code, so callers learn the outcome through
        // onFinishAssetPackageInstallation rather than through a return value.
        if (!FileUtils.isFileExists(templatePath)) {
            LogUtils.e("CoverTemplate", "模板文件不存在: $templatePath")
            callback.onFinishAssetPackageInstallation("", templatePath, 13, 7)
            return
        }

        var uuid: String? = null
        // 从模板目录读取info.json获取UUID
        try {
            // The config is looked up in the directory that holds the package file, so the package
            // and its JSON are expected side by side. Any failure in this block is only logged,
            // and the method falls through to the file-name lookup.
            val templateConfig = loadTemplateConfig(File(templatePath).parent)
            if (templateConfig != null) {
                uuid = templateConfig.uuid
                if (uuid.isNotEmpty()) {
                    // 检查模板是否已安装
                    val status = streamingContext.assetPackageManager.getAssetPackageStatus(
                        uuid,
                        13
                    )
                    // Status 2 ends the method early and reports 2 as the error code, with the
                    // config uuid, without uninstalling or reinstalling anything.
                    if (status == 2) {
                        callback.onFinishAssetPackageInstallation(
                            uuid,
                            templatePath,
                            13,
                            2
                        )
                        return
                    }
                }
            }
        } catch (e: Exception) {
            // uuid may still hold the config value here if the exception came from the status
            // query, in which case the file-name lookup below is skipped.
            LogUtils.e("CoverTemplate", "检查模板安装状态失败: ${e.message}")
        }

        // 如果无法从info.json获取UUID，尝试从文件名提取
        if (uuid.isNullOrEmpty()) {
            try {
                // Fallback id taken from the package file by UuidUtils. If this also fails, uuid
                // stays null or empty and the uninstall step below is skipped.
                uuid = UuidUtils.getUuidFromFile(File(templatePath))
            } catch (e: Exception) {
                LogUtils.e("CoverTemplate", "从文件名提取UUID失败: ${e.message}")
            }
        }

        // 如果模板已存在，先尝试卸载
        if (!uuid.isNullOrEmpty()) {
            // This status query runs for both config-derived and file-derived ids. Packages in
            // status 1 or 3 are uninstalled before installing. For an id taken from the file name,
            // status 2 does not stop the method here, and the install below still runs.
            val status = streamingContext.assetPackageManager.getAssetPackageStatus(
                uuid,
                13
            )
            if (status == 1 ||
                status == 3
            ) {
                try {
                    streamingContext.assetPackageManager.uninstallAssetPackage(
                        uuid,
                        13
                    )
                    // Fixed pause between uninstall and install. The async path waits 200 here and
                    // 300 before its retry; the sync method waits 100.
                    Thread.sleep(200)
                } catch (e: Exception) {
                    LogUtils.e("CoverTemplate", "卸载模板失败: ${e.message}")
                }
            }
        }

        // Output buffer handed to installAssetPackage to receive the generated package id. The
        // same buffer is reused for the retry.
        val generatedId = StringBuilder()

        // 设置回调并安装模板
        streamingContext.assetPackageManager.setCallbackInterface(callback)
        val errorCode = streamingContext.assetPackageManager.installAssetPackage(
            templatePath,
            packageInfoJsonString ?: "",
            13,
            false,
            generatedId
        )

        // Codes 0 and 2 are reported back immediately with the resolved uuid. That uuid can be
        // null when neither the config nor the file name produced one.
        when (errorCode) {
            0,
            2 -> {
                callback.onFinishAssetPackageInstallation(
                    uuid,
                    templatePath,
                    13,
                    errorCode
                )
            }
            // Code 5 triggers one uninstall-and-retry when a uuid is known. The retry result is
            // reported directly unless it is 3, in which case the SDK callback delivers it later.
            // If the retry throws, or no uuid is known, the original 5 is reported.
            5 -> {
                LogUtils.e("CoverTemplate", "模板状态不正确，尝试卸载后重试")
                if (!uuid.isNullOrEmpty()) {
                    try {
                        streamingContext.assetPackageManager.uninstallAssetPackage(
                            uuid,
                            13
                        )
                        Thread.sleep(300)
                        streamingContext.assetPackageManager.setCallbackInterface(callback)
                        val retryError = streamingContext.assetPackageManager.installAssetPackage(
                            templatePath,
                            packageInfoJsonString ?: "",
                            13,
                            false,
                            generatedId
                        )
                        if (retryError != 3) {
                            callback.onFinishAssetPackageInstallation(
                                uuid,
                                templatePath,
                                13,
                                retryError
                            )
                        }
                    } catch (e: Exception) {
                        LogUtils.e("CoverTemplate", "重试安装失败: ${e.message}")
                        callback.onFinishAssetPackageInstallation(
                            uuid,
                            templatePath,
                            13,
                            errorCode
                        )
                    }
                } else {
                    callback.onFinishAssetPackageInstallation(
                        uuid,
                        templatePath,
                        13,
                        errorCode
                    )
                }
            }
            3 -> {
                // 安装任务已接受，等待回调
            }
            else -> {
                // Any other code is logged and passed to the callback unchanged, with the same
                // uuid and path.
                LogUtils.e("CoverTemplate", "模板安装失败: code=$errorCode")
                callback.onFinishAssetPackageInstallation(
                    uuid,
                    templatePath,
                    13,
                    errorCode
                )
            }
        }
    }

    /**
     * 解析素材信息列表
     */
    fun parseFootageInfos(jsonArray: JSONArray): MutableList<CoverTemplateFootageInfo> {
        // Defaults turn an entry with no fields into a replaceable "videoImage" on track 0, clip
        // 0, spanning and trimmed from 0 to 5000000.
        val list = ArrayList<CoverTemplateFootageInfo>()
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            val footageInfo = CoverTemplateFootageInfo()
            footageInfo.footageId = jsonObject.optString("footageId", "")
            footageInfo.footageName = jsonObject.optString("footageName", "")
            footageInfo.type = jsonObject.optString("type", "videoImage")
            footageInfo.duration = jsonObject.optLong("duration", 5000000L)
            footageInfo.inPoint = jsonObject.optLong("inPoint", 0L)
            footageInfo.outPoint = jsonObject.optLong("outPoint", 5000000L)
            footageInfo.trimIn = jsonObject.optLong("trimIn", 0L)
            footageInfo.trimOut = jsonObject.optLong("trimOut", 5000000L)
            footageInfo.trackIndex = jsonObject.optInt("trackIndex", 0)
            footageInfo.clipIndex = jsonObject.optInt("clipIndex", 0)
            footageInfo.tag = jsonObject.optString("tag", "")
            // canReplace defaults to true, so createTimelineFromTemplate substitutes a user image
            // for this footage unless the JSON explicitly sets it to false.
            footageInfo.canReplace = jsonObject.optBoolean("canReplace", true)
            list.add(footageInfo)
        }
        return list
    }

    /**
     * 解析模板配置JSON
     */
    fun parseTemplateConfig(jsonString: String): CoverTemplateConfigBean {
        // The JSONObject constructor throws on malformed text. loadTemplateConfig wraps this call
        // and returns null in that case.
        val jsonObject = JSONObject(jsonString)
        val config = CoverTemplateConfigBean()

        config.uuid = jsonObject.optString("uuid", "")
        config.name = jsonObject.optString("name", "")
        // Scalar fields use optX defaults, so missing keys never throw. Only the nested arrays
        // below can fail, since getJSONArray throws when a present key holds a non-array value.
        config.type = jsonObject.optInt("type", 19)
        config.duration = jsonObject.optLong("duration", 5000000L)
        // All three ratio fields default to "3v4", so a config with no ratio keys still matches
        // per-ratio entries that also omit aspectRatio.
        config.aspectRatio = jsonObject.optString("aspectRatio", "3v4")
        config.supportedAspectRatio = jsonObject.optString("supportedAspectRatio", "3v4")
        config.defaultAspectRatio = jsonObject.optString("defaultAspectRatio", "3v4")
        config.footageCount = jsonObject.optInt("footageCount", 0)
        config.packageFileName = jsonObject.optString("packageFileName", "")
        config.version = jsonObject.optInt("version", 1)
        config.minSdkVersion = jsonObject.optString("minSdkVersion", "")
        config.sdkVersion = jsonObject.optString("sdkVersion", "")
        config.category = jsonObject.optInt("category", 0)
        config.cover = jsonObject.optString("cover", "")
        config.platform = jsonObject.optString("platform", "")
        config.description = jsonObject.optString("description", "")
        config.innerAssetTotalCount = jsonObject.optInt("innerAssetTotalCount", 0)

        // 解析素材列表
        if (jsonObject.has("footageInfos")) {
            val footageInfosArray = jsonObject.getJSONArray("footageInfos")
            config.footageInfos = parseFootageInfos(footageInfosArray)
        }

        // 解析字幕列表
        if (jsonObject.has("captionInfos")) {
            val captionInfosArray = jsonObject.getJSONArray("captionInfos")
            config.captionInfos = parseCaptionInfos(captionInfosArray)
        }

        // 解析字体列表
        if (jsonObject.has("fontInfos")) {
            val fontInfosArray = jsonObject.getJSONArray("fontInfos")
            config.fontInfos = parseFontInfos(fontInfosArray)
        }

        // 解析多比例信息
        if (jsonObject.has("allAspectRatioInfos")) {
            val aspectRatiosArray = jsonObject.getJSONArray("allAspectRatioInfos")
            config.allAspectRatioInfos = parseAspectRatioInfos(aspectRatiosArray)
        }

        return config
    }

    /**
     * 解析字体信息列表
     */
    fun parseFontInfos(jsonArray: JSONArray): MutableList<CoverTemplateFontInfo> {
        // Only fontFamily is read from each entry; any other keys are ignored.
        val list = ArrayList<CoverTemplateFontInfo>()
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            val fontInfo = CoverTemplateFontInfo()
            fontInfo.fontFamily = jsonObject.optString("fontFamily", "")
            list.add(fontInfo)
        }
        return list
    }

    /**
     * 读取JSON文件
     */
    @Throws(IOException::class)
    fun readJsonFile(filePath: String): String {
        // FileReader decodes using the platform default charset. Lines are appended without
        // separators, so the result is the file text with its line breaks removed. Valid JSON
        // still parses afterwards, because line breaks there only separate tokens.
        var br: BufferedReader? = null
        try {
            br = BufferedReader(FileReader(filePath))
            val sb = StringBuilder()
            var line: String?
            while (br.readLine().also { line = it } != null) {
                sb.append(line)
            }
            return sb.toString()
        } catch (e: Exception) {
            // Every failure, including a missing file, is rethrown as an IOException with the
            // cause attached. The finally block closes the reader on both the success and the
            // failure path.
            throw IOException("读取JSON文件失败: ${e.message}", e)
        } finally {
            br?.close()
        }
    }

    /**
     * 安装模板包（同步版本）
     */
    fun installTemplateSync(
        templatePath: String,
        packageInfoJsonString: String?,
        streamingContext: NvsStreamingContext
    ): Boolean {
        // Runs the same uuid resolution and uninstall steps as installTemplate, but returns a
        // Boolean. When the SDK defers the install, the calling thread blocks until the callback
        // arrives or 30 seconds pass.
        val checkFile = FileUtils.isFileExists(templatePath)
        if (!checkFile) {
            LogUtils.e("CoverTemplate", "模板文件不存在: $templatePath")
            return false
        }

        var uuid: String? = null
        // 尝试从模板配置获取UUID
        try {
            val templateDir = File(templatePath).parent
            val templateConfig = loadTemplateConfig(templateDir)
            if (templateConfig != null) {
                uuid = templateConfig.uuid
                if (uuid.isNotEmpty()) {
                    val status = streamingContext.assetPackageManager.getAssetPackageStatus(
                        uuid,
                        13
                    )
                    // Status 2 counts as already handled and returns true without installing,
                    // matching the async version.
                    if (status == 2) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.e("CoverTemplate", "检查模板安装状态失败: ${e.message}")
        }

        // 如果UUID为空，尝试从文件名提取UUID
        if (uuid.isNullOrEmpty()) {
            try {
                uuid = UuidUtils.getUuidFromFile(File(templatePath))
            } catch (e: Exception) {
                LogUtils.e("CoverTemplate", "从文件名提取UUID失败: ${e.message}")
            }
        }

        // 如果模板已存在，先尝试卸载
        if (!uuid.isNullOrEmpty()) {
            val status = streamingContext.assetPackageManager.getAssetPackageStatus(
                uuid,
                13
            )
            if (status == 1 ||
                status == 3
            ) {
                try {
                    streamingContext.assetPackageManager.uninstallAssetPackage(
                        uuid,
                        13
                    )
                    // Pause between uninstall and install; it is shorter here than in the async
                    // method.
                    Thread.sleep(100)
                } catch (e: Exception) {
                    LogUtils.e("CoverTemplate", "卸载模板失败: ${e.message}")
                }
            }
        }

        // 安装模板
        val latch = CountDownLatch(1)
        // A one-element array gives the anonymous callback a mutable slot to write into. countDown
        // happens before await returns, so the waiting thread sees the value written just before
        // it.
        val successRef = booleanArrayOf(false)

        val callback = object : AssetPackageManagerCallback {
            override fun onFinishAssetPackageInstallation(
                assetPackageId: String?,
                assetPackageFilePath: String?,
                result: Int,
                errorCode: Int
            ) {
                // An install completion counts 0 and 2 as success, matching the direct-return
                // check further down.
                val success = errorCode == 0 ||
                        errorCode == 2
                if (!success) {
                    LogUtils.e("CoverTemplate", "模板安装失败: error=$errorCode")
                }
                successRef[0] = success
                latch.countDown()
            }

            override fun onFinishAssetPackageUpgrading(
                assetPackageId: String?,
                assetPackageFilePath: String?,
                result: Int,
                errorCode: Int
            ) {
                // An upgrade completion also releases the latch, but only 0 counts as success
                // there.
                val success = errorCode == 0
                if (!success) {
                    LogUtils.e("CoverTemplate", "模板升级失败: error=$errorCode")
                }
                successRef[0] = success
                latch.countDown()
            }
        }

        val generatedId = StringBuilder()
        // The callback is registered before installing, so a deferred completion can release the
        // latch.
        streamingContext.assetPackageManager.setCallbackInterface(callback)
        val errorCode = streamingContext.assetPackageManager.installAssetPackage(
            templatePath,
            packageInfoJsonString ?: "",
            13,
            false,
            generatedId
        )

        // Only code 3 waits. A result delivered after 12 seconds returns its success flag; if no
        // callback arrives within 30 seconds the method returns false, even if the install
        // finishes later.
        if (errorCode == 3) {
            // 安装任务已接受，等待回调
            try {
                if (!latch.await(30, TimeUnit.SECONDS)) {
                    LogUtils.e("CoverTemplate", "等待模板安装超时")
                    return false
                }
                return successRef[0]
            } catch (e: InterruptedException) {
                LogUtils.e("CoverTemplate", "等待模板安装被中断: ${e.message}")
                return false
            }
        } else if (errorCode == 0 ||
            errorCode == 2) {
            // 安装成功
            return true
        } else {
            // Any other code, 5 included, fails immediately; unlike installTemplate, this method
            // makes no uninstall-and-retry attempt.
            LogUtils.e("CoverTemplate", "模板安装失败: code=$errorCode")
            return false
        }
    }

    /**
     * 解析多比例信息列表
     */
    fun parseAspectRatioInfos(jsonArray: JSONArray): MutableList<CoverTemplateAspectRatioInfo> {
        // Each entry carries its own footage, caption and font lists, parsed with the same helpers
        // as the top level and so with the same defaults. Absent keys leave those lists unset.
        val list = ArrayList<CoverTemplateAspectRatioInfo>()
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            val aspectRatioInfo = CoverTemplateAspectRatioInfo()
            // aspectRatio defaults to "3v4", like the template's defaultAspectRatio, so an entry
            // without the key matches a config that also omits it.
            aspectRatioInfo.aspectRatio = jsonObject.optString("aspectRatio", "3v4")
            aspectRatioInfo.duration = jsonObject.optLong("duration", 5000000L)
            aspectRatioInfo.footageCount = jsonObject.optInt("footageCount", 0)
            aspectRatioInfo.innerAssetCount = jsonObject.optInt("innerAssetCount", 0)
            
            // 解析该比例下的素材列表
            if (jsonObject.has("footageInfos")) {
                val footageInfosArray = jsonObject.getJSONArray("footageInfos")
                aspectRatioInfo.footageInfos = parseFootageInfos(footageInfosArray)
            }
            
            // 解析该比例下的字幕列表
            if (jsonObject.has("captionInfos")) {
                val captionInfosArray = jsonObject.getJSONArray("captionInfos")
                aspectRatioInfo.captionInfos = parseCaptionInfos(captionInfosArray)
            }
            
            // 解析该比例下的字体列表
            if (jsonObject.has("fontInfos")) {
                val fontInfosArray = jsonObject.getJSONArray("fontInfos")
                aspectRatioInfo.fontInfos = parseFontInfos(fontInfosArray)
            }
            
            list.add(aspectRatioInfo)
        }
        return list
    }

    /**
     * 加载模板配置文件
     */
    fun loadTemplateConfig(templateDir: String): CoverTemplateConfigBean? {
        // Returns null rather than throwing for a missing directory, a missing JSON file, or any
        // read or parse error, and logs the reason in each case.
        val templateDirFile = File(templateDir)
        if (!templateDirFile.exists() || !templateDirFile.isDirectory) {
            LogUtils.e("CoverTemplate", "模板目录不存在: $templateDir")
            return null
        }

        // 查找配置文件（info.json或.json文件）
        var configFile = File(templateDir, "info.json")
        // When info.json is absent, the loop keeps overwriting configFile, so the last matching
        // file in listFiles order wins. extra.json is never chosen.
        if (!configFile.exists()) {
            // 取目录中最后一个.json文件（排除extra.json）
            val files = templateDirFile.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.isFile && file.name.endsWith(".json") && file.name != "extra.json") {
                        configFile = file
                    }
                }
            }
        }

        // If no candidate was found, configFile still points at the missing info.json, so this one
        // check covers both lookups.
        if (!configFile.exists()) {
            LogUtils.e("CoverTemplate", "模板JSON文件不存在: $templateDir")
            return null
        }

        // 解析模板配置
        try {
            val jsonString = readJsonFile(configFile.absolutePath)
            val templateConfig = parseTemplateConfig(jsonString)
            
            // 如果packageFileName为空，尝试从文件列表中查找.template文件
            if (templateConfig.packageFileName.isNullOrEmpty()) {
                val files = templateDirFile.listFiles()
                var templateFile: File? = null
                if (files != null) {
                    for (file in files) {
                        if (file.isFile && file.name.endsWith(".template")) {
                            templateFile = file
                            break
                        }
                    }
                }
                if (templateFile != null) {
                    templateConfig.packageFileName = templateFile.name
                } else {
                    LogUtils.e("CoverTemplate", "未找到.template文件")
                }
            }
            
            return templateConfig
        } catch (e: Exception) {
            LogUtils.e("CoverTemplate", "解析模板JSON失败: ${e.message}")
            return null
        }
    }

    /**
     * 从模板创建Timeline
     */
    fun createTimelineFromTemplate(
        templateConfig: CoverTemplateConfigBean,
        streamingContext: NvsStreamingContext,
        userImages: List<String>
    ): Pair<NvsTimeline?, Map<String, NvsTimelineCaption>> {
        val captionMap = mutableMapOf<String, NvsTimelineCaption>()

        // 优先使用默认比例下的素材和字幕，没有时使用模板顶层的
        val defaultAspectRatioInfo = templateConfig.allAspectRatioInfos?.firstOrNull {
            it.aspectRatio == templateConfig.defaultAspectRatio
        }
        val footageInfos = defaultAspectRatioInfo?.footageInfos ?: templateConfig.footageInfos ?: emptyList()
        val captionInfos = defaultAspectRatioInfo?.captionInfos ?: templateConfig.captionInfos ?: emptyList()

        // 准备工程替换信息
        val projectReplaceInfos = ArrayList<NvsStreamingContext.templateFootageInfo>()
        // User images are matched by footage position, not by a count of replaceable footage. For
        // example, with footages [A not replaceable, B] and images [x, y], B gets y and x is not
        // placed.
        for (i in footageInfos.indices) {
            val footageInfo = footageInfos[i]
            if (!footageInfo.canReplace) continue
            // 如果有用户图片路径，使用用户图片；否则使用模板中的素材
            if (i < userImages.size) {
                val userImagePath = userImages[i]
                // An image path that does not exist is skipped, so that footage keeps the
                // template's own media. reverseFilePath is set to an empty string.
                if (FileUtils.isFileExists(userImagePath)) {
                    val templateFootage = NvsStreamingContext.templateFootageInfo()
                    templateFootage.footageId = footageInfo.footageId
                    templateFootage.filePath = userImagePath
                    templateFootage.reverseFilePath = ""
                    projectReplaceInfos.add(templateFootage)
                }
            }
        }

        // 从模板创建Timeline
        val timeline = streamingContext.createTimeline(
            templateConfig.uuid,
            projectReplaceInfos
        )

        if (timeline == null) {
            LogUtils.e("CoverTemplate", "从模板创建Timeline失败")
            return Pair(null, emptyMap())
        }

        // 遍历Timeline中的字幕，建立replaceId映射
        // 解析不到 replaceId 时用占位 key "caption_<index>"，保证都放入 Map 不丢字幕
        var currentCaption = timeline.getFirstCaption()
        // The index counts every caption in timeline order, including those with a replaceId, so
        // placeholder keys reflect position. With captions [r1, none, r2], the middle one is
        // stored as caption_1.
        var index = 0
        while (currentCaption != null) {
            // Captions that share a replaceId overwrite each other in the map, leaving the last
            // one found in timeline order.
            var replaceId = currentCaption.getTemplateAttachment("MSTemplate-ReplaceId")
            if (replaceId.isNotEmpty()) {
                captionMap[replaceId] = currentCaption
            } else {
                val placeholderKey = "caption_$index"
                captionMap[placeholderKey] = currentCaption
            }
            LogUtils.d("CoverTemplate", "createTimelineFromTemplate caption[$index] replaceId=${replaceId.ifEmpty { "空→caption_$index" }}")
            currentCaption = timeline.getNextCaption(currentCaption)
            index++
        }
        // captionInfos appears only in this log line, where the config's ids, or caption_<i> when
        // an id is empty, are listed next to the map keys so the two can be compared.
        LogUtils.d("CoverTemplate", "createTimelineFromTemplate 完成: captionMapKeys=${captionMap.keys.joinToString()} captionInfos=${captionInfos.mapIndexed { i, c -> c.replaceId.ifEmpty { "caption_$i" } }.joinToString()}")

        return Pair(timeline, captionMap)
    }
}
