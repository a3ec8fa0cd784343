/*
 * Receives a parsed page of home counts, along with its page number and the response's isNothing
 * flag.
 */
package app.making.mvp;

import com.elvivan.tici.bean.AiHomeCountBean;

import app.base.view.BaseView;

import java.util.List;

public interface HomeCountView extends BaseView {
    void showHomeCounts(List<AiHomeCountBean> list, int page, boolean isNothing);
}
