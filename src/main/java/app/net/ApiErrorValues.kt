package app.net

// Property forms (`throwable.errorMessage`); separate file, as their getters share JVM names with
// the functions in ApiErrors.kt.

val Throwable.errorMessage: String
    get() = ApiErrorHelper.getErrorMessage(this)

val Throwable.errorCode: Int
    get() = ApiErrorHelper.getErrorCode(this)
