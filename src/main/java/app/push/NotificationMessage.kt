/*
 * Holds one push notification or in-app message as a set of mutable properties. The properties are
 * filled once from a Builder: callers chain its with-methods, each storing one value and returning
 * the same Builder, then call build. build hands the Builder to the private constructor, whose
 * init block copies every Builder property onto the new message. Unset properties keep the
 * Builder's defaults: null for most strings, 0 for ints, false for flags and an empty list, with
 * the in-app fields as the exception. The list, Context and JSON array are passed by reference, so
 * the message and Builder share those objects.
 */
package app.push

import android.content.Context
import org.json.JSONArray

/**
 * The constructor is private, so Builder.build is the only way to make an instance. The property
 * initializers below run first, in declaration order, and the init block then overwrites each one.
 * The values that remain are therefore always the Builder's, never these defaults.
 */
class NotificationMessage private constructor(builder: Builder) {
    var appKey: String? = null
    var msgId: String? = null
    /**
     * The message keeps the Context it was built with for as long as the message itself is
     * referenced. toString leaves it out.
     */
    var context: Context? = null
    var notificationContent: String? = null
    /**
     * Int settings start at 0 here and in the Builder, so a value that was never set on the
     * Builder reads as 0, not null.
     */
    var notificationAlertType = 0
    var notificationTitle: String? = null
    var notificationSmallIcon: String? = null
    var notificationLargeIcon: String? = null
    var notificationExtras: String? = null
    var notificationStyle = 0
    var notificationNormalSmallIcon: String? = null
    var notificationBuilderId = 0
    var notificationBigText: String? = null
    var notificationBigPicPath: String? = null
    var notificationInbox: String? = null
    var notificationPriority = 0
    var notificationImportance = 0
    var notificationCategory: String? = null
    var notificationId = 0
    var developerArg0: String? = null
    var platform = 0
    var appId: String? = null
    var notificationType = 0
    var notificationChannelId: String? = null
    var displayForeground: String? = null
    var webPagePath: String? = null
    /**
     * Non-null, but after init it is the very list object the Builder held, not a copy. Changes
     * made through either side show up in both.
     */
    var showResourceList: ArrayList<String> = arrayListOf()
    /**
     * isRichPush and richType are set by separate calls, and nothing in this class keeps them
     * consistent with each other.
     */
    var isRichPush: Boolean = false
    var richType: Int = 0
    var deeplink: String? = null
    var failedAction = 0
    var failedLink: String? = null
    var targetPkgName: String? = null
    var sspWxAppId: String? = null
    var sspWmOriginId: String? = null
    var sspWmType = 0
    var isWmDeepLink: Boolean = false
    // 应用内属性
    var inAppMsgType:Int = 1    //消息类型
    var inAppMsgShowType = 2     //展示类型
    var inAppMsgShowPos = 0      //弹出位置
    /**
     * Title and body are non-null and start as empty strings. A reader should test for emptiness
     * rather than null.
     */
    var inAppMsgTitle = ""     // 应用内弹框标题
    var inAppMsgContentBody = ""     //应用内弹框内容
    var inAppType: Int = 0
    var inAppShowTarget: String? = null
    var inAppClickAction: String? = null
    var inAppExtras: String? = null

    /**
     * Held by reference, so edits made to the array by the caller or through the Builder after
     * build are visible here.
     */
    var notificationTargetEvent: JSONArray? = null
    /**
     * Builds a one-line dump of every property except context. Most labels match property names,
     * but appKey prints as "appkey" and webPagePath as "_webPagePath". Only the in-app title and
     * body are wrapped in single quotes, so an empty title shows as ''. A null field prints as the
     * word null through the string template.
     */
    override fun toString(): String {
        return "CSNotificationMessage(appkey=${appKey}, msgId=${msgId}, notificationContent=${notificationContent}, notificationAlertType=${notificationAlertType}, notificationTitle=${notificationTitle}, notificationSmallIcon=${notificationSmallIcon}, notificationLargeIcon=${notificationLargeIcon}, notificationExtras=${notificationExtras}, notificationStyle=${notificationStyle}, notificationNormalSmallIcon=${notificationNormalSmallIcon}, notificationBuilderId=${notificationBuilderId}, notificationBigText=${notificationBigText}, notificationBigPicPath=${notificationBigPicPath}, notificationInbox=${notificationInbox}, notificationPriority=${notificationPriority}, notificationImportance=${notificationImportance}, notificationCategory=${notificationCategory}, notificationId=${notificationId}, developerArg0=${developerArg0}, platform=${platform}, appId=${appId}, notificationType=${notificationType}, notificationChannelId=${notificationChannelId}, displayForeground=${displayForeground}, _webPagePath=${webPagePath}, showResourceList=${showResourceList}, isRichPush=${isRichPush}, richType=${richType}, deeplink=${deeplink}, failedAction=${failedAction}, failedLink=${failedLink}, targetPkgName=${targetPkgName}, sspWxAppId=${sspWxAppId}, sspWmOriginId=${sspWmOriginId}, sspWmType=${sspWmType}, isWmDeepLink=${isWmDeepLink}, inAppMsgType=${inAppMsgType}, inAppMsgShowType=${inAppMsgShowType}, inAppMsgShowPos=${inAppMsgShowPos}, inAppMsgTitle='${inAppMsgTitle}', inAppMsgContentBody='${inAppMsgContentBody}', inAppType=${inAppType}, inAppShowTarget=${inAppShowTarget}, inAppClickAction=${inAppClickAction}, inAppExtras=${inAppExtras}, notificationTargetEvent=${notificationTargetEvent})"
    }

