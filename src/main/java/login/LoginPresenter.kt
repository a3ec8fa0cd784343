package login

import app.login.LoginStateListener
import com.tencent.mmkv.MMKV
import javax.inject.Inject
import local.flags.LocalFlagMMKVUtil

/**
 * The login presenter the login screens are given (see app.login.LoginPresenter), plus the
 * state of the app-rating prompt that the comment popup checks.
 */
open class LoginPresenter<V : LoginStateListener> @Inject constructor() : app.login.LoginPresenter<V>() {

    /** Switched on by the ring login page when it opens; nothing reads it. */
    private var mEnabled = false

    fun setEnabled(enabled: Boolean) {
        mEnabled = enabled
    }

    companion object {
        private val kv: MMKV by lazy { MMKV.mmkvWithID("comment_popup_state") }
        private const val KEY_SHOWN = "comment_popup_shown"
        private const val KEY_LAST_TIME = "comment_popup_last_time"

        /** Set when the rating form has been shown; setting it records the time. */
        @JvmStatic
        var isCommentPopupShown: Boolean
            get() = kv.decodeBool(KEY_SHOWN, false)
            set(value) {
                kv.encode(KEY_SHOWN, value)
                if (value) {
                    kv.encode(KEY_LAST_TIME, System.currentTimeMillis())
                }
            }

        /** Once the user has been through the rating form, the prompt is not offered again. */
        @JvmStatic
        fun isCommentPopupDismissed(): Boolean = isCommentPopupShown

        @JvmStatic
        fun getAppLaunchCount(): Int = LocalFlagMMKVUtil.appLanuchTimes

        /** Milliseconds since the epoch of the last rating prompt, 0 if never. */
        @JvmStatic
        fun getLastCommentPromptTime(): Long = kv.decodeLong(KEY_LAST_TIME, 0L)
    }
}
