/*
 * Callbacks for showing a making-status bean or a making error message.
 */
package app.making.mvp;

import com.elvivan.galvafen.bean.MakingStatusBean;

import app.base.view.BaseView;

public interface MakingStatusView extends BaseView {
    void showMakingError(String msg);
    void showMakingStatus(MakingStatusBean makingStatusBean);
}
