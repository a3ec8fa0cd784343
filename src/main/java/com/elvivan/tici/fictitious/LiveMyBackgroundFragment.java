/*
 * Manages the user's own backgrounds in a three-column grid whose index 0 is a placeholder that
 * opens the gallery picker and whose other cells are picked images or videos. Tapping or deleting
 * is gated by membership: a non-member sees GuideVipDialog and nothing else happens. Each change
 * to myBeans is saved under "my_background_list" without the placeholder and reported to
 * listListener through refreshSelection, so setPresenter must be called first. The presenter fills
 * the list through onLocalListLoaded and sets membership through onMemberChecked.
 */
package com.elvivan.tici.fictitious;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseListFragment;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.LiveVirtualDefaultBean;
import com.elvivan.tici.view.GuideVipDialog;
import com.elvivan.tici.view.decoration.GridSpaceItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import app.live.download.VirtualListListener;
import app.background.presenter.LocalVirtualBackgroundPresenter;
import app.background.presenter.LocalVirtualBackgroundView;
import app.background.presenter.LocalVirtualPresenter;
import app.background.presenter.VirtualBackgroundModel;
import app.util.AppSettings;
import app.util.ImageEngineProvider;
import com.blankj.utilcode.util.PathUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class LiveMyBackgroundFragment extends BaseListFragment<LocalVirtualPresenter>
        implements LocalVirtualBackgroundView {
    public LiveMyBgAdapter liveMyBgAdapter;
    public VirtualListListener listListener;
    public CheckMemberBean memberInfo;


    @Override
    public void initViews(View view) {
        super.initViews(view);

        mSmartRefreshLayout.setEnableRefresh(false);
        resetList();
        // Until onMemberChecked runs, memberInfo is null and checkVipMembership substitutes
        // CheckMemberBean(0).
        presenter.checkMember();


        liveMyBgAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.ivDelete) {
                if (!checkVipMembership()) return;

                // Chooses the bean to select after the delete, judged on the size before removal.
                // With the placeholder plus two items (size 3) one item remains and index 1 is
                // selected; with the placeholder plus one item (size 2) only the placeholder
                // remains and index 0 is selected.
                int position1 = 0;
                if (myBeans.size() >= 3) {
                    position1 = 1;
                }

                // myBeans and the adapter are trimmed separately and must keep the same order,
                // since position indexes both.
                myBeans.remove(position);
                liveMyBgAdapter.removeAt(position);
                refreshSelection(myBeans.get(position1));

                AppSettings.saveList("my_background_list", myBeans.subList(1, myBeans.size()));
            }
        });
    }

    @Override
    public void onLocalListLoaded(List<LiveVirtualDefaultBean> list) {
        // Loaded items are appended after the placeholder, and the whole list is shown as page 1
        // with the third argument true.
        myBeans.addAll(list);
        onDataLoaded(myBeans, 1, true);
    }

    public List<LiveVirtualDefaultBean> defaultBeans = new ArrayList<>();
    public ArrayList<LiveVirtualDefaultBean> myBeans = new ArrayList<>();

    @Override
    public LocalVirtualPresenter createPresenter() {
        return new LocalVirtualBackgroundPresenter(this, new VirtualBackgroundModel());
    }

    // 检查会员状态并处理对话框
    public final boolean checkVipMembership() {
        // A missing member record becomes CheckMemberBean(0). The dialog appears only when
        // isMember is 0, and the method returns true only when it is 1, so any other value is
        // refused without a dialog.
        if (memberInfo == null) memberInfo = new CheckMemberBean(0);
        // 如果不是会员，弹出对话框并返回false
        if (memberInfo.getIsMember() == 0) {
            new GuideVipDialog(getContext(), memberInfo.getContent(), "live_background").show();
        }
        return memberInfo.getIsMember() == 1;
    }

    /**
     * Writes a one-element list holding just the chosen bean under "localLiveData".
     */
    public final void saveLocalData(LiveVirtualDefaultBean bean) {
        ArrayList<LiveVirtualDefaultBean> arrayList = new ArrayList<>();
        arrayList.add(bean);
        AppSettings.saveList("localLiveData", arrayList);
    }

    /**
     * Opens the gallery for a single image or video, cropped to a 720:1280 aspect ratio with
     * screen orientation ignoring the sensor; the pick becomes a new item at index 1 that is saved
     * and selected.
     */
    public final void pickMedia() {
        // 选择媒体
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .maxSelectNum(1)
                .imageEngine(ImageEngineProvider.getEngine())
                .isEnableCrop(true)
                .withAspectRatio(720, 1280)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        LiveVirtualDefaultBean bean = new LiveVirtualDefaultBean();
                        // The new id is the placeholder's id minus the list size, and the loop
                        // renumbers existing items to the placeholder id minus their index. With
                        // the placeholder at -999 and two items (size 3) the new bean gets -1002
                        // and the old ones -1000 and -1001, so the ids stay distinct.
                        bean.setId(myBeans.get(0).getId() - myBeans.size());
                        bean.setLocalPath(list.get(0).getRealPath());
                        bean.setImage_text(list.get(0).getCutPath());
                        bean.setMyBg(true);

                        for (int i = 1; i < myBeans.size(); i++) {
                            myBeans.get(i).setId(myBeans.get(0).getId() - i);
                        }

                        // 视频：取首帧保存为封面图
                        if (PictureMimeType.getMimeType(list.get(0).getMimeType()) == 2) {
                            // Grabs the nearest sync frame to time 0 as a bitmap; the retriever is
                            // released in finally and any error from release is ignored.
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            Bitmap bitmap;
                            try {
                                retriever.setDataSource(list.get(0).getRealPath());
                                bitmap = retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                            } finally {
                                try {
                                    retriever.release();
                                } catch (Exception ignored) {
                                }
                            }

                            // The frame is written as <current millis>.png in the internal cache
                            // and used as the thumbnail; if the write fails the method returns and
                            // the pick is not added at all.
                            String path = PathUtils.getInternalAppCachePath() + File.separator + System.currentTimeMillis() + ".png";
                            boolean save = ImageUtils.save(bitmap, new File(path), Bitmap.CompressFormat.PNG);
                            if (!save) return;
                            bean.setImage_text(path);

                            bean.setType(2);
                        }

                        // Index 1 puts the newest pick straight after the placeholder.
                        myBeans.add(1, bean);
                        onDataLoaded(myBeans, 1, true);

                        AppSettings.saveList("my_background_list", myBeans.subList(1, myBeans.size()));

                        refreshSelection(bean);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public final void refreshSelection(LiveVirtualDefaultBean bean) {
        listListener.onListLoaded(myBeans.subList(1, myBeans.size()), page);
        listListener.onItemSelected(bean);
    }

    @Override
    public void onMemberChecked(CheckMemberBean bean) {
        memberInfo = bean;
        // Load-more paging is enabled only for members.
        mSmartRefreshLayout.setEnableLoadMore(memberInfo.getIsMember() == 1);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        liveMyBgAdapter = new LiveMyBgAdapter();
        return liveMyBgAdapter;
    }

    @Override
    public int getEmptyLayoutRes() {
        return 0;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager manager = new GridLayoutManager(requireContext(), 3);
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(9));
        return manager;
    }

    @Override
    public void loadData(int page) {
        presenter.loadVirtualList(page, 15L, 31);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 14000 that carries data marks the user as a member and enables
        // load-more without asking the presenter again.
        if (requestCode == 14000 && data != null) {
            memberInfo.setIsMember(1);
            mSmartRefreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The membership check runs first, so even the placeholder at index 0 needs membership.
        if (!checkVipMembership()) return;
        if (position == 0) pickMedia();
        else {
            selectItem(position);
        }
    }

    public final void selectItem(int position) {
        LiveVirtualDefaultBean liveVirtualDefaultBean = myBeans.get(position);
        // An item whose local file no longer exists is removed from the grid and the saved list,
        // and no selection is reported; an existing one is saved under "localLiveData" and
        // selected.
        if (!FileUtils.isFileExists(liveVirtualDefaultBean.getLocalPath())) {
            myBeans.remove(position);
            liveMyBgAdapter.removeAt(position);

            AppSettings.saveList("my_background_list", myBeans.subList(1, myBeans.size()));
        } else {
            saveLocalData(liveVirtualDefaultBean);
            refreshSelection(liveVirtualDefaultBean);
        }
    }


    public void setPresenter(VirtualListListener listener) {
        listListener = listener;
    }

    public void resetList() {
        myBeans.clear();
        defaultBeans.clear();
        LiveVirtualDefaultBean defaultBean = new LiveVirtualDefaultBean();
        defaultBean.setId(-999);
        defaultBean.viewType = 2;
        myBeans.add(defaultBean);
        defaultBeans.add(defaultBean);
    }
}
