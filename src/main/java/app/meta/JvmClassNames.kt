@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.meta

import kotlin.reflect.KClass
import kotlin.jvm.internal.ClassBasedDeclarationContainer

/**
 * JVM name of the Java class behind this KClass.
 */
val KClass<*>.jvmName: String
    get() = (this as ClassBasedDeclarationContainer).jClass.name
