/*
 * Screen contract that receives a page of PromptSchoolBean items, the choice they belong to and a
 * flag.
 */
package app.vip.center;

import app.base.view.BaseView;

import com.elvivan.tici.bean.PromptSchoolBean;

import java.util.List;

public interface PromptSchoolView extends BaseView {
    void showPromptSchools(List<PromptSchoolBean> list, int choice, boolean isAddOnce);
}
