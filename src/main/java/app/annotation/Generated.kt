package app.annotation

/** Marks a type written by a code generator; kept in class files only. */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class Generated
