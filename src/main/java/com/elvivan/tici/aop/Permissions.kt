/*
 * Function annotation that lists permission names and can be read at runtime.
 */
package com.elvivan.tici.aop

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Permissions(vararg val value: String)
