/*
 * Screen contract that receives a list of QuestionBean items to display, beyond BaseView.
 */
package app.vip.center;

import app.base.view.BaseView;

import com.elvivan.tici.bean.QuestionBean;

import java.util.List;

public interface QuestionView extends BaseView {
    void showQuestions(List<QuestionBean> questions);
}
