/*
 * Holds the gateway's relative request paths and a set of integer constants as compile-time
 * constants. Each path starts with a slash and carries no scheme or host, so it must be joined to
 * a base address before a request can use it. Because each value is a const val, it is inlined
 * into the code that reads it and may serve as an annotation argument. A changed value reaches
 * that code only after it is recompiled. The paths fall under several prefixes, among them
 * /open/galvafen, /open/common, /dist/open, /auth/open, /tool/open and /open/face.
 */
package app.gateway.routes

/**
 * API端点常量
 */
object ApiEndpoints {

    /**
     * The save and quota paths below add one more segment to this string, so this path is a plain
     * string prefix of both of them.
     */
    const val HeygemAvatarUrl = "/open/galvafen/heygem/avatar"
    const val HeygemAvatarSaveUrl = "/open/galvafen/heygem/avatar/save"
    const val HeygemAvatarQuotaUrl = "/open/galvafen/heygem/avatar/quota"
    const val VoiceCheckUrl = "/open/galvafen/heygem/voice/check"
    const val VoiceSaveUrl = "/open/galvafen/heygem/voice/save"
    /**
     * Holds exactly the same string as CategoryTreeListUrl further down, so both names reach one
     * endpoint. Editing one of them leaves the other pointing at the old path.
     */
    const val CategoryTreeList2Url = "/open/galvafen/category/get/treeList"
    const val WaterMarkRemoveUrl = "/open/galvafen/task/water/mark/remove"
    const val SceneMaterialPageUrl = "/open/common/scene/material/page"
    const val SceneMaterialListUrl = "/open/common/scene/material/list"
    const val VoicePageUrl = "/open/galvafen/heygem/voice/page"
    const val ClickLogReportUrl = "/open/galvafen/client/clickLog/report"
    const val TaskSubmitUrl = "/open/galvafen/heygem/task/submit"
    const val HeygemTaskQueryUrl = "/open/galvafen/heygem/task/query"
    const val AitemplateRecordUrl = "/open/galvafen/aitemplate/record"
    const val HeygemTaskListUrl = "/open/galvafen/heygem/task/list"
    const val AvatarRenameUrl = "/open/galvafen/heygem/avatar/rename"
    const val VoiceRenameUrl = "/open/galvafen/heygem/voice/rename"
    const val InspirationRecommendListUrl = "/open/galvafen/inspiration/recommend/list"
    const val InspirationTemplatePageUrl = "/open/galvafen/inspiration/template/page"
    const val InspirationOutfitPageUrl = "/open/galvafen/inspiration/outfit/page"
    const val InspirationDialoguePageUrl = "/open/galvafen/inspiration/dialogue/page"
    const val InspirationCollegePageUrl = "/open/galvafen/inspiration/college/page"
    const val MpsMemberCountUrl = "/open/galvafen/tencent/mps/member/count"
    /**
     * Unlike MpsMemberCountUrl just above, this count path lives under
     * /open/galvafen/open/ai/cynotro, which is the prefix shared by the position detail and
     * history page paths below.
     */
    const val CynotroMemberCountUrl = "/open/galvafen/open/ai/cynotro/member/count"
    /**
     * This path sits under the tencent mps member group, next to MpsMemberCountUrl, not under the
     * cynotro paths.
     */
    const val CynotroMemberDescUrl = "/open/galvafen/tencent/mps/member/desc"
    const val CynotroPositionDetailUrl = "/open/galvafen/open/ai/cynotro/position/detail"
    const val CynotroHistoryPageUrl = "/open/galvafen/open/ai/cynotro/history/page"
    const val DrarazoWatermarkUrl = "/open/galvafen/open/drarazo/v2/watermark"
    const val DrarazoBackgroundSaveUrl = "/open/galvafen/open/drarazo/v2/background/save"
    const val DrarazoBackgroundPictureUrl = "/open/galvafen/open/drarazo/v2/background/picture"
    const val DrarazoListUrl = "/open/galvafen/open/drarazo/v2/get/list"
    const val DrarazoCategoryListUrl = "/open/galvafen/drarazo/category/get/list"
    const val MpsTaskHistorySuccessUrl = "/open/galvafen/tencent/mps/task/history/success"
    const val MpsTaskCoverCreateUrl = "/open/galvafen/tencent/mps/task/cover/create"
    const val MpsTaskPlatformStatusUrl = "/open/galvafen/tencent/mps/task/platform/status"
    const val MpsTaskCancelUrl = "/open/galvafen/tencent/mps/task/cancel"
    const val SceneQueryCategoryMaterialUrl = "/open/common/scene/query/category/material"
    const val CategoryTreeListUrl = "/open/galvafen/category/get/treeList"
    const val SceneCategoryMaterialPageUrl = "/open/common/scene/category/material/page"
    const val SceneCategoryMaterialListUrl = "/open/common/scene/category/material/list"
    const val SceneCategoryListUrl = "/open/common/scene/category/list"
    const val FontPageUrl = "/open/galvafen/aitemplate/font/get/page"
    const val PositionTreeUrl = "/open/galvafen/acc/position/tree"
    const val AitemplateGetPageUrl = "/open/galvafen/aitemplate/get/page"

