package teleprompter

import com.elvivan.module.utils.MyMMKVUtil
import mvp.MvpPresenter2
import javax.inject.Inject

class TeleprompterPresenter @Inject constructor() :
    MvpPresenter2<TeleprompterContract.PromptView>(), TeleprompterContract.Presenter {

    override fun resetPrompt() {
        val chickenSoupList = MyMMKVUtil.loadChickenSoupList()
        // Without saved lines the fixed line is shown, so the view always gets a message.
        val msg = if (chickenSoupList.isNullOrEmpty()) "人生如逆旅，我亦是行人。" else chickenSoupList.random().content
        view.setPromptMessage(msg)
    }
}
