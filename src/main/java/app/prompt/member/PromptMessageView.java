package app.prompt.member;

import app.base.view.BaseView;

/**
 * View callback that receives the prompt message text from LogPresenter.
 */
public interface PromptMessageView extends BaseView {

    void setPromptMessage(String message);
}
