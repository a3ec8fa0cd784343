/*
 * Abstract presenter that pairs a PromptDetailView with a PromptDetailModel; subclasses decide how
 * a book is deleted by its id.
 */
package app.prompt.member;

import app.base.view.BasePresenter;

public abstract class BasePromptPresenter extends BasePresenter<PromptDetailView, PromptDetailModel> {
    public BasePromptPresenter(PromptDetailView view, PromptDetailModel model) {
        super(view, model);
    }

    public abstract void deleteBook(int bookId);
}
