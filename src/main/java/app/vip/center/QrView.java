/*
 * View callback that receives one QrAndWaterBean to display.
 */
package app.vip.center;

import com.elvivan.tici.bean.QrAndWaterBean;

import app.base.view.BaseView;

public interface QrView extends BaseView {

    void showQr(QrAndWaterBean data);

}
