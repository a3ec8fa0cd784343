package vip

import app.user.UserInfoManager

/** Gives [callback] whether the signed-in user is a member (the stored membership state). */
fun checkVipStatus(callback: (Boolean) -> Unit) {
    callback(UserInfoManager.isMember)
}
