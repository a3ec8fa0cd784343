package app.login

import app.callback.CancellableStringCallback

/**
 * WeChat auth result for [LoginPresenter]: the auth code logs in with WeChat, or binds WeChat to
 * the account when [bind] is set; an error or a cancel is reported to the view as a failed login.
 */
internal class WxAuthListener(
    private val bind: Boolean,
    private val presenter: LoginPresenter<*>
) : CancellableStringCallback {

    override fun onSuccess(result: String?) {
        if (bind) presenter.bindWechat(result) else presenter.loginWechat(result)
    }

    override fun onError(code: Int, message: String?) {
        presenter.view?.loginFailed()
        presenter.view?.showFailed(message ?: if (bind) "绑定失败" else "登录失败")
    }

    override fun onCancel() {
        presenter.view?.loginFailed()
        presenter.view?.showFailed(if (bind) "绑定取消" else "登录取消")
    }
}
