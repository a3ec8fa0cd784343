/*
 * Declares the presenter contract that pairs a PromptMessageView with a LogModel: fetch the prompt
 * message and upload a usage log.
 */
package app.prompt.member;

import app.base.view.BasePresenter;
import com.elvivan.tici.bean.CynotroLog;

public abstract class AbstractLogPresenter extends BasePresenter<PromptMessageView, LogModel> {

    public AbstractLogPresenter(PromptMessageView view, LogModel model) {
        super(view, model);
    }

    public abstract void fetchPromptMessage();

    public abstract void uploadLog(CynotroLog log);
}
