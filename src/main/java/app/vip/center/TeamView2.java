/*
 * The single callback that receives a team page together with its page number.
 */
package app.vip.center;

import com.elvivan.tici.bean.TeamBean;

import app.base.view.BaseView;

public interface TeamView2 extends BaseView {
    void showTeam(TeamBean bean, int page);
}
