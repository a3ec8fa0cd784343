package app.login

import com.elvivan.galvafen.bean.ShareBean

/**
 * Contract of the face-swap result page (MakingDoneActivity), which is driven by LoginPresenter: the
 * login callbacks it does not use are empty, and it receives the share data of the finished video.
 */
interface LoginContract {

    interface LoginView : LoginStateListener {
        override fun startLogin() {}

        override fun sendSmsCodeSuccess() {}

        /** Share data of the video, for a WeChat moment ([isFriendCir]) or a chat. */
        fun setShareFaceInfo(shareBean: ShareBean, isFriendCir: Boolean)
    }
}
