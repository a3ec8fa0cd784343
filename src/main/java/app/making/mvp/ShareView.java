/*
 * Callbacks for the share result with its isWxCircle flag, and for the member-check data.
 */
package app.making.mvp;

import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.ShareBean;

import app.base.view.BaseView;

public interface ShareView extends BaseView {
    void showShareResult(ShareBean shareBean, boolean isWxCircle);
    void showMemberCheck(CheckMemberBean checkMemberBean);
}
