/*
 * Defines view callbacks for login results; only startLogin and sendSmsCodeSuccess lack default
 * bodies, and loginType defaults to -1.
 */
package app.login

interface LoginStateListener : mvp.MvpView {
    fun startLogin()

    fun loginOffSuccess() {}

    fun loginSuccess() {}

    fun loginFailed() {}

    fun phoneNumberBinded() {}

    fun loginType() = -1

    @Throws(NoSuchMethodException::class)
    fun sendSmsCodeSuccess()

    fun oneKeyLoginFailed() {}
}
