/*
 * Keeps page route paths as compile-time string constants, so callers navigate by constant rather
 * than by repeating path literals. Most paths have the shape /group/kind/ClassName, with the group
 * galvafen and the kind activity or fragment. The kind segment does not always agree with the
 * class-name suffix, so a path cannot be built from the constant's name and must be copied
 * exactly. As const val members, the strings are copied into callers at compile time, so an edit
 * here takes effect only after dependent code is recompiled. No two constants here hold the same
 * path.
 */
package app.gateway.routes

/**
 * 路由名称常量表
 *
 * 说明：集中维护页面路由路径字符串。
 */
object RouteTable {
    /**
     * Each value starts with a slash and has three segments; the last repeats the class name with
     * its exact case, for example LinkToTextActivity.
     */
    const val linkToTextActivity = "/galvafen/activity/LinkToTextActivity"                    // 链接转文本
    const val faceBeautyActivity = "/galvafen/activity/FaceBeautyActivity"                      // 美颜编辑
    /**
     * The name ends in Fragment, yet the path uses the activity segment, the reverse of
     * appNewGuideActivity and the other Activity routes under fragment.
     */
    const val vipCenterTiciFragment = "/galvafen/activity/VipCenterTiciFragment"              // VIP中心
    const val digitalResultVideoViewActivity = "/galvafen/activity/DigitalResultVideoViewActivity" // 数字人结果视频
    const val wordsEditActivity = "/galvafen/activity/WordsEditActivity"                       // 文案编辑
    const val firstAiActivity = "/galvafen/activity/FirstAiActivity"                          // 首次AI引导
    const val loginActivity = "/galvafen/activity/LoginActivity"                              // 登录
    const val digitalTemplateUseActivity = "/galvafen/activity/DigitalTemplateUseActivity"    // 数字人模版使用
    const val mineCreationActivity = "/galvafen/activity/MineCreationActivity"              // 我的创作
    const val inspTaiciDetailActivity = "/galvafen/activity/InspTaiciDetailActivity"          // 灵感台词详情
    const val folderPagerActivity = "/galvafen/activity/FolderPagerActivity"                  // 文件夹分页
    const val removeLogoActivity = "/galvafen/activity/RemoveLogoActivity"                    // 去除Logo
    const val scBaoDetailActivity = "/galvafen/activity/ScBaoDetailActivity"                  // 宝盒详情
    /**
     * The name ends in Activity but the path sits under the fragment segment, so
     * /galvafen/activity/AppNewGuideActivity would not match it; keep the string exactly as
     * written.
     */
    const val appNewGuideActivity = "/galvafen/fragment/AppNewGuideActivity"                  // 新手引导
    const val talmeViaActivity = "/galvafen/activity/TalmeViaActivity"                 // 虚拟直播
    const val mainActivity = "/galvafen/activity/MainActivity"                              // 主页面
    const val wordsAiUpdateActivity = "/galvafen/activity/WordsAiUpdateActivity"              // AI文案更新
    const val coverAiEditActivity = "/galvafen/activity/CoverAiEditActivity"                 // AI封面编辑
    /**
     * Here the fragment segment agrees with the Fragment suffix, as it also does for homeFragment,
     * wordsFragment and the other Fragment entries except vipCenterTiciFragment.
     */
    const val mineFragment = "/galvafen/fragment/MineFragment"                               // 我的Fragment
    /**
     * This is the only path that does not end in a class name, so it cannot be built from
     * /galvafen/activity/ plus a name.
     */
    const val coverTemplateDetail = "/galvafen/cover/template/detail"                        // 封面模版详情
    /**
     * Both this and vipCenterTiciFragment carry a VIP center note, but their paths differ in the
     * class name and its suffix, so choose by constant name.
     */
    const val vipCenterActivity = "/galvafen/activity/VipCenterActivity"                       // VIP中心Activity
    /**
     * Another Activity-named route under the fragment segment; moreSettingActivity,
     * confirmLoginOffActivity and againConfirmLoginOffActivity below follow the same pattern.
     */
    const val permissionSetActivity = "/galvafen/fragment/PermissionSetActivity"              // 权限设置
    const val scVideoDetailActivity = "/galvafen/activity/ScVideoDetailActivity"              // 视频详情
    const val videoEditingActivity = "/galvafen/activity/VideoEditingActivity"                // 视频编辑
    const val digitalAvatarChangeActivity = "/galvafen/activity/DigitalAvatarChangeActivity"    // 数字人形象更换
    const val applyPartnerActivity = "/galvafen/activity/ApplyPartnerActivity"              // 申请伙伴
    const val coverSaveCoverActivity = "/galvafen/activity/CoverSaveCoverActivity"            // 保存封面
    const val wordsAiHistoryActivity = "/galvafen/activity/WordsAiHistoryActivity"              // AI历史
    const val newSchoolActivity = "/galvafen/activity/NewSchoolActivity"                    // 新学校
    const val inspStudyDetailActivity = "/galvafen/activity/InspStudyDetailActivity"            // 学习灵感详情
    const val linkToTextResultActivity = "/galvafen/activity/LinkToTextResultActivity"        // 链接转文本结果
    const val digitalScriptEditActivity = "/galvafen/activity/DigitalScriptEditActivity"      // 数字人脚本编辑
    const val myScoreActivity = "/galvafen/activity/MyScoreActivity"                         // 我的积分
    const val wordsCompareActivity = "/galvafen/activity/WordsCompareActivity"              // 文案对比
    /**
     * Its trailing note is the same as wordsAiActivity's, but the two hold different paths, so the
     * note cannot tell them apart.
     */
    const val aiWordActivity = "/galvafen/activity/AiWordActivity"                            // AI文字
    const val wordsFragment = "/galvafen/fragment/WordsFragment"                            // 文案Fragment
    const val equityActivity = "/galvafen/activity/EquityActivity"                            // 权益
    const val homeFragment = "/galvafen/fragment/HomeFragment"                            // 首页Fragment
    const val hotTxtActivity = "/galvafen/activity/HotTxtActivity"                            // 热门文字
    const val coverAiActivity = "/galvafen/activity/CoverAiActivity"                             // AI封面
    const val inspFragment = "/galvafen/fragment/InspFragment"                             // 灵感Fragment
    const val faceFragment = "/galvafen/fragment/FaceFragment"                             // 美颜Fragment
    const val digitalVoiceCreateActivity = "/galvafen/activity/DigitalVoiceCreateActivity"      // 数字人声音创建
    /**
     * The only path whose first segment is aitici instead of galvafen; it still uses the activity
     * segment and ends with the class name.
     */
    const val md5Activity = "/aitici/activity/Md5Activity"                                 // MD5
    const val inspTaiciSearchActivity = "/galvafen/activity/InspTaiciSearchActivity"            // 灵感台词搜索
    const val hotTxtSearchActivity = "/galvafen/activity/HotTxtSearchActivity"                  // 热门文字搜索
    const val communitySonFragment = "/galvafen/fragment/CommunitySonFragment"              // 社区子Fragment
    const val wordsAiActivity = "/galvafen/activity/WordsAiActivity"                          // AI文字
    const val materialFragment = "/galvafen/fragment/MaterialFragment"                          // 素材Fragment
    const val folderManagerActivity = "/galvafen/activity/FolderManagerActivity"                // 文件夹管理
    const val valraLioActivity = "/galvafen/activity/ValraLioActivity"                            // AI数字人
    const val hotTxtDetailActivity = "/galvafen/activity/HotTxtDetailActivity"                  // 热门文字详情
    const val coverAiMakeActivity = "/galvafen/activity/CoverAiMakeActivity"                     // AI封面制作
    /**
     * Not to be confused with firstAiActivity above; the paths differ only in the class-name
     * segment.
     */
    const val firstGoActivity = "/galvafen/activity/FirstGoActivity"                            // 首次Go
    const val folderSearchActivity = "/galvafen/activity/FolderSearchActivity"                 // 文件夹搜索
    const val digitalVideoViewActivity = "/galvafen/activity/DigitalVideoViewActivity"            // 数字人视频
    /**
     * Follows the usual /galvafen/activity/ClassName shape, unlike coverTemplateDetail above,
     * whose path has no class-name segment.
     */
    const val coverTemplateMakeActivity = "/galvafen/activity/CoverTemplateMakeActivity"          // 创建封面模板
    const val webViewActivity = "/galvafen/activity/WebViewActivity"                          // WebView
    /**
     * This and the next entry place Activity-named classes under the fragment segment, so a new
     * neighbouring route cannot assume its segment from the name.
     */
    const val moreSettingActivity = "/galvafen/fragment/MoreSettingActivity"                  // 更多设置
    const val confirmLoginOffActivity = "/galvafen/fragment/ConfirmLoginOffActivity"          // 确认注销
    const val materialReceiveOkActivity = "/galvafen/activity/MaterialReceiveOkActivity"          // 素材领取OK
    const val myTeamActivity = "/galvafen/activity/MyTeamActivity"                              // 我的团队
    const val digitalGeneratingActivity = "/galvafen/activity/DigitalGeneratingActivity"          // 数字人生成中
    const val materialSearchActivity = "/galvafen/activity/MaterialSearchActivity"              // 素材搜索
    /**
     * An ordinary activity route; its class name keeps the Digital prefix used by the other
     * digital-human pages, such as digitalGeneratingActivity just above.
     */
    const val digitalRecentProjectActivity = "/galvafen/activity/DigitalRecentProjectActivity"    // 数字人最近项目
    const val coverAiHistoryActivity = "/galvafen/activity/CoverAiHistoryActivity"              // AI封面历史
    const val digitalVoiceChangeActivity = "/galvafen/activity/DigitalVoiceChangeActivity"        // 数字人声音变换
    const val partnerIntroduceActivity = "/galvafen/activity/PartnerIntroduceActivity"          // 伙伴介绍
    const val communityFragment = "/galvafen/fragment/CommunityFragment"                     // 社区Fragment
    const val digitalVoiceMakingActivity = "/galvafen/activity/DigitalVoiceMakingActivity"        // 数字人声音制作中
    const val promotionActivity = "/galvafen/activity/PromotionActivity"                       // 推广
    const val myEarnActivity = "/galvafen/activity/MyEarnActivity"                           // 我的收益
    const val courseFragment = "/galvafen/fragment/CourseFragment"                          // 课程Fragment
    const val scKfActivity = "/galvafen/activity/ScKfActivity"                               // 客服
    const val materialActivity = "/galvafen/activity/MaterialActivity"                          // 素材
    const val digitalCustomizationActivity = "/galvafen/activity/DigitalCustomizationActivity"    // 数字人定制
    const val accountLocationActivity = "/galvafen/activity/AccountLocationActivity"            // 账户位置
    const val coverAiDetailActivity = "/galvafen/activity/CoverAiDetailActivity"                   // AI封面详情
    const val aiHistoryDetailActivity = "/galvafen/activity/AiHistoryDetailActivity"            // AI历史详情
    /**
     * Last of the Activity-named routes under the fragment segment; it differs from
     * confirmLoginOffActivity only by the Again prefix in the class name.
     */
    const val againConfirmLoginOffActivity = "/galvafen/fragment/AgainConfirmLoginOffActivity"    // 再次确认注销
}
