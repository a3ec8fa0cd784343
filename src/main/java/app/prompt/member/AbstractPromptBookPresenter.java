/*
 * Declares the prompt-book presenter contract over a PromptBookView and PromptBookModel: a default
 * load and a load keyed by an int.
 */
package app.prompt.member;

import app.base.view.BasePresenter;

public abstract class AbstractPromptBookPresenter extends BasePresenter<PromptBookView, PromptBookModel> {

    public AbstractPromptBookPresenter(PromptBookView view, PromptBookModel model) {
        super(view, model);
    }

    public abstract void loadDefaultBooks();

    public abstract void loadPageOfBooks(int at);

}
