/*
 * Collects navigation and service paths as compile-time string constants. Each value starts with a
 * slash and a module segment such as servicecenter, changeFace, aigc or ttsdk. Each value ends in
 * a class-style name ending in Activity, Fragment or Impl. Being const val, the values are inlined
 * into callers at compile time.
 */
package app.constants

object Routes {
    const val home = "/servicecenter/home/HomeFragment"
    const val seviceCenter = "/servicecenter/SeviceCenterImpl"
    const val guidePage = "/servicecenter/entrance/GuidePageActivity"
    const val guidePageFragment = "/servicecenter/entrance/GuidePageFragment"
    const val preview = "/servicecenter/preview/PreviewActivity"
    /**
     * These two preview routes sit under changeFace, while the other preview routes sit under
     * servicecenter.
     */
    const val videoPreviewFragment = "/changeFace/preview/VideoPreviewFragment"
    const val picPreviewFragment = "/changeFace/preview/PicPreviewFragment"
    const val adPreviewFragment = "/servicecenter/preview/ADPreviewFragment"
    const val luckyWheel = "/servicecenter/active/LuckyWheelActivity"
    const val userInfoRecord = "/servicecenter/mine/UserInfoRecordActivity"
    const val userInfoCollectDetail = "/servicecenter/mine/UserInfoCollectDetailActivity"
    const val debugInfo = "/servicecenter/mine/DebugInfoActivity"
    const val serviceIM = "/servicecenter/mine/ServiceIMActivity"
    const val mobClickAgentService = "/servicecenter/MobClickAgentServiceImpl"
    /**
     * adConfig, subModuleInit, aigc and ttgysdkService are the routes outside the servicecenter
     * and changeFace segments.
     */
    const val adConfig = "/mivarex/ADConfigImpl"
    const val subModuleInit = "/subModule/SubModuleInitServiceImpl"

    const val agreement = "/servicecenter/entrance/AgreementActivity"
    const val setUp = "/servicecenter/mine/SetUpActivity"
    const val subscribeManager = "/servicecenter/mine/SubscribeManagerActivity"
    const val userReport = "/servicecenter/mine/UserReportActivity"
    const val helpAndService = "/servicecenter/mine/HelpAndServiceActivity"
    const val customUserComment = "/servicecenter/comment/CustomUserCommentActivity"
    const val commonProblem = "/servicecenter/mine/CommonProblemActivity"
    const val filingInfo = "/servicecenter/mine/FilingInfoActivity"
    const val course = "/servicecenter/mine/CourseActivity"
    const val pureMode = "/servicecenter/mine/PureModeActivity"
    const val aigc = "/aigc/AigcServiceImpl"
    const val userPayService = "/servicecenter/UserPayServiceImpl"
    const val csPermission = "/servicecenter/mine/CSPermissionActivity"
    const val userOperateService = "/servicecenter/UserOperateServiceImpl"
    const val ttgysdkService = "/ttsdk/TTGYSDKServiceImpl"
    /**
     * The numbered tab fragments, 1 and 2, share the tab segment with the list and sub fragments,
     * and the number is part of the path string.
     */
    const val senceTabFragment1 = "/servicecenter/tab/SenceTabFragment1"
    const val senceListFragment = "/servicecenter/tab/SenceListFragment"
    const val senceTabSubFragment = "/servicecenter/tab/SenceTabSubFragment"
    const val senceTabFragment2 = "/servicecenter/tab/SenceTabFragment2"
    /**
     * The class part of this path ends in Details, plural, while the constant name is singular.
     */
    const val reloadingSpecialDetail = "/servicecenter/tab/ReloadingSpecialDetailsActivity"
    const val reloadingSpecialList = "/servicecenter/tab/ReloadingSpecialListActivity"
}
