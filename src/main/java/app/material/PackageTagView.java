/*
 * Receives one page of tag-filtered packages, its requested page number and the response's
 * isNothing flag.
 */
package app.material;

import app.base.view.BaseView;

import com.elvivan.tici.bean.MaterialPackageItemBean;

import java.util.ArrayList;

public interface PackageTagView extends BaseView {

    void showTagItems(ArrayList<MaterialPackageItemBean> results, int page, boolean isNothing);
}
