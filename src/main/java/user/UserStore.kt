package user

import app.user.UserInfoManager

/** The signed-in user's id and nickname as the promotion pages show them. */
object UserStore {
    @JvmStatic
    fun userId(): Long = UserInfoManager.userId

    @JvmStatic
    fun name(): String = UserInfoManager.nickName ?: ""
}
