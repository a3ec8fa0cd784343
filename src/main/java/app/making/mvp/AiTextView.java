/*
 * Callbacks for showing the fetched AI text list and the message returned after a link submission.
 */
package app.making.mvp;

import com.elvivan.tici.bean.AiTliteBean;

import app.base.view.BaseView;

import java.util.List;

public interface AiTextView extends BaseView {
    void showAiTexts(List<AiTliteBean> list);
    void showSubmitResult(String msg);
}
