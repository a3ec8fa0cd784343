package com.elvivan.tici.aop

/**
 * 防抖
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SingleClick {
}
