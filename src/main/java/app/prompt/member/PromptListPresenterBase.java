/*
 * Abstract presenter that links PromptListView and PromptListModel; subclasses implement loading
 * the list, moving a prompt between two positions, and deleting a book by id.
 */
package app.prompt.member;

import app.base.view.BasePresenter;

public abstract class PromptListPresenterBase extends BasePresenter<PromptListView, PromptListModel> {
    public PromptListPresenterBase(PromptListView view, PromptListModel model) {
        super(view, model);
    }

    public abstract void loadList();

    public abstract void movePrompt(int fromPosition, int toPosition);

    public abstract void delete(int bookId);

}
