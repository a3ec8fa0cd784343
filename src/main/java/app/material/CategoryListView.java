/*
 * Screen contract for CategoryListPresenter: it receives the categories on success and failures
 * through the inherited onFailed.
 */
package app.material;

import app.base.view.BaseView;

import com.elvivan.tici.bean.MaterialCategoryBean;

import java.util.ArrayList;

/**
 * show category list
 */
public interface CategoryListView extends BaseView {

    void showCategoryList(ArrayList<MaterialCategoryBean> categories);
}
