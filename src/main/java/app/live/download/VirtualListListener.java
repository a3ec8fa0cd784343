/*
 * Callbacks for virtual background lists: an initial list and additional items, each tagged with a
 * parent id, plus selection of one item.
 */
package app.live.download;

import com.elvivan.tici.bean.LiveVirtualDefaultBean;

import java.util.List;

public interface VirtualListListener {
    void onListLoaded(List<LiveVirtualDefaultBean> virtualList, int parentId);

    void onMoreLoaded(List<LiveVirtualDefaultBean> virtualList, int parentId);

    void onItemSelected(LiveVirtualDefaultBean bean);
}
