package com.elvivan.module.auth.interfaces.auth

import android.os.Bundle

/**
 * 功能鉴权: checks whether the user may use a function, reporting to its ICommonAuthCallback.
 */
interface ICommonAuth {
    /**
     * @param authTime 授权时间点 before (点击使用前) / after (使用后)
     */
    fun makeCommonAuth(
        functionId: Long,
        rewardVideoId: String?,
        authTime: String,
        bundle: Bundle?,
        tags: String?,
        materialId: String?,
        templateId: String?,
        extend: String?
    )
}
