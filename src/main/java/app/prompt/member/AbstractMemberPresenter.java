/*
 * Declares the member presenter contract over a MemberView and MemberModel: checking membership by
 * password, paging prompt books, updating one book's content, and refreshing the view and
 * dismissing its dialog.
 */
package app.prompt.member;

import app.base.view.BasePresenter;

public abstract class AbstractMemberPresenter extends BasePresenter<MemberView, MemberModel> {

    public AbstractMemberPresenter(MemberView view, MemberModel model) {
        super(view, model);
    }

    public abstract void checkMember(String password);

    public abstract void fetchPromptBook(Integer type, Integer page, String title, String order_by_field);

    public abstract void updatePromptBook(Integer id, String content);

    public abstract void refreshView();

    public abstract void dismissDialog(); 



}
