@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.meta

import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.KClassImpl

/**
 * JVM name of the Java class behind this KClass.
 */
val KClass<*>.jvmName: String
    get() = (this as KClassImpl<*>).jClass.name
