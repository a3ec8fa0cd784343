/*
 * Callbacks through which EarningsPresenter delivers earnings, team, share and share-text results
 * to the screen.
 */
package app.vip.center;

import com.elvivan.tici.bean.GetEarningsBean;
import com.elvivan.tici.bean.MyTeamDataBean;
import com.elvivan.tici.bean.ShareBean;

import app.base.view.BaseView;

public interface EarningsView extends BaseView {
    void showEarnings(GetEarningsBean bean);
    void showTeam(MyTeamDataBean bean);
    void showShare(ShareBean bean);
    void showShareText(String msg);
}