    /**
     * From here on, the commission, withdrawal, partner and team paths, and later the user detail
     * path, use the /dist/open prefix instead of /open/galvafen. The prompt-book and integral
     * paths that are interleaved with them do not.
     */
    const val IncomePageUrl = "/dist/open/front/commission/income/page"
    const val IncomeStatisticsUrl = "/dist/open/front/commission/income/statistics"
    const val IncomeSummaryUrl = "/dist/open/front/commission/income/summary"
    const val WithdrawalAccountUrl = "/dist/open/commission/withdrawal/account/get"
    const val PartnerApplySubmitUrl = "/dist/open/partner/apply/submit"
    const val FrontTeamSummaryUrl = "/dist/open/front/commission/team/summary"
    const val WithdrawalApplyUrl = "/dist/open/commission/withdrawal/apply"
    const val PromptBookFolderAllUrl = "/open/galvafen/prompt/book/folder/get/all"
    const val FrontTeamPageUrl = "/dist/open/front/commission/team/page"
    const val PromptBookPageUrl = "/open/galvafen/prompt/book/get/page"
    const val PromptBookFolderSearchUrl = "/open/galvafen/prompt/book/folder/search"
    const val PromptBookSearchUrl = "/open/galvafen/prompt/book/search"
    const val PromptBookSubmitUrl = "/open/galvafen/prompt/book/submit"
    const val PromptBookFolderUrl = "/open/galvafen/prompt/book/folder"
    /**
     * The last segment is the literal text id, not a braced placeholder like the one in
     * FaceTaskUrl, so nothing in this string marks a spot where an identifier gets substituted.
     */
    const val PromptBookFolderDeleteUrl = "/open/galvafen/prompt/book/folder/delete/id"
    const val PromptBookUrl = "/open/galvafen/prompt/book"
    const val PromptTagListUrl = "/open/galvafen/ai/prompt/tag/list"
    const val PromptTagComboListUrl = "/open/galvafen/ai/prompt/tag/combo/list"
    const val IntegralGrantUrl = "/open/common/integral/grant"
    const val IntegralConsumeDetailUrl = "/open/common/integral/consume/detail"
    const val IntegralUserAvailableUrl = "/open/common/integral/get/user/available"
    const val UserDetailUrl = "/dist/open/user/get/detail"
    /**
     * This is the only path that uses the /auth/open prefix.
     */
    const val UserAvailableResourceUrl = "/auth/open/auth/user/available/resource"
    const val AuthUrl = "/open/common/auth"
    const val FaceMakeAuthUrl = "/open/face/make/auth"
    /**
     * This is the only path here with a braced placeholder, so it is a template rather than a
     * finished path. For example, substituting 42 for taskId yields /open/face/task/42.
     */
    const val FaceTaskUrl = "/open/face/task/{taskId}"
    const val FaceContentAuditUrl = "/open/face/content/audit"