    /**
     * Runs after all the property initializers above, so each assignment replaces a default with
     * whatever the Builder holds when build is called. Later changes to the Builder's plain fields
     * do not reach this message.
     */
    init {
        appKey = builder.appKey
        msgId = builder.msgId
        context = builder.context
        notificationContent = builder.notificationContent
        notificationAlertType = builder.notificationAlertType
        notificationTitle = builder.notificationTitle
        notificationSmallIcon = builder.notificationSmallIcon
        notificationLargeIcon = builder.notificationLargeIcon
        notificationExtras = builder.notificationExtras
        notificationStyle = builder.notificationStyle
        notificationNormalSmallIcon = builder.notificationNormalSmallIcon
        notificationBuilderId = builder.notificationBuilderId
        notificationBigText = builder.notificationBigText
        notificationBigPicPath = builder.notificationBigPicPath
        notificationInbox = builder.notificationInbox
        notificationPriority = builder.notificationPriority
        notificationImportance = builder.notificationImportance
        notificationCategory = builder.notificationCategory
        notificationId = builder.notificationId
        developerArg0 = builder.developerArg0
        platform = builder.platform
        appId = builder.appId
        notificationType = builder.notificationType
        notificationChannelId = builder.notificationChannelId
        displayForeground = builder.displayForeground
        webPagePath = builder.webPagePath
        // Assigns the reference only. Adding to or clearing the Builder's list after build also
        // changes this message, and two messages built from one Builder share the same list.
        showResourceList = builder.showResourceList
        isRichPush = builder.isRichPush
        richType = builder.richType
        deeplink = builder.deeplink
        failedAction = builder.failedAction
        failedLink = builder.failedLink
        targetPkgName = builder.targetPkgName
        sspWxAppId = builder.sspWxAppId
        sspWmOriginId = builder.sspWmOriginId
        sspWmType = builder.sspWmType
        isWmDeepLink = builder.isWmDeepLink

        // Without the matching with-calls, these five take the Builder's defaults of 1, 2, 0 and
        // two empty strings.
        inAppMsgType = builder.inAppMsgType
        inAppMsgShowType = builder.inAppMsgShowType
        inAppMsgShowPos = builder.inAppMsgShowPos
        inAppMsgTitle = builder.inAppMsgTitle
        inAppMsgContentBody = builder.inAppMsgContentBody

        inAppType = builder.inAppType
        inAppShowTarget = builder.inAppShowTarget
        inAppClickAction = builder.inAppClickAction
        inAppExtras = builder.inAppExtras
        // Last copy. The Builder is not reset or used again by the message after this point.
        notificationTargetEvent = builder.notificationTargetEvent
    }
    /**
     * Mutable staging object. Every with-method writes one field and returns this, so calls chain,
     * and a later call for the same field overwrites an earlier one. No value or required field is
     * checked, so a fresh Builder still builds a message full of defaults.
     */
    class Builder {
        var appKey: String? = null
        var msgId: String? = null
        var context: Context? = null
        var notificationContent: String? = null
        var notificationAlertType = 0
        var notificationTitle: String? = null
        var notificationSmallIcon: String? = null
        var notificationLargeIcon: String? = null
        var notificationExtras: String? = null
        var notificationStyle = 0
        var notificationNormalSmallIcon: String? = null
        var notificationBuilderId = 0
        var notificationBigText: String? = null
        var notificationBigPicPath: String? = null
        var notificationInbox: String? = null
        var notificationPriority = 0
        var notificationImportance = 0
        var notificationCategory: String? = null
        var notificationId = 0
        var developerArg0: String? = null
        var platform = 0
        var appId: String? = null
        var notificationType = 0
        var notificationChannelId: String? = null
        var displayForeground: String? = null
        var webPagePath: String? = null
        /**
         * Each Builder starts with its own new empty list. withShowResourceList swaps in the
         * caller's list rather than copying its entries.
         */
        var showResourceList: ArrayList<String> = arrayListOf()
        var isRichPush: Boolean = false
        var richType: Int = 0
        var deeplink:String? = null
        var failedAction = 0
        var failedLink: String? = null
        var targetPkgName: String? = null
        var sspWxAppId: String? = null
        var sspWmOriginId: String? = null
        var sspWmType = 0
        var isWmDeepLink = false

