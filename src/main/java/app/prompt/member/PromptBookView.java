package app.prompt.member;

import app.base.view.BaseView;
import com.elvivan.tici.bean.PromptBookBean;

import java.util.List;

/**
 * View callbacks for a full prompt-book list and for a single page of books.
 */
public interface PromptBookView extends BaseView {

    void showPromptBooks(List<PromptBookBean> books);

    void showPageOfBooks(List<PromptBookBean> books);

}
