package app.presenter.home;

import app.base.view.BaseView;

import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.PromptBookBean;

import java.util.List;

/**
 * View callbacks for the member-prompt screen: a member-check result with a display flag, and one
 * page of books with a no-more flag.
 */
public interface MemberPromptView extends BaseView {
    void showMember(CheckMemberBean data, boolean showResult);

    void showBooks(List<PromptBookBean> papers, int page, boolean noMore);
}
