/*
 * Declares both sides of the AI chat screen. The screen calls the presenter interface to send a
 * message, fetch tag lists or a remaining-use count, and release the connection. The presenter
 * answers through the view interface with streamed text, completion, errors and the loaded data.
 */
package com.elvivan.galvafen.ui.function.ai

import com.elvivan.galvafen.bean.AiFreeCountBean
import com.elvivan.galvafen.bean.AiRecBean
import com.elvivan.galvafen.bean.AiRecZuheBean
import com.elvivan.galvafen.bean.AiUpdateBean
import mvp.MvpView
import mvp.MvpPresenter

class AiChatContract {

    interface AiChatView : MvpView {
        // 添加 AI 消息回调
        fun onReceivingMessage(content: String)

        /**
         * Marks the end of one reply, sent when the stream closes or fails after some text has
         * arrived.
         */
        fun onReceivingMessageComplete()

        fun onReceivingMessageError(msg: String)

        /**
         * Receives any server status code that the other error callbacks do not handle; msg may be
         * null.
         */
        fun onReceivingMessageErrorCode(code: Int, msg: String?)
        //获取推荐关键词回调
        fun requestWordTagCallback(tagList: List<AiRecBean>)
        //获取推荐更新词
        fun requestUpdateWordTag(aiRecBeans: MutableList<AiUpdateBean>)
        //组合标签回调
        fun requestZuheCallback(aiRecZuheBeans: MutableList<AiRecZuheBean>)
        //查询剩余次数
        fun requestFreeCountCallback(aiFreeCountBean: AiFreeCountBean)
        //存单词报错
        fun saveErrorWordsCallback(msg: String)


    }

    interface Presenter: MvpPresenter<AiChatView> {
        //发送消息
        fun sendMessage(message:String, functionId: Int)
        //释放链接
        fun release()
        //获取推荐更新词
        fun loadUpdateWordTags()
        //获取推荐关键词
        fun loadWordTags()
        //获取组合标签
        fun loadZuheTags(verticalId: String?,  isHot: Int)
        //获取剩余免费次数
        fun loadFreeCount(functionId: Int)
    }
}
