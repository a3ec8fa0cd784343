/*
 * Receives the category list and the search result string from CopyCategoryPresenterImpl.
 */
package app.copywriting.presenter;

import com.elvivan.tici.bean.CopyCategoryBean;

import app.base.view.BaseView;

import java.util.List;

public interface CopyCategoryView extends BaseView {

    void showCategories(List<CopyCategoryBean> list);

    void showSearchResult(String key);
}
