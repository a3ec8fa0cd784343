/*
 * Receives the categories loaded by CategoryPresenter; failures arrive through the inherited
 * onFailed.
 */
package app.material;

import app.base.view.BaseView;

import com.elvivan.tici.bean.MaterialCategoryBean;

import java.util.ArrayList;

public interface CategoryView extends BaseView {

    void showCategories(ArrayList<MaterialCategoryBean> list);
}
