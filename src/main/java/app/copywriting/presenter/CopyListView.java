/*
 * Receives the parsed copy list, the page it belongs to and the response's nothing flag.
 */
package app.copywriting.presenter;

import com.elvivan.tici.bean.CopyListBean;

import app.base.view.BaseView;

import java.util.List;

public interface CopyListView extends BaseView {

    void showCopyList(List<CopyListBean> list, int page, boolean nothing);
}
