/*
 * Stores a cover image, a subplot string and an optional route string, and works out many settings
 * on demand by reading named query parameters from that route. Only the three fields are stored
 * and serialized. Every getter parses routePath again with toUri on each call, so a new routePath
 * changes all later results without any refresh step. Each getter reads one case-sensitive key. It
 * returns a fixed default when routePath is null or the key is absent or empty, and otherwise
 * returns the decoded value or its Int form.
 */
package com.elvivan.module.bean

import android.net.Uri
import androidx.core.net.toUri
import java.io.Serializable

class GalvafenConfigBean: Serializable {
    var coverImage: String = ""
    var subplot: String = ""
    /**
     * A null route, or one without the requested key, sends every getter to its default.
     * getQueryParameter returns the first value of a repeated key, decoded.
     */
    var routePath: String? = null

    /**
     * Parses AiFreeCount as an Int. For example, ?AiFreeCount=3 gives 3, while ?AiFreeCount= or a
     * route with no query gives 0. The emptiness test uses one lookup, and the value is parsed
     * from a second, identical lookup.
     */
    fun aiFreeCount(): Int {
        val aiFreeCount = routePath?.toUri()?.getQueryParameter("AiFreeCount")
        return if (aiFreeCount.isNullOrEmpty()){
            0
        }else{
            routePath?.toUri()?.getQueryParameter("AiFreeCount")!!.toInt()
        }
    }

    /**
     * Same pattern for the AiVipFreeCount key, with 0 when it is missing or empty.
     */
    fun aiVipFreeCount(): Int {
        val aiFreeCount = routePath?.toUri()?.getQueryParameter("AiVipFreeCount")
        return if (aiFreeCount.isNullOrEmpty()){
            0
        }else{
            routePath?.toUri()?.getQueryParameter("AiVipFreeCount")!!.toInt()
        }
    }

    /**
     * Same pattern for AiVipFreeScore, defaulting to 0.
     */
    fun aiVipFreeScore(): Int {
        val aiFreeCount = routePath?.toUri()?.getQueryParameter("AiVipFreeScore")
        return if (aiFreeCount.isNullOrEmpty()){
            0
        }else{
            routePath?.toUri()?.getQueryParameter("AiVipFreeScore")!!.toInt()
        }
    }

    /**
     * Same pattern for AiVipTakeScore, defaulting to 0.
     */
    fun aiVipTakeScore(): Int {
        val aiFreeCount = routePath?.toUri()?.getQueryParameter("AiVipTakeScore")
        return if (aiFreeCount.isNullOrEmpty()){
            0
        }else{
            routePath?.toUri()?.getQueryParameter("AiVipTakeScore")!!.toInt()
        }
    }

    /**
     * Accepts two spellings. The lower-case cutTime key is checked only when CutTime is absent or
     * empty, so the capitalized key wins whenever it has text.
     */
    fun cutTime(): Int {
        val uri = routePath?.toUri()
        val text = uri?.getQueryParameter("CutTime")
            ?.takeIf { it.isNotEmpty() }
            ?: uri?.getQueryParameter("cutTime")
                ?.takeIf { it.isNotEmpty() }
        // toIntOrNull maps non-numeric text to null, and takeIf rejects zero and negatives, so
        // both cases give 30. Example: ?CutTime=0&cutTime=15 picks the non-empty "0", which fails
        // the > 0 test and yields 30, not 15. By contrast, ?CutTime=&cutTime=15 yields 15.
        return text?.let { it.toIntOrNull() }
            ?.takeIf { it > 0 }
            ?: 30
    }

    /**
     * The only key-per-method Int getter whose fallback is 1 rather than 0. A missing or empty
     * DigFreeCnt gives 1, while an explicit DigFreeCnt=0 gives 0.
     */
    fun digFreeCnt(): Int {
        val aiFreeCount = routePath?.toUri()?.getQueryParameter("DigFreeCnt")
        return if (aiFreeCount.isNullOrEmpty()){
            1
        }else{
            routePath?.toUri()?.getQueryParameter("DigFreeCnt")!!.toInt()
        }
    }

