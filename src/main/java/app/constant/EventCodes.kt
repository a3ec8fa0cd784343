package app.constant

/**
 * 事件上报码常量
 *
 * 登录相关的 eventCode 集中定义。
 */
object EventCodes {

    /** 登录事件前缀，用于拼接登录 eventCode，如 EVENT_OF_LOGIN_WORD_ART + "1" */
    const val EVENT_OF_LOGIN_WORD_ART = "EventLogin_"

    /** 登录事件码 1 */
    const val EVENT_CODE_1A = 1

    /** 登录事件码 1（值同 [EVENT_CODE_1A]） */
    const val EVENT_CODE_1B = 1

    /** 登录事件码 2 */
    const val EVENT_CODE_2A = 2

    /** 登录事件码 2（值同 [EVENT_CODE_2A]） */
    const val EVENT_CODE_2B = 2

    /** 登录事件码 3 */
    const val EVENT_CODE_3B = 3

    /** 登录事件码 3（值同 [EVENT_CODE_3B]） */
    const val EVENT_CODE_3A = 3

    /** 登录事件码 4 */
    const val EVENT_CODE_4 = 4

    /** 登录事件 EventLogin_2 */
    const val EVENT_LOGIN_2 = EVENT_OF_LOGIN_WORD_ART + EVENT_CODE_2B
    /** 登录事件 EventLogin_1 */
    const val EVENT_LOGIN_1 = EVENT_OF_LOGIN_WORD_ART + EVENT_CODE_1B
}
