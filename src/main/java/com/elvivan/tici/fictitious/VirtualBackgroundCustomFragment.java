/*
 * Shows the user's own background images for one orientation, chosen by the tabId argument (0 for
 * portrait, anything else for landscape), in a grid backed by VirtualBackgroundAdapter. onResume
 * fills an empty list with a default tile (-999), an add tile (-998) and one item for each file in
 * that orientation's custom directory. Tapping the add tile opens a single-image gallery picker;
 * the picked image is copied into that directory, appended and selected. Tapping any other tile
 * selects it and reports it. A long press puts a user image into delete mode, and its delete
 * button then removes both the file and the row. Every report goes through the listener of the
 * parent VirtualBackgroundFragment, found by casting requireParentFragment, so this fragment must
 * live inside one.
 */
package com.elvivan.tici.fictitious;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseFragment;
import com.elvivan.tici.view.decoration.GridSpaceItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import app.background.path.FilePaths;
import app.base.view.BasePresenter;
import app.util.DialogUtils;
import app.util.ImageEngineProvider;
import app.util.ToastUtil;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class VirtualBackgroundCustomFragment extends BaseFragment {

    /**
     * Assigned by VirtualBackgroundCustomFragment_ViewBinding and configured in initViews.
     */
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    /**
     * Created in initViews and read by onResume and by the picker callback. Its data list is the
     * only record of which tiles exist and which one is selected.
     */
    public VirtualBackgroundAdapter adapter;

    // 0 = portrait tab, otherwise landscape tab
    public int tabType = 1;

    /**
     * Passes the orientation through the arguments bundle, so it is kept when the fragment is
     * re-created. initViews reads it back into tabType.
     */
    public static VirtualBackgroundCustomFragment newInstance(int tabId) {
        Bundle bundle = new Bundle();
        bundle.putInt("tabId", tabId);
        VirtualBackgroundCustomFragment f = new VirtualBackgroundCustomFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_virtual_background_list;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Replaces the field default of 1. A missing tabId would read as 0, which selects the
        // portrait tab.
        tabType = requireArguments().getInt("tabId");
        adapter = new VirtualBackgroundAdapter();
        // selectItem is called before the id check because it leaves the selection untouched for
        // the add tile. The add tile therefore only opens the picker, while any other tile becomes
        // the single selection and is reported.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            VirtualBackgroundInfoBean item = this.adapter.selectItem(position);
            if (item.getId() == -998) {
                openImagePicker();
            } else if (((VirtualBackgroundFragment) requireParentFragment()).getListener() != null) {
                ((VirtualBackgroundFragment) requireParentFragment()).getListener().onBackgroundSelected(this.adapter.getItem(position));
            }
        });
        // Only user images can enter delete mode: the default and add tiles are excluded, and a
        // tile already in delete mode is not refreshed again. Returning true consumes the long
        // press in every case.
        adapter.setOnItemLongClickListener((adapter, view1, position) -> {
            //弹出删除图标
            if (this.adapter.getItem(position).getId() != -999
                    && this.adapter.getItem(position).getId() != -998
                    && !this.adapter.getItem(position).isDelMode()) {
                this.adapter.getItem(position).setDelMode(true);
                this.adapter.notifyItemChanged(position, 103);
            }
            return true;
        });

        // Child clicks come only from custom_del and custom_cancel, as registered in the adapter.
        // Any id other than custom_del is therefore treated as cancel, which leaves delete mode
        // through payload 103.
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.custom_del) {
                // On confirm, if the tile is selected, the selection first moves to position 0 and
                // that tile is reported, so the listener is not left holding the removed
                // background. In the list built by onResume, position 0 is the default tile.
                DialogUtils.showConfirmDialog((AppCompatActivity) requireActivity(), null, "此操作将会删除此自定义背景，请再次确认是否删除？", () -> {
                    if (this.adapter.getItem(position).isSelected()) {
                        VirtualBackgroundInfoBean item = this.adapter.selectItem(0);
                        if (((VirtualBackgroundFragment) requireParentFragment()).getListener() != null) {
                            ((VirtualBackgroundFragment) requireParentFragment()).getListener().onBackgroundSelected(item);
                        }
                    }
                    // The file is deleted before the row is removed because its path is read from
                    // the row at this position. Reversing the two steps would read a different
                    // item's path.
                    FileUtils.delete(this.adapter.getItem(position).getImagePath());
                    this.adapter.removeAt(position);
                }, "确定");
            } else {
                this.adapter.getItem(position).setDelMode(false);
                this.adapter.notifyItemChanged(position, 103);
            }
        });

        // The portrait grid uses 5 columns and the landscape grid 4.
        if (tabType == 0) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        } else {
            mRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        }
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(9));
    }

    /**
     * Opens the gallery for exactly one image: minimum and maximum are both 1 and single selection
     * returns directly. Camera and preview are enabled, and there is no crop or compression, so
     * the file that gets copied is the original.
     */
    public final void openImagePicker() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineProvider.get())
                .minSelectNum(1)
                .maxSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .isSingleDirectReturn(true)
                .isPreviewImage(true)
                .isCamera(true)
                .isEnableCrop(false)
                .isCompress(false)
                .isAndroidQTransform(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The destination keeps the picked file's name inside the orientation's
                        // custom directory. A picked file whose name already exists there is
                        // refused as a duplicate, even if its content differs.
                        if (!result.isEmpty()) {
                            String destPath;
                            if (tabType == 0) {
                                destPath = FilePaths.portraitCustomDir + File.separator + result.get(0).getFileName();
                            } else {
                                destPath = FilePaths.landscapeCustomDir + File.separator + result.get(0).getFileName();
                            }
                            //判断是否已经存在
                            if (FileUtils.isFileExists(destPath)) {
                                ToastUtil.showLongToast("您已添加过该图片，请勿重复添加");
                            } else {
                                //清除选中
                                adapter.clearSelection();
                                //复制
                                if (!FileUtils.copy(result.get(0).getRealPath(), destPath)) {
                                    // The selection was already cleared above, so a failed copy
                                    // leaves no tile selected until the user picks again.
                                    ToastUtil.showLongToast("添加失败，请重试");
                                    return;
                                }
                                // The new item keeps the default id of 0. Because it is custom and
                                // has imagePath set, the adapter loads it from the copied file.
                                VirtualBackgroundInfoBean item = new VirtualBackgroundInfoBean();
                                item.setImagePath(destPath);
                                item.setSelected(true);
                                item.setCustom(true);
                                if (tabType != 0) {
                                    item.setVirtualBackgroundType(VirtualBackgroundInfoBean.VIRTUAL_BACKGROUND_LANDSCAPE);
                                } else {
                                    item.setVirtualBackgroundType(VirtualBackgroundInfoBean.VIRTUAL_BACKGROUND_PORTRAIT);
                                }
                                // addData appends the item after the existing files. The item is
                                // created already selected, so no further selection refresh is
                                // needed.
                                adapter.addData(item);

                                if (((VirtualBackgroundFragment) requireParentFragment()).getListener() != null) {
                                    ((VirtualBackgroundFragment) requireParentFragment()).getListener().onBackgroundSelected(item);
                                }
                            }
                        }
                    }

                    // Cancelling the picker changes nothing, and because selectItem skipped the
                    // add tile, the previous selection is still shown.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is built only when it is empty, so returning to this fragment keeps the
        // selection and any images added since.
        if (adapter.getData().isEmpty()) {
            List<VirtualBackgroundInfoBean> items = new ArrayList<>();
            VirtualBackgroundInfoBean demoItem = new VirtualBackgroundInfoBean();
            // Both fixed tiles are marked custom without an imagePath, so the adapter draws them
            // from imageDefault. Only the default tile starts selected.
            demoItem.setId(-999);
            demoItem.setSelected(true);
            demoItem.setCustom(true);
            demoItem.setImageDefault(tabType == 0 ? R.drawable.ic_background_portrait_empty : R.drawable.ic_background_landscape_empty);
            demoItem.setVirtualBackgroundType(tabType == 0 ? VirtualBackgroundInfoBean.VIRTUAL_BACKGROUND_PORTRAIT : VirtualBackgroundInfoBean.VIRTUAL_BACKGROUND_LANDSCAPE);
            items.add(demoItem);

            VirtualBackgroundInfoBean addItem = new VirtualBackgroundInfoBean();
            addItem.setId(-998);
            addItem.setSelected(false);
            addItem.setCustom(true);
            addItem.setImageDefault(tabType == 0 ? R.drawable.ic_background_portrait_add : R.drawable.ic_background_landscape_add);
            addItem.setVirtualBackgroundType(tabType == 0 ? VirtualBackgroundInfoBean.VIRTUAL_BACKGROUND_PORTRAIT : VirtualBackgroundInfoBean.VIRTUAL_BACKGROUND_LANDSCAPE);
            items.add(addItem);

            // Each branch makes sure the directory exists before listing it, then adds its files
            // after the two fixed tiles in the order listFilesInDir returns them. This keeps the
            // default tile at position 0, which the delete handler relies on.
            if (tabType == 0) {
                String imageDir = FilePaths.portraitCustomDir;
                FilePaths.ensureDirectory(imageDir);
                List<File> files = FileUtils.listFilesInDir(imageDir);
                for (int i = 0; i < files.size(); i++) {
                    VirtualBackgroundInfoBean item = new VirtualBackgroundInfoBean();
                    item.setImagePath(files.get(i).getAbsolutePath());
                    item.setSelected(false);
                    item.setCustom(true);
                    item.setVirtualBackgroundType(VirtualBackgroundInfoBean.VIRTUAL_BACKGROUND_PORTRAIT);
                    items.add(item);
                }
            } else {
                String imageDir = FilePaths.landscapeCustomDir;
                FilePaths.ensureDirectory(imageDir);
                List<File> files = FileUtils.listFilesInDir(imageDir);
                for (int i = 0; i < files.size(); i++) {
                    VirtualBackgroundInfoBean item = new VirtualBackgroundInfoBean();
                    item.setImagePath(files.get(i).getAbsolutePath());
                    item.setSelected(false);
                    item.setCustom(true);
                    item.setVirtualBackgroundType(VirtualBackgroundInfoBean.VIRTUAL_BACKGROUND_LANDSCAPE);
                    items.add(item);
                }
            }
            // setList replaces the adapter's data with the built list and redraws the grid.
            adapter.setList(items);
        }
    }

    /**
     * This fragment uses no presenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
