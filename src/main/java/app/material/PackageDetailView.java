/*
 * Screen callbacks for the package detail presenter: the loaded package, the membership check
 * result, and failures through the inherited onFailed.
 */
package app.material;

import app.base.view.BaseView;

import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.MaterialPackageItemBean;

public interface PackageDetailView extends BaseView {

    void showPackageItem(MaterialPackageItemBean packageItem);

    void showMemberCheck(CheckMemberBean memberList);
}
