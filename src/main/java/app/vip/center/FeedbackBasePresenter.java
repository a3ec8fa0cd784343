/*
 * Abstract presenter that binds the feedback view and model and leaves submitting the name, phone
 * and description to a subclass.
 */
package app.vip.center;

import app.base.view.BasePresenter;

public abstract class FeedbackBasePresenter extends BasePresenter<FeedbackView, FeedbackModel> {

    public FeedbackBasePresenter(FeedbackView view, FeedbackModel model) {
        super(view, model);
    }

    public abstract void submitFeedback(String name, String phone, String describe);
}
