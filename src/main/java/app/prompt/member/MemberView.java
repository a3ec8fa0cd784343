/*
 * Callbacks a member presenter uses to show the membership check result, an error, a prompt book
 * with its title, or a message.
 */
package app.prompt.member;

import app.base.view.BaseView;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.PromptBookBean;

public interface MemberView extends BaseView {

    void showMemberStatus(CheckMemberBean data);

    void showError(String result);

    void showPromptBook(PromptBookBean data, String book_title);

    void showMessage(String content);
}