    /**
     * Returns the parameter's integer unchanged, with no range applied. ?IsAiWord=1 yields 1,
     * ?IsAiWord=2 yields 2, and a missing key yields 0.
     */
    fun isAiWord(): Int {
        val aiFreeCount = routePath?.toUri()?.getQueryParameter("IsAiWord")
        return if (aiFreeCount.isNullOrEmpty()){
            0
        }else{
            routePath?.toUri()?.getQueryParameter("IsAiWord")!!.toInt()
        }
    }

    /**
     * Same Int pattern for the IsValraLio key, defaulting to 0.
     */
    fun isValraLio(): Int {
        val aiFreeCount = routePath?.toUri()?.getQueryParameter("IsValraLio")
        return if (aiFreeCount.isNullOrEmpty()){
            0
        }else{
            routePath?.toUri()?.getQueryParameter("IsValraLio")!!.toInt()
        }
    }

    /**
     * Same Int pattern for IsShowHistory, defaulting to 0.
     */
    fun isShowHistory(): Int {
        val aiFreeCount = routePath?.toUri()?.getQueryParameter("IsShowHistory")
        return if (aiFreeCount.isNullOrEmpty()){
            0
        }else{
            routePath?.toUri()?.getQueryParameter("IsShowHistory")!!.toInt()
        }
    }

    /**
     * Same Int pattern for IsRetain, defaulting to 0.
     */
    fun isRetain(): Int {
        val aiFreeCount = routePath?.toUri()?.getQueryParameter("IsRetain")
        return if (aiFreeCount.isNullOrEmpty()){
            0
        }else{
            routePath?.toUri()?.getQueryParameter("IsRetain")!!.toInt()
        }
    }

    /**
     * Same Int pattern for IsPcEdit, defaulting to 0.
     */
    fun isPcEdit(): Int {
        val aiFreeCount = routePath?.toUri()?.getQueryParameter("IsPcEdit")
        return if (aiFreeCount.isNullOrEmpty()){
            0
        }else{
            routePath?.toUri()?.getQueryParameter("IsPcEdit")!!.toInt()
        }
    }

    /**
     * The String getters return the decoded value as is and use the empty string for "not set".
     * Callers therefore cannot tell an absent key from one present with no value.
     */
    fun getAiGuideVideo(): String {
        val aiFreeCount = routePath?.toUri()?.getQueryParameter("AiGuideVideo")
        return if (aiFreeCount.isNullOrEmpty()){
            ""
        }else{
            routePath?.toUri()?.getQueryParameter("AiGuideVideo")!!
        }
    }

    /**
     * The key read here is AiGuideImg, which does not match the method name.
     */
    fun getAiGuideVideoCoverImg(): String {
        val aiFreeCount = routePath?.toUri()?.getQueryParameter("AiGuideImg")
        return if (aiFreeCount.isNullOrEmpty()){
            ""
        }else{
            routePath?.toUri()?.getQueryParameter("AiGuideImg")!!
        }
    }

    /**
     * Returns the ShareTitle text, or the empty string.
     */
    fun getShareTitle(): String {
        val aiFreeCount = routePath?.toUri()?.getQueryParameter("ShareTitle")
        return if (aiFreeCount.isNullOrEmpty()){
            ""
        }else{
            routePath?.toUri()?.getQueryParameter("ShareTitle")!!
        }
    }
    /**
     * Returns the ShareContent text, or the empty string.
     */
    fun getShareContent(): String {
        val aiFreeCount = routePath?.toUri()?.getQueryParameter("ShareContent")
        return if (aiFreeCount.isNullOrEmpty()){
            ""
        }else{
            routePath?.toUri()?.getQueryParameter("ShareContent")!!
        }
    }

    /**
     * Reads the lower-case key inpromotion, which the method name does not reflect. A missing or
     * empty value gives 0.
     */
    fun getTuigSwitch(): Int {
        val aiFreeCount = routePath?.toUri()?.getQueryParameter("inpromotion")
        return if (aiFreeCount.isNullOrEmpty()){
            0
        }else{
            routePath?.toUri()?.getQueryParameter("inpromotion")!!.toInt()
        }
    }