    const val FaceShareInfoUrl = "/open/galvafen/task/face/getShareInfo"
    const val IsNewUserUrl = "/open/galvafen/task/isNewUser"
    const val DiversionPushUrl = "/open/galvafen/diversion/push"
    const val PicExtractTextUrl = "/open/galvafen/task/pic/extract/text"
    const val AudioExtractCaptionsUrl = "/open/galvafen/task/audio/extract/captions"
    const val AudioExtractTextUrl = "/open/galvafen/task/audio/extract/text"
    /**
     * This is the only path under the /tool/open prefix.
     */
    const val VideoAuditUrl = "/tool/open/video/audit"
    const val CynotroPositionUrl = "/open/galvafen/open/ai/cynotro/position"
    const val TypefaceOpenListUrl = "/open/galvafen/open/typeface/get/open/list"
    const val MusicPageUrl = "/open/galvafen/open/editing/music/page"
    const val AvatarPageUrl = "/open/galvafen/heygem/avatar/page"
    const val MaterialSearchListUrl = "/open/common/material/search/list"
    const val MaterialSearchPageUrl = "/open/galvafen/material/search/page"
    const val MaterialPageUrl = "/open/galvafen/material/get/page"
    const val MaterialInfoUrl = "/open/galvafen/material/get/info"
    const val VoicePreviewUrl = "/open/galvafen/heygem/task/voicePreview"
    const val AitemplateArtPageUrl = "/open/galvafen/aitemplate/art/get/page"

    // Code
    const val Code9122 = 9122
    const val Code9118 = 9118
    const val Code9120 = 9120
    const val Code9116 = 9116
    const val Code9130 = 9130
    const val Code9131 = 9131
    const val Code9141 = 9141
    const val Code9050 = 9050
    const val Code9051 = 9051
    const val Code9051Second = 9051
    const val Code9095 = 9095
    const val Code9054 = 9054
    const val Code9096 = 9096
    const val Code9053 = 9053
    const val Code9002 = 9002
    const val Code9003 = 9003
    const val Code9004 = 9004
    const val Code9057 = 9057
    const val Code9021 = 9021
    /**
     * Code1007 and Code10007 differ by one digit, 1007 against 10007. They are the only codes here
     * outside the 9000 to 9999 range.
     */
    const val Code1007 = 1007
    const val Code10007 = 10007
    const val Code9074 = 9074
    const val Code9075 = 9075
    const val Code9021Second = 9021
    const val Code9031 = 9031
    const val Code9030 = 9030
    const val Code9028 = 9028
    const val Code9027 = 9027
    const val Code9029 = 9029
    const val Code9111 = 9111
    const val Code9061 = 9061
    const val Code9064 = 9064
    const val Code9063 = 9063
    const val Code9092 = 9092
    const val Code9067 = 9067
    /**
     * This holds the same value as Code9066 on the next line. In a Kotlin when that tests both,
     * only the first of the two branches can ever match.
     */
    const val Code9066Second = 9066
    const val Code9066 = 9066
    /**
     * This equals Code9068 on the next line, following the same pairing as the 9066 codes above.
     */
    const val Code9068Second = 9068
    const val Code9068 = 9068
    const val Code9050Second = 9050
    const val Code9052 = 9052
    const val Code9052Second = 9052
    const val Code9056 = 9056
    const val Code9083 = 9083
    const val Code9084 = 9084

    // Number
    const val Value1 = 1
    const val Value1Second = 1
    const val Value2 = 2
    const val Value4 = 4
    const val Value5 = 5
    const val Value6 = 6
    const val Value16 = 16
    const val Value9 = 9
}
