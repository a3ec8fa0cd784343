/*
 * Carries one recommended item whose fields cover several content kinds at once: lines, covers,
 * face materials and videos, with unused groups left at their defaults. The converter methods only
 * read these fields and copy the relevant subset into other bean types. Duration is kept as text.
 * durationText formats it for display, and toStudyBean parses it into a number of seconds.
 */
package com.elvivan.galvafen.bean

import com.elvivan.galvafen.bean.aiCover.RalraZoBean
import com.elvivan.galvafen.bean.aiCover.CoverTemplateBean
import com.elvivan.module.bean.AiFaceListBean
import com.elvivan.module.bean.InspDialogueBean
import java.io.Serializable

/**
 * 灵感推荐内容
 */
class InspRecommendContentBean : Serializable {
    // 通用
    var id: String = ""
    var sort: Int = 0
    var name: String = ""
    var coverUrl: String = ""
    /** 分类 ID 列表 */
    var categoryIds: List<String>? = null
    /** 分类名称 */
    var categoryNames: String = ""
    /** 内容类型 */
    var contentType: Int = 1

    // 台词
    var title: String = ""
    var content: String = ""
    var wordCount: Int = 0
    var estimatedSeconds: Int = 0
    var originalUrl: String = ""

    // VIP
    var isVip: Int = 0          // 1 为 VIP
    var vipLevel: String = ""

    // 封面
    var aspectRatio: String = ""
    var zipUrl: String = ""
    var fonts: List<RalraZoBean>? = null

    // AI 脸
    var materialUrl: String = ""
    var middleTemplateId: String = ""
    var functionId: String = ""

    // 视频
    var videoUrl: String = ""
    /** 视频时长：秒数字符串，或已格式化的时长文本 */
    var duration: String = ""
    var sourceType: Int = 0
    var authorName: String = ""
    var wide: Int = 0
    var height: Int = 0

    fun isVipItem(): Boolean = isVip == 1

    /** 视频时长格式化（秒 → MM:SS 或 HH:MM:SS），无法解析返回空 */
    fun durationText(): String {
        if (duration.isEmpty()) return ""
        // 已含冒号的格式直接透传
        if (duration.contains(":")) return duration
        // Non-numeric text such as "1.5" gives an empty result rather than an error.
        val secs = duration.toLongOrNull() ?: return ""
        val m = secs / 60
        val s = secs % 60
        val h = m / 60
        // Hours appear only from 3600 seconds up. For example, 3725 gives 62 minutes and is shown
        // as 01:02:05, while 125 is shown as 02:05.
        return if (h > 0) String.format("%02d:%02d:%02d", h, m % 60, s)
               else String.format("%02d:%02d", m, s)
    }

    /**
     * The VIP flag becomes the string "1" or "0". Category takes only the first category ID and
     * falls back to 0 when the list is null or empty, or when that ID is non-numeric.
     */
    fun toCoverTemplateBean(): CoverTemplateBean = CoverTemplateBean(
        id = id,
        name = name,
        coverUrl = coverUrl,
        aspectRatio = aspectRatio,
        zipUrl = zipUrl,
        isVip = if (isVip == 1) "1" else "0",
        vipLevel = vipLevel,
        category = categoryIds?.firstOrNull()?.toIntOrNull() ?: 0,
        sort = sort,
        fonts = fonts
    )

    /** 转为 InspDialogueBean */
    fun toDialogueBean(): InspDialogueBean = InspDialogueBean().also {
        it.id = id
        it.contentType = contentType
        // The name fills in when the title is empty.
        it.title = if (title.isEmpty()) name else title
        it.content = content
        // A non-positive word count falls back to the content's character length, so "你好" with a
        // count of 0 gives 2.
        it.wordCount = if (wordCount > 0) wordCount else content.length
        it.estimatedSeconds = estimatedSeconds
        it.originalUrl = originalUrl
    }

    /** 转为 AiFaceListBean */
    fun toFaceBean(): AiFaceListBean =
        AiFaceListBean(
            id = id,
            name = name,
            coverImage = coverUrl,
            materialUrl = materialUrl,
            templateId = middleTemplateId,
            functionId = functionId,
            wide = wide,
            height = height,
            isVip = isVip,
            vipLevel = vipLevel
        )

    /**
     * 转为 InspStudyContentBean：视频 URL、时长、来源、作者、封面。
     */
    fun toStudyBean(): InspStudyContentBean = InspStudyContentBean().also {
        it.id = id
        it.name = name
        it.videoUrl = videoUrl
        it.coverUrl = coverUrl
        // Unlike durationText, an already formatted value such as "02:05" becomes 0 here.
        it.duration = duration.toLongOrNull() ?: 0L
        it.sourceType = sourceType
        it.authorName = authorName
        it.originalUrl = originalUrl
        it.sort = sort
    }
}