        /**
         * The message copies these values whenever the matching setters are not called. Changing a
         * default here changes what every unconfigured message holds, while the message's own
         * initializers have no lasting effect.
         */
        var inAppMsgType:Int = 1    //消息类型
        var inAppMsgShowType = 2     //展示类型
        var inAppMsgShowPos = 0      //弹出位置
        var inAppMsgTitle = ""     // 应用内弹框标题
        var inAppMsgContentBody = ""     //应用内弹框内容


        var inAppType: Int = 0
        var inAppShowTarget: String? = null
        var inAppClickAction: String? = null
        var inAppExtras: String? = null
        /**
         * Nullable and stored as given. A null here becomes a null notificationTargetEvent on the
         * message.
         */
        var notificationTargetEvent: JSONArray? = null

        /**
         * Same shape as all setters below: store the argument as is, including null for nullable
         * types, and return this Builder for chaining.
         */
        fun withAppKey(appKey: String?): Builder {
            this.appKey = appKey
            return this
        }

        fun withMsgId(msgId: String?): Builder {
            this.msgId = msgId
            return this
        }

        /**
         * Null is accepted, and nothing in the Builder or build requires a Context to be set.
         */
        fun withContext(context: Context?): Builder {
            this.context = context
            return this
        }

        fun withNotificationContent(notificationContent: String?): Builder {
            this.notificationContent = notificationContent
            return this
        }

        fun withNotificationAlertType(notificationAlertType: Int): Builder {
            this.notificationAlertType = notificationAlertType
            return this
        }

        fun withNotificationTitle(notificationTitle: String?): Builder {
            this.notificationTitle = notificationTitle
            return this
        }

        fun withNotificationSmallIcon(notificationSmallIcon: String?): Builder {
            this.notificationSmallIcon = notificationSmallIcon
            return this
        }

        fun withNotificationLargeIcon(notificationLargeIcon: String?): Builder {
            this.notificationLargeIcon = notificationLargeIcon
            return this
        }

        fun withNotificationExtras(notificationExtras: String?): Builder {
            this.notificationExtras = notificationExtras
            return this
        }

        fun withNotificationStyle(notificationStyle: Int): Builder {
            this.notificationStyle = notificationStyle
            return this
        }

        fun withNotificationNormalSmallIcon(notificationNormalSmallIcon: String?): Builder {
            this.notificationNormalSmallIcon = notificationNormalSmallIcon
            return this
        }

        fun withNotificationBuilderId(notificationBuilderId: Int): Builder {
            this.notificationBuilderId = notificationBuilderId
            return this
        }

        fun withNotificationBigText(notificationBigText: String?): Builder {
            this.notificationBigText = notificationBigText
            return this
        }

        fun withNotificationBigPicPath(notificationBigPicPath: String?): Builder {
            this.notificationBigPicPath = notificationBigPicPath
            return this
        }

        fun withNotificationInbox(notificationInbox: String?): Builder {
            this.notificationInbox = notificationInbox
            return this
        }

        fun withNotificationPriority(notificationPriority: Int): Builder {
            this.notificationPriority = notificationPriority
            return this
        }

        fun withNotificationImportance(notificationImportance: Int): Builder {
            this.notificationImportance = notificationImportance
            return this
        }

        fun withNotificationCategory(notificationCategory: String?): Builder {
            this.notificationCategory = notificationCategory
            return this
        }

        fun withNotificationId(notificationId: Int): Builder {
            this.notificationId = notificationId
            return this
        }

        fun withDeveloperArg0(developerArg0: String?): Builder {
            this.developerArg0 = developerArg0
            return this
        }

