package agreement

import app.agreement.ChatStreamClient

/** The AI writing chat: sends a request and streams the reply (server-sent events) to a Listener. */
class ChatModel {

    private val client = ChatStreamClient()

    /** json is the request body; type 0 writes a new script, any other value rewrites one. */
    fun aiChat(json: String, listener: Listener, type: Int) {
        client.connect(json, object : ChatStreamClient.AiCoverContract {
            override fun onFailure() = listener.onSSEFailure()

            override fun onEvent(data: String) = listener.onSSEEvent(data)

            override fun onOpen() = listener.onSSEOpen()

            override fun onClosed() = listener.onSSEClosed()
        }, type)
    }

    /** Stops the open stream. */
    fun aiChatStop() {
        client.cancel()
    }

    /** Drops the listener, so no further events of the stream are delivered. */
    fun aiChatCloseSse() {
        client.clearListener()
    }

    interface Listener {
        fun onSSEFailure()

        fun onSSEEvent(data: String)

        fun onSSEOpen() {}

        fun onSSEClosed()
    }
}
