/*
 * Marker annotation for functions, kept at runtime, with no parameters.
 */
package com.elvivan.tici.aop

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class RunOnUiThread
