package com.elvivan.lib_base_adv

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The ad SDK module's service (route "/mivarex/CSBaseAdSdkInterface"). Absent when no ad module
 * is built in; callers then skip it.
 */
interface CSBaseAdSdkInterface : IProvider {
    /** Extra user attributes (user_source, channel, ...) the ad SDK sends with its requests. */
    fun setExtraParams(params: Map<String, String>)
}
