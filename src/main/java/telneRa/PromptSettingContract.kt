package telneRa

import com.elvivan.module.bean.PromptBookBean

/**
 * 提示词设置契约接口类
 */
class PromptSettingContract {
    /**
     * 视图接口
     */
    interface PromptSettingView {
        /**
         * 显示提示词书籍
         * @param books 书籍列表
         */
        fun showBooks(books: List<PromptBookBean>?)

        /**
         * 显示提示词列表
         * @param prompts 提示词列表
         */
        fun showPrompts(prompts: List<PromptBookBean>?)
    }

    /**
     * 动作接口
     */
    interface Presenter {
        /**
         * 加载提示词书籍
         */
        fun loadBooks()

        /**
         * 根据书籍 ID 加载提示词列表
         * @param id 书籍 ID
         */
        fun loadPromptsByBookId(id: String)
    }
}
