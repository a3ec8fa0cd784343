package app.ve.background;

import com.elvivan.tici.ve.bean.MusicInfoBean;

import java.util.List;

import app.base.view.BaseView;

/** Music list panel: one page of music; noMore tells whether it was the last page. */
public interface MusicView extends BaseView {
    void showMusicList(List<MusicInfoBean> musicList, boolean noMore);
}
