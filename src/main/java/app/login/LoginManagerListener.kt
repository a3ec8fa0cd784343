/*
 * Callbacks for login flow events; two members have defaults, so implementers may skip them.
 */
package app.login

interface LoginManagerListener {
    fun startLogin()

    fun loginSuccess()

    fun loginFailed()

    fun oneKeyLoginFailed()

    fun sendSmsCodeSuccess()

    fun loginOffSuccess() {
    }

    /**
     * Returns -1 unless an implementer overrides it.
     */
    fun loginType():Int{
        return -1
    }
}
