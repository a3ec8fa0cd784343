/*
 * Screen callbacks that receive the switch configuration (null on failure) and the retain goods
 * id.
 */
package app.activate;

import app.base.view.BaseView;

import com.elvivan.tici.bean.SwitchConfigBean;

public interface SwitchView extends BaseView {

    void showSwitchConfig(SwitchConfigBean bean);

    void showRetainGoodsId(String result);
}
