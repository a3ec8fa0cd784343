/*
 * Binds a mixed list of prompt books (view type 0) and folders (view type 1), and routes each
 * row's taps to editing, menu dialogs, folder navigation or the camera screen. The adapter passes
 * itself to the edit dialogs as their listener, so their callbacks return here to remove or
 * replace rows. Each tap first calls AppSettings.ensureLoggedIn() and stops if it returns false.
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

import app.util.AppSettings;
import app.util.ToastUtil;

import org.jetbrains.annotations.NotNull;

public class GalvaFenBookListAdapter extends BaseMultiItemQuickAdapter<PromptBookBean, BaseViewHolder> implements EditPromptBookDialog.PromptBookListener, EditPromptFolderDialog.FolderActionListener {

    /**
     * Each bean's item type picks the layout: 0 for a book row, 1 for a folder row.
     */
    public GalvaFenBookListAdapter() {
        addItemType(0, R.layout.item_home_prompt_book);
        addItemType(1, R.layout.item_home_prompt_book_folder);
    }

    /**
     * Callback from EditPromptBookDialog that removes the bean from the adapter's data and shows a
     * long toast.
     */
    @Override
    public void onPromptBookUpdated(PromptBookBean bean) {
        remove(bean);
        ToastUtil.showLongToast("删除成功");
    }

    /**
     * Scans by id and swaps only the first match, redrawing just that row; if no row matches,
     * nothing changes. Example: with ids [4, 7, 9], a new item with id 7 replaces index 1 and
     * notifies position 1.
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
            helper.getView(R.id.tv_confirm).setOnClickListener(v -> {
                // The camera check runs only when the user is logged in. If ensureLoggedIn()
                // returns false, nothing further happens.
                if (!AppSettings.ensureLoggedIn()) return;
                // The camera screen waits for the SDK flag in MyApplication; until that flag is
                // set, the tap only shows a toast.
                if (!MyApplication.sdkInitialized) {
                    ToastUtil.showLongToast("正在初始化相机，请稍候");
                    return;
                }
                goFaceBeautyActivity(bean);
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
     * Carries the app's Permissions aspect for audio, camera and storage, then opens
     * FaceBeautyActivity with the book.
     */
    @Permissions({Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public final void goFaceBeautyActivity(PromptBookBean item) {
        FaceBeautyActivity.start(getContext(), item);
    }

}
