package com.elvivan.module.auth.constant

/**
 * 功能鉴权常量.
 */
object AuthConstant {

    /** 授权时间点: before use / after use */
    const val AUTH_TIME_BEFORE = "before"
    const val AUTH_TIME_AFTER = "after"

    /**
     * The function ids of the face-swap (换脸) functions. The app registers them where it knows
     * them (none are registered by default, so nothing counts as face swap).
     */
    @JvmStatic
    val faceFunctionIds: MutableSet<Long> = mutableSetOf()

    /** Whether [functionId] is one of the face-swap functions. */
    @JvmStatic
    fun isFace(functionId: Long): Boolean = functionId in faceFunctionIds
}
