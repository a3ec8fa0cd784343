package app.prompt

/**
 * 提示语体系的 MVP 契约
 * 定义 Presenter 与 View 之间的交互协议，实现依赖倒置。
 * Presenter 通过 [PromptView] 接口更新视图，不直接引用具体的 View 实现。
 */
class PromptContracts {
    /**
     * 视图接口 - 由实现方实现，用于接收 Presenter 的数据更新。
     */
    interface PromptView {
        /** 设置提示语文本 */
        fun setPromptMessage(message: String?)
    }

    /**
     * Presenter 接口 - 由实现方实现，用于加载和设置提示语。
     */
    interface PromptLoader {
        /** 加载并设置提示语 */
        fun loadPrompt()
    }
}
