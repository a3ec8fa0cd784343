/*
 * View callback that receives an EarnBean together with an int position.
 */
package app.vip.center;

import com.elvivan.tici.bean.EarnBean;

import app.base.view.BaseView;

public interface EarnView extends BaseView {

    void showEarn(EarnBean data, int position);

}