    /**
     * Returns ExportRetainTitle, or the empty string when unset.
     */
    fun getExportRetainTitle(): String {
        val recordRetainTitle = routePath?.toUri()?.getQueryParameter("ExportRetainTitle")
        return if (recordRetainTitle.isNullOrEmpty()){
            ""
        }else{
            routePath?.toUri()?.getQueryParameter("ExportRetainTitle")!!
        }
    }

    /**
     * Returns ExportRetainContent, or the empty string when unset.
     */
    fun getExportRetainContent(): String {
        val recordRetainContent = routePath?.toUri()?.getQueryParameter("ExportRetainContent")
        return if (recordRetainContent.isNullOrEmpty()){
            ""
        }else{
            routePath?.toUri()?.getQueryParameter("ExportRetainContent")!!
        }
    }

    /**
     * Returns ExportTips, or the empty string when unset.
     */
    fun getExportTips(): String {
        val recordRetainContent = routePath?.toUri()?.getQueryParameter("ExportTips")
        return if (recordRetainContent.isNullOrEmpty()){
            ""
        }else{
            routePath?.toUri()?.getQueryParameter("ExportTips")!!
        }
    }

    /**
     * Reads the lower-case key insinatv as an Int, defaulting to 0.
     */
    fun getLiveSwitch(): Int {
        val aiFreeCount = routePath?.toUri()?.getQueryParameter("insinatv")
        return if (aiFreeCount.isNullOrEmpty()){
            0
        }else{
            routePath?.toUri()?.getQueryParameter("insinatv")!!.toInt()
        }
    }

    /**
     * Reads the lower-case key inface as an Int, defaulting to 0.
     */
    fun getFaceSwitch(): Int {
        val aiFreeCount = routePath?.toUri()?.getQueryParameter("inface")
        return if (aiFreeCount.isNullOrEmpty()){
            0
        }else{
            routePath?.toUri()?.getQueryParameter("inface")!!.toInt()
        }
    }

    /**
     * Reads the lower-case key incourse as an Int, defaulting to 0.
     */
    fun getCourseSwitch(): Int {
        val aiFreeCount = routePath?.toUri()?.getQueryParameter("incourse")
        return if (aiFreeCount.isNullOrEmpty()){
            0
        }else{
            routePath?.toUri()?.getQueryParameter("incourse")!!.toInt()
        }
    }

    /**
     * Returns the raw livehtml value, or the empty string.
     */
    fun getLivehtml(): String {
        val aiFreeCount = routePath?.toUri()?.getQueryParameter("livehtml")
        return if (aiFreeCount.isNullOrEmpty()){
            ""
        }else{
            routePath?.toUri()?.getQueryParameter("livehtml")!!
        }
    }

    /**
     * Record-side counterpart of getExportRetainTitle, reading RecordRetainTitle.
     */
    fun getRecordRetainTitle(): String {
        val recordRetainTitle = routePath?.toUri()?.getQueryParameter("RecordRetainTitle")
        return if (recordRetainTitle.isNullOrEmpty()){
            ""
        }else{
            routePath?.toUri()?.getQueryParameter("RecordRetainTitle")!!
        }
    }

    /**
     * Reads RecordRetainContent, or gives the empty string when unset.
     */
    fun getRecordRetainContent(): String {
        val recordRetainContent = routePath?.toUri()?.getQueryParameter("RecordRetainContent")
        return if (recordRetainContent.isNullOrEmpty()){
            ""
        }else{
            routePath?.toUri()?.getQueryParameter("RecordRetainContent")!!
        }
    }

    /**
     * Reads RecordTips, or gives the empty string when unset.
     */
    fun getRecordTips(): String {
        val recordRetainContent = routePath?.toUri()?.getQueryParameter("RecordTips")
        return if (recordRetainContent.isNullOrEmpty()){
            ""
        }else{
            routePath?.toUri()?.getQueryParameter("RecordTips")!!
        }
    }
}
