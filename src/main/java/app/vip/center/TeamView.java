/*
 * View callbacks for a ShareBean and for a TeamBean paired with an int position.
 */
package app.vip.center;

import com.elvivan.tici.bean.ShareBean;
import com.elvivan.tici.bean.TeamBean;

import app.base.view.BaseView;

public interface TeamView extends BaseView {
    void showShare(ShareBean data);

    void showTeam(TeamBean data, int position);
}
