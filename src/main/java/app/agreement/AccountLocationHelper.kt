/*
 * Reads the stored user-position JSON from MyMMKVUtil.getHomeJson, parses it into a
 * UserPositionBean, and turns it into display text or a validity check. Every public method calls
 * getUserPosition again, so each call re-reads and re-parses the stored value and nothing is
 * cached. buildDisplayText joins the non-empty names and the position text. The short variant only
 * differs by truncating that text.
 */
package app.agreement

import com.elvivan.galvafen.bean.UserPositionBean
import com.elvivan.module.utils.MyMMKVUtil
import json.JsonUtils

/**
 * 用户账号地理位置信息辅助工具（Kotlin Helper）
 * 
 * 用法：
 * AccountLocationHelper.getPositionText()
 * AccountLocationHelper.getShortDisplayText()
 */
object AccountLocationHelper {

    /**
     * 获取当前用户完整位置展示文案字符串
     */
    fun getPositionText(): String {
        // Returns an empty string both when no position is stored and when its positionText is
        // null.
        return getUserPosition()?.positionText ?: ""
    }

    /**
     * 获取当前用户位置信息（完整对象）
     * @return UserPositionBean 用户位置信息，如果未设置则返回 null
     */
    fun getUserPosition(): UserPositionBean? {
        val json = MyMMKVUtil.getHomeJson()
        // An empty stored value means nothing has been set, so parsing is skipped and callers get
        // null.
        if (json.isEmpty()) return null

        // If the stored string is not valid JSON for the bean, the raw string becomes
        // positionText, so a plain-text value still displays.
        return try {
            JsonUtils.fromJson(
                json,
                UserPositionBean::class.java
            )
        } catch (e: Exception) {
            // 如果解析失败，尝试只返回 positionText
            UserPositionBean(positionText = json)
        }
    }

    /**
     * 获取完整的展示文本
     * 格式：垂直渠道名称 · 二级职位 · 三级职位 · 展示文案
     */
    fun getFullDisplayText(): String {
        return buildDisplayText(truncatePositionText = false)
    }

    /**
     * 获取简短的展示文本
     * 格式同完整文本，展示文案超过10字符时截断
     */
    fun getShortDisplayText(): String {
        return buildDisplayText(truncatePositionText = true)
    }

    /**
     * 验证用户位置信息是否有效
     */
    fun isPositionValid(): Boolean {
        val position = getUserPosition()
        // A missing position counts as invalid.
        return position?.let { hasPositionInfo(it) } ?: false
    }

    /**
     * 构建展示文本
     * @param truncatePositionText 是否截断 positionText（用于简短显示）
     */
    private fun buildDisplayText(truncatePositionText: Boolean): String {
        val position = getUserPosition() ?: return ""
        
        // Null or empty names are skipped rather than added, so the separator never appears twice
        // or at the ends.
        val parts = mutableListOf<String>()
        
        // 前三项：垂直渠道名称
        position.vertical?.name?.let { if (it.isNotEmpty()) parts.add(it) }
        
        // 前三项：二级职位
        position.accPositionSecond?.name?.let { if (it.isNotEmpty()) parts.add(it) }
        
        // 前三项：三级职位
        position.accPositionThird?.name?.let { if (it.isNotEmpty()) parts.add(it) }
        
        // 第四项：展示文案
        var positionText = position.positionText ?: ""
        if (positionText.isNotEmpty()) {
            // 如果需要截断且长度超过 10
            if (truncatePositionText && positionText.length > 10) {
                // Length is counted in UTF-16 units: a 12-character text keeps its first 10 and
                // gains "...", giving 13 characters.
                positionText = positionText.substring(0, 10) + "..."
            }
            parts.add(positionText)
        }
        
        // For example, vertical "A", no second level, third "C" and text "T" give "A · C · T".
        // With nothing set the result is "".
        return parts.joinToString(" · ")
    }

    /**
     * 检查位置信息是否包含有效的数据
     */
    fun hasPositionInfo(bean: UserPositionBean): Boolean {
        // Any single non-null id or non-empty positionText makes the bean valid. Names without ids
        // do not count.
        return !bean.positionText.isNullOrEmpty() ||
               bean.verticalId != null ||
               bean.accPositionSecondId != null ||
               bean.accPositionThirdId != null ||
               bean.vertical?.id != null ||
               bean.accPositionSecond?.id != null ||
               bean.accPositionThird?.id != null
    }
}
