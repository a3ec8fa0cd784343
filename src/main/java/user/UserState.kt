package user

import app.user.UserInfoManager

/** The signed-in user's membership as the splash page checks it. */
object UserState {
    @JvmStatic
    fun isVip(): Boolean = UserInfoManager.isMember
}
