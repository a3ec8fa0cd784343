/*
 * Turns a string callback's outcome into LoginHelper actions: success forwards the code to bind or
 * log in, while error and cancel mark login failed and show a message.
 */
package app.login

import app.callback.CancellableStringCallback

private class BindLoginListener(private val bind:Boolean,private val helper:LoginHelper<*>): CancellableStringCallback {
    override fun onError(code: Int, msg: String?) {
        helper.view.loginFailed()
        // Uses the returned message if present; otherwise it shows bind- or login-specific failure
        // text.
        helper.view.showFailed(msg ?: if (bind) "绑定失败" else "登录失败")
    }

    override fun onCancel() {
        helper.view.loginFailed()
        helper.view.showFailed(if (bind) "绑定取消" else "登录取消")
    }

    override fun onSuccess(code: String?) {
        if (bind){
            helper.bindAccount(code)
        }else{
            helper.login(code)
        }
    }

}
