/*
 * Abstract contract for a presenter over MemberPromptView and PromptBookModel: a member check with
 * a display flag, a keyword book search and typed book paging.
 */
package app.presenter.home;

import app.base.view.BasePresenter;

public abstract class MemberPromptPresenter extends BasePresenter<MemberPromptView, PromptBookModel> {
    public MemberPromptPresenter(MemberPromptView view, PromptBookModel model) {
        super(view, model);
    }

    public abstract void checkMember(String memberKey, boolean showResult);

    public abstract void loadBooks(String keywords, final int page);

    public abstract void loadBookPage(int page, String charBooksType, int size);
}
