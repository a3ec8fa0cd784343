/*
 * View callbacks for member data: the membership check details and an IxbeLiaBean result.
 */
package app.vip.center;

import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.IxbeLiaBean;

import app.base.view.BaseView;

public interface MemberView extends BaseView {

    void showMemberInfo(CheckMemberBean bean);

    void showIxbeLia(IxbeLiaBean bean);

}
