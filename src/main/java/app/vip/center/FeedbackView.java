/*
 * Feedback view adds one callback that carries the server's success message.
 */
package app.vip.center;

import app.base.view.BaseView;

public interface FeedbackView extends BaseView {
    void showFeedbackSuccess(String message);
}
