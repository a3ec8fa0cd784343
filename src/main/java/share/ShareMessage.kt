package share

/** What to share to WeChat: an image (its bytes) with a title, description and tag. */
class ShareMessage {
    var appId: String? = null

    /** true: to Moments; false: to a chat. */
    var isTimeline: Boolean = false
    var title: String? = null
    var description: String? = null
    var tag: String? = null
    var thumbData: ByteArray? = null
}
