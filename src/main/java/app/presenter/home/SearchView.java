/*
 * Callbacks through which a search presenter returns member status and a page of prompts to the
 * screen.
 */
package app.presenter.home;

import app.base.view.BaseView;

import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.PromptBookBean;

import java.util.List;

public interface SearchView extends BaseView {
    void showMember(CheckMemberBean checkMemberBean, boolean isEdit);
    void showPrompts(List<PromptBookBean> promptBookBeans, final int page, boolean empty);
}
