/*
 * View callback receiving a VipPackageBean, the type both package requests return.
 */
package app.vip.center;

import com.elvivan.tici.bean.VipPackageBean;

import app.base.view.BaseView;

public interface VipPackageView extends BaseView {

    void showPackages(VipPackageBean data);
}
