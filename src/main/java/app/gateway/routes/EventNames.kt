/*
 * Keeps event names as compile-time string constants, so the code that sends an event and the code
 * that listens for it share one value instead of each repeating the literal. Because every member
 * is a const val in an object, each string is copied into its use sites at compile time, so a
 * changed value only takes effect once the dependent code is recompiled.
 */
package app.gateway.routes

/**
 * 事件名称常量表
 *
 * 说明：集中维护事件名，避免字符串分散导致的不一致风险。
 */
object EventNames {
    /**
     * 搜索页切换文件夹成功事件
     */
    const val switchFolderSuccessSearch: String = "switch_folder_success_search"

    /**
     * 添加文案成功事件
     */
    const val addWordsSuccess: String = "add_words_success"
    const val searchUpdateFoldername: String = "search_update_foldername"         // 搜索更新文件夹名
    const val event23: String = "23"
    const val digitalMyVoiceRefresh: String = "digital_my_voice_refresh"          // 数字人声音刷新
    const val switchFolderSuccess: String = "switch_folder_success"               // 切换文件夹成功
    /**
     * Unlike most values here, this one is upper-case with underscores; names match by exact
     * string, so its case must be kept.
     */
    const val hotTxtSelSubtab: String = "HOTTXT_SEL_SUBTAB"                       // 热门文字子标签选择
    const val coverAiCoverToVip: String = "cover_ai_cover_to_vip"                // 封面AI转VIP
    const val coverAiNeedSelectImg: String = "cover_ai_need_select_img"          // 封面AI需选择图片
    const val digitalScriptApplyFromAi: String = "digital_script_apply_from_ai"  // 数字人脚本从AI应用
    const val valralioAvatarCreated: String = "valralio_avatar_created"            // AI数字人形象已创建
    const val digitalTaskTerminal: String = "digital_task_terminal"              // 数字人任务终止
    const val aiwordsChangeUpdate: String = "aiwords_change_update"              // AI文字变换更新
    /**
     * Upper-case like hotTxtSelSubtab, and its companion folderHaveDelete follows the same style.
     */
    const val folderHaveChange: String = "FOLDER_HAVE_CHANGE"                    // 文件夹有变化
    const val scoreUpdateSoon: String = "score_update_soon"                       // 积分即将更新
    const val digitalTemplateUseApplyAvatar: String = "digital_template_use_apply_avatar" // 数字人模版使用应用形象
    const val digitalShowHeadsup: String = "digital_show_headsup"                // 数字人显示提示
    const val folderHaveDelete: String = "FOLDER_HAVE_DELETE"                    // 文件夹有删除
}
