package listener;

import com.elvivan.galvafen.bean.LiveVirtualDefaultBean;
import com.elvivan.galvafen.bean.VirtualBackgroundInfoBean;

import java.util.List;

import callback.VirtualBackgroundListener;

/**
 * Events of the live screen's background panels: the background packages loaded, the list of
 * backgrounds changed (a page more), a background picked; plus the virtual background view's
 * choice and blur (VirtualBackgroundListener). The panels call the same events as notify* or
 * on*; each name forwards to the other, so an implementer overrides one of the two.
 */
public interface BackgroundListener extends VirtualBackgroundListener {

    @Override
    default void onBackgroundChanged(VirtualBackgroundInfoBean imageInfoBean) {
    }

    @Override
    default void onBlurChanged(int blur) {
    }

    default void onBackgroundsLoaded(List<LiveVirtualDefaultBean> backgrounds, int total) {
    }

    default void onBackgroundsChanged(List<LiveVirtualDefaultBean> backgrounds, int total) {
    }

    default void onBackgroundSelected(LiveVirtualDefaultBean bean) {
        notifyBackgroundSelected(bean);
    }

    default void onDataChanged(List<LiveVirtualDefaultBean> backgrounds, int page) {
        notifyBackgroundsChanged(backgrounds, page);
    }

    default void notifyBackgroundsLoaded(List<LiveVirtualDefaultBean> backgrounds, int total) {
        onBackgroundsLoaded(backgrounds, total);
    }

    default void notifyBackgroundsChanged(List<LiveVirtualDefaultBean> backgrounds, int total) {
        onBackgroundsChanged(backgrounds, total);
    }

    default void notifyBackgroundSelected(LiveVirtualDefaultBean bean) {
        onBackgroundSelected(bean);
    }
}
