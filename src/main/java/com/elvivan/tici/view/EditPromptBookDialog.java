/*
 * A bottom sheet of actions for one prompt book: edit, delete after confirmation, move to another
 * folder, or cancel. Edit goes straight to the listener, while delete and move go through
 * PromptListPresenter, whose results come back through onDeleted, onMoved and showList. Moving
 * loads the list, opens a PromptFolderListDialog and closes this sheet. The picker's choice calls
 * movePrompt, and a finished delete or move tells the listener the book changed.
 */
package com.elvivan.tici.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import com.elvivan.tici.R;
import com.elvivan.tici.bean.PromptBookBean;

import app.prompt.member.PromptListModel;
import app.prompt.member.PromptListPresenter;
import app.prompt.member.PromptListPresenterBase;
import app.prompt.member.PromptListView;
import app.util.DialogUtils;
import app.util.ToastUtil;

import java.util.Iterator;
import java.util.List;

public class EditPromptBookDialog extends BaseBottomSheetDialog<PromptListPresenterBase> implements PromptListView {
    public PromptBookListener listener;
    public PromptBookBean promptBook;
    public PromptFolderListDialog folderDialog;

    public EditPromptBookDialog(@NonNull Context context, PromptBookListener listener, PromptBookBean promptBook) {
        super(context);
        this.listener = listener;
        this.promptBook = promptBook;
    }

    @Override
    public PromptListPresenterBase createPresenter() {
        return new PromptListPresenter(this, new PromptListModel());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_prompt_book;
    }

    @Override
    public int getPeekHeightRes() {
        return R.dimen.dp290;
    }

    @OnClick()
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit: {
                listener.onEditRequested(promptBook);
                dismiss();
                break;
            }
            case R.id.tv_delete: {
                // The dialog's context must be an AppCompatActivity for this cast; the presenter
                // delete runs only if the user confirms.
                DialogUtils.showConfirmDialog((AppCompatActivity) context, null, "此操作将会删除此台本，请再次确认是否删除？", () -> {
                    ((PromptListPresenterBase) presenter).delete(promptBook.getId());
                }, "确定");
                break;
            }
            case R.id.tv_move_to_folder: {
                // The list is requested before the picker is created; showList ignores results
                // that come while folderDialog is still null.
                presenter.loadList();
                showFolderPicker();
                dismiss();
                break;
            }
            case R.id.bt_cancel: {
                dismiss();
                break;
            }
        }
    }

    public final void showFolderPicker() {
        folderDialog = new PromptFolderListDialog(getContext(), (folderId) -> ((PromptListPresenterBase) presenter).movePrompt(promptBook.getId(), folderId));
        folderDialog.show();
    }

    @Override
    public void showList(List<PromptBookBean> list) {
        // The first entry whose id equals promptBook's pid is removed before the list reaches the
        // picker; the loop stops after that one.
        if (folderDialog != null) {
            Iterator<PromptBookBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getId() == promptBook.getPid()) {
                    iterator.remove();
                    break;
                }
            }
            folderDialog.setData(list);
        }
    }

    @Override
    public void onDeleted() {
        // Delete and move report the same bean through one callback, so the listener can't tell
        // them apart.
        listener.onPromptBookUpdated(promptBook);
        dismiss();
    }

    @Override
    public void onMoved() {
        listener.onPromptBookUpdated(promptBook);
        // This sheet was already dismissed when the picker opened, so only the picker is closed
        // here.
        folderDialog.dismiss();
        ToastUtil.showLongToast("移入成功");
    }

    public interface PromptBookListener {
        void onPromptBookUpdated(PromptBookBean promptBook);

        void onEditRequested(PromptBookBean promptBook);
    }
}
