/*
 * Binds prompt books and folders like the book list adapter, but a tap on a book row opens
 * ShowModeDialog. That dialog's delete and edit choices go to an ItemActionListener supplied by
 * the owner, while its record choice opens the camera screen. Folder rows open their menu dialog
 * or PromptFolderActivity. Edit-dialog callbacks come back to this adapter to remove or replace
 * rows.
 */
package com.elvivan.tici.home.adapter;

import android.Manifest;
import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.tici.R;
import com.elvivan.tici.aop.Permissions;
import com.elvivan.tici.base.MyApplication;
import com.elvivan.tici.bean.PromptBookBean;
import com.elvivan.tici.faceunity.FaceBeautyActivity;
import com.elvivan.tici.home.CreatePromptBookActivity;
import com.elvivan.tici.home.PromptFolderActivity;
import com.elvivan.tici.view.EditPromptBookDialog;
import com.elvivan.tici.view.EditPromptFolderDialog;
import com.elvivan.tici.view.ShowModeDialog;

import app.util.AppSettings;
import app.util.ToastUtil;

import org.jetbrains.annotations.NotNull;

public class HomePromptBookListAdapter extends BaseMultiItemQuickAdapter<PromptBookBean, BaseViewHolder> implements EditPromptBookDialog.PromptBookListener, EditPromptFolderDialog.FolderActionListener {

    /**
     * Public and may be null; the dialog's delete and edit callbacks skip it when it is null.
     */
    public ItemActionListener listener;

    /**
     * Registers layouts by item type: 0 for a book row, 1 for a folder row.
     */
    public HomePromptBookListAdapter(ItemActionListener listener) {
        this.listener = listener;
        addItemType(0, R.layout.item_home_prompt_book);
        addItemType(1, R.layout.item_home_prompt_book_folder);
    }

    @Override
    public void onPromptBookUpdated(PromptBookBean bean) {
        remove(bean);
        ToastUtil.showLongToast("删除成功");
    }

    /**
     * Replaces the first row whose id matches and redraws only that position; if nothing matches,
     * the list is left unchanged.
     */
    public void replaceItem(PromptBookBean newItem) {
        for (int i = 0; i < getData().size(); i++) {
            PromptBookBean item = getItem(i);
            if (item.getId() == newItem.getId()) {
                getData().set(i, newItem);
                notifyItemChanged(i);
                break;
            }
        }
    }


    @Override
    public void onFolderRenamed(PromptBookBean bean) {
        replaceItem(bean);
    }

    @Override
    public void onEditRequested(PromptBookBean bean) {
        CreatePromptBookActivity.startEdit(getContext(), bean, 0);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void convert(@NotNull BaseViewHolder helper, PromptBookBean bean) {
        helper.setText(R.id.tv_title, bean.getName()).setText(R.id.tv_time, bean.getCreatetime_text());
        if (helper.getItemViewType() == 0) {
            helper.setText(R.id.tv_content, bean.getContent());
            helper.getView(R.id.tv_content).setOnClickListener(v -> {
                if (!AppSettings.ensureLoggedIn()) return;
                onEditRequested(bean);
            });
            helper.getView(R.id.iv_menu).setOnClickListener(v -> {
                if (!AppSettings.ensureLoggedIn()) return;
                new EditPromptBookDialog(getContext(), this, bean).show();
            });
            // Unlike the menu and text taps, this tap has no login check of its own because
            // showModeDialog performs it.
            helper.itemView.setOnClickListener(v -> {
                showModeDialog(helper, bean);
            });
        } else {
            helper.getView(R.id.iv_menu).setOnClickListener(v -> {
                if (!AppSettings.ensureLoggedIn()) return;
                new EditPromptFolderDialog(getContext(), this, bean).show();
            });
            helper.itemView.setOnClickListener(v -> {
                if (!AppSettings.ensureLoggedIn()) return;
                PromptFolderActivity.launch(getContext(), bean.getId(), bean.getName());
            });
        }
    }

    /**
     * Carries the app's Permissions aspect for camera, audio and storage before opening
     * FaceBeautyActivity with the book.
     */
    @Permissions({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public final void startRecord(@NotNull BaseViewHolder holder, PromptBookBean item) {
        FaceBeautyActivity.start(getContext(), item);
    }

    public final void showModeDialog(@NotNull BaseViewHolder holder, PromptBookBean item) {

        // Stops before the dialog is built when the login check fails.
        if (!AppSettings.ensureLoggedIn()) return;
        new ShowModeDialog(getContext(), item, new ShowModeDialog.OnModeListener() {
            @Override
            public void onDeleteClick(PromptBookBean item) {
                if (listener != null) listener.onDelete(item);
            }

            @Override
            public void onRecordClick(PromptBookBean item) {
                // A record choice first needs the SDK flag in MyApplication; until the flag is
                // set, only a toast appears and startRecord is not reached.
                if (!MyApplication.sdkInitialized) {
                    ToastUtil.showLongToast("正在初始化相机，请稍候");
                    return;
                }
                startRecord(holder, item);
            }

            @Override
            public void onEditClick(PromptBookBean item) {
                if (listener != null) listener.onEdit(item);
            }
        }).show();
    }

    /**
     * Implemented by the adapter's owner. onDelete and onEdit receive the bean chosen in
     * ShowModeDialog, so deleting and editing are handled by the owner rather than by this
     * adapter.
     */
    public interface ItemActionListener {
        void onEdit(PromptBookBean item);

        void onDelete(PromptBookBean item);
    }


}
