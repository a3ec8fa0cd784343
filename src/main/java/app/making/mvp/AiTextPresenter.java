/*
 * Abstract presenter tying AiTextView to AiTextModel and declaring the text-list load and
 * link-submit actions.
 */
package app.making.mvp;

import app.base.view.BasePresenter;

public abstract class AiTextPresenter extends BasePresenter<AiTextView, AiTextModel> {
    public AiTextPresenter(AiTextView view, AiTextModel model) {
        super(view, model);
    }

    public abstract void loadTexts();
    public abstract void submitLink(String link);
}
