/*
 * Ties QuestionView to QuestionModel through BasePresenter and declares loadQuestions, which takes
 * an id, for subclasses to implement.
 */
package app.vip.center;

import app.base.view.BasePresenter;

public abstract class QuestionPresenterBase extends BasePresenter<QuestionView, QuestionModel> {
    public QuestionPresenterBase(QuestionView questionView, QuestionModel questionModel) {
        super(questionView, questionModel);
    }

    public abstract void loadQuestions(int id);
}