        fun withPlatform(platform: Int): Builder {
            this.platform = platform
            return this
        }

        fun withAppId(appId: String?): Builder {
            this.appId = appId
            return this
        }

        fun withNotificationType(notificationType: Int): Builder {
            this.notificationType = notificationType
            return this
        }

        fun withNotificationChannelId(notificationChannelId: String?): Builder {
            this.notificationChannelId = notificationChannelId
            return this
        }

        fun withDisplayForeground(displayForeground: String?): Builder {
            this.displayForeground = displayForeground
            return this
        }

        fun withWebPagePath(webPagePath: String?): Builder {
            this.webPagePath = webPagePath
            return this
        }

        /**
         * Stores the caller's list itself. Later mutations by the caller are seen by the Builder
         * and by any message already built from it.
         */
        fun withShowResourceList(showResourceList: ArrayList<String>): Builder {
            this.showResourceList = showResourceList
            return this
        }

        /**
         * Sets isRichPush. Passing false clears a flag set by an earlier call.
         */
        fun withRichPush(isRichPush: Boolean): Builder {
            this.isRichPush = isRichPush
            return this
        }

        fun withRichType(richType:Int): Builder {
            this.richType = richType
            return this
        }

        fun withDeeplink(deeplink: String?): Builder {
            this.deeplink = deeplink
            return this
        }

        fun withFailedAction(failedAction: Int): Builder {
            this.failedAction = failedAction
            return this
        }

        fun withFailedLink(failedLink: String?): Builder {
            this.failedLink = failedLink
            return this
        }

        fun withTargetPkgName(targetPkgName: String?): Builder {
            this.targetPkgName = targetPkgName
            return this
        }

        fun withSspWxAppId(sspWxAppId: String?): Builder {
            this.sspWxAppId = sspWxAppId
            return this
        }

        fun withSspWmOriginId(sspWmOriginId: String?): Builder {
            this.sspWmOriginId = sspWmOriginId
            return this
        }

        fun withSspWmType(sspWmType: Int): Builder {
            this.sspWmType = sspWmType
            return this
        }

        /**
         * Sets isWmDeepLink, which defaults to false when this is never called.
         */
        fun withWmDeepLink(isWmDeepLink: Boolean): Builder {
            this.isWmDeepLink = isWmDeepLink
            return this
        }

        fun withInAppMsgType(inAppMsgType: Int): Builder {
            this.inAppMsgType = inAppMsgType
            return this
        }

        fun withInAppMsgShowType(inAppMsgShowType: Int): Builder {
            this.inAppMsgShowType = inAppMsgShowType
            return this
        }

        fun withInAppMsgShowPos(inAppMsgShowPos: Int): Builder {
            this.inAppMsgShowPos = inAppMsgShowPos
            return this
        }

        /**
         * Takes a non-null String, unlike most setters here. Kotlin callers cannot pass null, and
         * a null coming from Java fails Kotlin's parameter null check before the assignment. Pass
         * "" to clear.
         */
        fun withInAppMsgTitle(inAppMsgTitle: String): Builder {
            this.inAppMsgTitle = inAppMsgTitle
            return this
        }
        /**
         * Same non-null rule as withInAppMsgTitle. The body defaults to an empty string.
         */
        fun withInAppMsgContentBody(inAppMsgContentBody: String): Builder {
            this.inAppMsgContentBody = inAppMsgContentBody
            return this
        }


        fun withInAppType(inAppType: Int): Builder {
            this.inAppType = inAppType
            return this
        }

        fun withInAppShowTarget(inAppShowTarget: String?): Builder {
            this.inAppShowTarget = inAppShowTarget
            return this
        }

        fun withInAppClickAction(inAppClickAction: String?): Builder {
            this.inAppClickAction = inAppClickAction
            return this
        }

        fun withInAppExtras(inAppExtras: String?): Builder {
            this.inAppExtras = inAppExtras
            return this
        }

        /**
         * Passing null drops any array stored by an earlier call. A non-null array is kept by
         * reference, not copied.
         */
        fun withNotificationTargetEvent(notificationTargetEvent: JSONArray?): Builder {
            this.notificationTargetEvent = notificationTargetEvent
            return this
        }

        /**
         * Each call creates a new message from the current field values. Setter calls made
         * afterwards affect only messages built later, except through the shared list, Context and
         * JSON array objects.
         */
        fun build(): NotificationMessage {
            return NotificationMessage(this)
        }
    }


}
