/*
 * Process-wide in-memory registry of material beans keyed by function id. One map holds the
 * retention popup for a failed old-flow check, and the other holds the reward prompt popup. The
 * store also opens a multi-process MMKV instance, but the maps here are never written to it.
 */
package com.elvivan.module.auth.util

import com.elvivan.lib_common_new.bean.ReloadingBean
import com.tencent.mmkv.MMKV
import storage.kv.MmkvKvStore

object AuthLocalManager : MmkvKvStore("Auth_AuthLocalManager") {
    /**
     * MULTI_PROCESS_MODE lets several app processes open the same MMKV file.
     */
    override val kv: MMKV =  MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE)

    @JvmStatic
    var authFailedGotoBean: ReloadingBean? = null
    @JvmStatic
    var popRewardAdvXpopupBean: ReloadingBean? = null
    @JvmStatic
    var authFailedGotoBeanMap = mutableMapOf<Long, ReloadingBean?>()
    @JvmStatic
    var popRewardAdvXpopupBeanMap = mutableMapOf<Long, ReloadingBean?>()

    //旧流程校验未通过时挽留弹窗信息
    fun putAuthFailedGotoBean(functionId: Long, bean: ReloadingBean?) {
        authFailedGotoBeanMap[functionId] = bean
    }

    /**
     * A key stored with a null bean and a missing key both return null, so callers cannot tell the
     * two cases apart.
     */
    fun getAuthFailedBean(functionId: Long): ReloadingBean? =
        if (authFailedGotoBeanMap.containsKey(functionId)) {
            authFailedGotoBeanMap[functionId]
        } else null

    //领取奖励提示弹窗信息
    fun putPopRewardAdvXpopupBean(functionId: Long, bean: ReloadingBean?) {
        popRewardAdvXpopupBeanMap[functionId] = bean
    }
    //领取奖励提示弹窗信息
    fun getPopRewardAdvXpopupBean(functionId: Long): ReloadingBean? =
        if (popRewardAdvXpopupBeanMap.containsKey(functionId)) {
            popRewardAdvXpopupBeanMap[functionId]
        } else null
}
