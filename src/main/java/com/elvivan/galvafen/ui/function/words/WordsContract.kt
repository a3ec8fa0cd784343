/*
 * Pairs the words screen with its presenter. The view asks to start or stop speech recognition and
 * to save text. The presenter answers with final or interim text, the saved book, or a rejection
 * message.
 */
package com.elvivan.galvafen.ui.function.words

import mvp.MvpPresenter
import mvp.MvpView
import com.elvivan.module.bean.PromptBookBean

class WordsContract {

    interface WordsPresenter : MvpPresenter<WordsView>{
        fun startAsr()

        fun stopAsr()

        fun saveWords(id: String?, title: String, content: String, folderId: String?, type: Int)
    }

    interface WordsView: MvpView{
        fun onAsrResult(text: String)

        fun onAsrSpeaking(text: String)

        fun saveWordsCallback(it: PromptBookBean, type: Int)

        fun saveErrorWordsCallback(it: String)
    }
}
