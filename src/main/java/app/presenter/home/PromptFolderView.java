/*
 * Screen callbacks a folder presenter uses to display a book, its detail or preview, an empty
 * state, a parsed link and the user's membership status.
 */
package app.presenter.home;

import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.ParseLinkBean;
import com.elvivan.tici.bean.PromptBookBean;

import app.base.view.BaseView;

public interface PromptFolderView extends BaseView {
    void showBookDetail(PromptBookBean bean);

    void showBookWithName(PromptBookBean promptBookBean, String bookName);

    void showBookPreview(PromptBookBean promptBookBean);

    void showEmpty();

    void showParsedLink(ParseLinkBean bean);

    void showMemberStatus(CheckMemberBean bean);
}
