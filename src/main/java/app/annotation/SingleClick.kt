/*
 * Memberless marker annotation for classes, constructors and functions, stored in bytecode but
 * invisible to runtime reflection.
 */
package app.annotation

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CONSTRUCTOR, AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class SingleClick
