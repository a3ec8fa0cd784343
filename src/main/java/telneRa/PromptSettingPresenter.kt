/*
 * Fetches prompt books over HTTP and looks up one book's prompts in WordsFragment.foldList,
 * passing each result to the view given in the constructor.
 */
package telneRa

import com.elvivan.galvafen.ui.tab.home.son.words.WordsFragment
import com.elvivan.module.bean.PromptBookBean
import rxhttp.wrapper.param.RxHttp

/**
 * 提示词设置 Presenter
 * @property listener 视图接口实例
 */
class PromptSettingPresenter(var listener: PromptSettingContract.PromptSettingView) :
    PromptSettingContract.Presenter {

    /**
     * 加载提示词书籍
     */
    override fun loadBooks() {
        // Requests a single page of at most 100 books, and the error handler is empty, so
        // showBooks is not called on failure.
        RxHttp.get("/open/galvafen/prompt/book/get/page")
            .add("id", "")
            .add("limit", 100)
            .toObservableResponseBasePagingBean(PromptBookBean::class.java)
            .subscribe({ page ->
                listener.showBooks(page.list)
            }, { })
    }

    /**
     * 根据书籍 ID 加载提示词列表
     * @param id 书籍 ID
     */
    override fun loadPromptsByBookId(id: String) {
        val list = WordsFragment.foldList?.filter { it.id == id }

        // If foldList is null or no entry has this id, the view gets an empty list; otherwise it
        // gets the first match's prompts.
        if (list.isNullOrEmpty()) {
            listener.showPrompts(ArrayList<PromptBookBean>())
        } else {
            listener.showPrompts(list[0].promptBookDTOList)
        }
    }
}
