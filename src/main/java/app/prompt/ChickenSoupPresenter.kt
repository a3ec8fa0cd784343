/*
 * Loads the stored quote list, picks one entry at random and pushes its content to the view
 * through PromptView. When storage returns null or an empty list, a fixed fallback line is shown
 * instead.
 */
package app.prompt

import app.prompt.PromptContracts.PromptLoader
import app.prompt.PromptContracts.PromptView
import com.elvivan.module.bean.ChickenSoupBean
import com.elvivan.module.utils.MyMMKVUtil

/**
 * 提示语 Presenter
 * 负责从数据源获取随机鸡汤语录并更新到视图上。
 *
 * 抽象依赖：仅通过 [PromptView] 接口与视图交互，不直接引用 TextView 或 Resources。
 */

class ChickenSoupPresenter(
    var view: PromptView,
) : PromptLoader {
    /**
     * 加载并设置随机鸡汤语录到视图上。
     *
     * 从持久化存储读取鸡汤语录列表，随机选取一条。
     * 若列表为空，展示默认备用文案，避免视图空白。
     */
    override fun loadPrompt() {
        val chickenSoupList = MyMMKVUtil.loadChickenSoupList()
        val chickenSoup = if (chickenSoupList.isNullOrEmpty()) {
            "人生如逆旅，我亦是行人。"
        } else {
            // The emptiness check above keeps random() from throwing on an empty list.
            val randomItem: ChickenSoupBean = chickenSoupList.random()
            randomItem.content
        }
        view.setPromptMessage(chickenSoup)
    }
}
