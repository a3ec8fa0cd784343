package app.presenter.home;

import app.base.view.BaseView;

import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.ParseLinkBean;

/**
 * Callbacks for the link screen: show a member-check result or a parsed share link.
 */
public interface ParseLinkView extends BaseView {

    void showMember(CheckMemberBean data);

    void showParsedLink(ParseLinkBean data);
}
