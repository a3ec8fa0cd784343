/*
 * Receives one page of packages, the page number it was requested for, and the response's
 * isNothing flag.
 */
package app.material;

import app.base.view.BaseView;

import com.elvivan.tici.bean.MaterialPackageItemBean;

import java.util.ArrayList;

public interface PackageListView extends BaseView {

    void showPackageItems(ArrayList<MaterialPackageItemBean> results, int page, boolean isNothing);
}
