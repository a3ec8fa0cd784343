/*
 * Receives one parsed page of copy items, its page number and the response's nothing flag.
 */
package app.copywriting.presenter;

import com.elvivan.tici.bean.CopyListBean;

import app.base.view.BaseView;

import java.util.List;

public interface PagedCopyView extends BaseView {

    void showCopyList(List<CopyListBean> list, int page, boolean nothing);
}
