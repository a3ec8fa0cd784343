/*
 * Receives the parsed items, the end value of the requested range and the nothing flag.
 */
package app.copywriting.presenter;

import com.elvivan.tici.bean.CopyListBean;

import app.base.view.BaseView;

import java.util.List;

public interface RangeCopyView extends BaseView {

    void showCopyList(List<CopyListBean> list, int end, boolean nothing);
}
