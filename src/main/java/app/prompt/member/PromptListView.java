/*
 * List screen view contract: receives the fetched prompt books and is notified after a move or a
 * deletion succeeds.
 */
package app.prompt.member;

import com.elvivan.tici.bean.PromptBookBean;

import app.base.view.BaseView;

import java.util.List;

public interface PromptListView extends BaseView {
    void showList(List<PromptBookBean> list);

    void onMoved();

    void onDeleted();
}
