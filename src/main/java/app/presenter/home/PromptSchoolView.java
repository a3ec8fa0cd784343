package app.presenter.home;

import app.base.view.BaseView;

import com.elvivan.tici.bean.PromptSchoolBean;

import java.util.List;

public interface PromptSchoolView  extends BaseView {

    /**
     * noMore marks the page as the last one to load.
     */
    void showSchools(List<PromptSchoolBean> schools, int page, boolean noMore);
}
