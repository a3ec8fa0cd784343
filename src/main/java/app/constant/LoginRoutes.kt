package app.constant

/**
 * Values are const val and inlined at each use, so any module using them must be recompiled after
 * an edit.
 */
object LoginRoutes {

    /** 铃声新登录 Activity */
    const val RING_NEW_LOGIN_ACTIVITY = "/login/RingNewLoginActivity"

    /** 铃声登录 Activity */
    const val RING_LOGIN_ACTIVITY = "/login/RingLoginActivity"

    /** 铃声新登录发送验证码 Activity */
    const val RING_NEW_LOGIN_SEND_CODE_ACTIVITY = "/login/RingNewLoginSendCodeActivity"

    /** 登录入口 Activity */
    const val LOGIN_ACTIVITY = "/login/entrance/LoginActivity"

    /** YQB 登录 Activity */
    const val YQB_LOGIN_ACTIVITY = "/login/yqb/YQBLoginActivity"
}
