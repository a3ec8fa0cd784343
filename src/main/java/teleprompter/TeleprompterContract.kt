package teleprompter

import mvp.MvpPresenter
import mvp.MvpView

class TeleprompterContract {
    interface PromptView : MvpView {
        /** A line shown before the prompt starts (the countdown follows). */
        fun setPromptMessage(msg: String?)
    }

    interface Presenter : MvpPresenter<PromptView> {
        /** Starts the prompt over: the view gets a random saved line to show first. */
        fun resetPrompt()
    }
}
