/*
 * Bottom sheet offering rename, delete and cancel for one prompt folder held in promptBook. Rename
 * opens EditFolderNameDialog and passes its result on to listener.onFolderRenamed. Delete first
 * asks for confirmation, then calls the presenter's deleteBook with the folder id. The onDeleted
 * view callback reports the folder through listener.onPromptBookUpdated and closes the sheet.
 */
package com.elvivan.tici.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import com.elvivan.tici.R;
import com.elvivan.tici.bean.PromptBookBean;

import app.prompt.member.BasePromptPresenter;
import app.prompt.member.PromptDetailModel;
import app.prompt.member.PromptDetailPresenter;
import app.prompt.member.PromptDetailView;
import app.util.DialogUtils;

public class EditPromptFolderDialog extends BaseBottomSheetDialog<BasePromptPresenter> implements PromptDetailView {
    public PromptBookBean promptBook;
    public FolderActionListener listener;

    public EditPromptFolderDialog(@NonNull Context context, FolderActionListener listener, PromptBookBean promptBookBean) {
        super(context);
        this.listener = listener;
        this.promptBook = promptBookBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_prompt_folder;
    }

    @Override
    public int getPeekHeightRes() {
        return R.dimen.dp230;
    }

    @Override
    public BasePromptPresenter createPresenter() {
        // The presenter gets this dialog as its PromptDetailView together with a fresh model.
        return new PromptDetailPresenter(this, new PromptDetailModel());
    }

    @OnClick({R.id.tv_edit, R.id.tv_delete, R.id.bt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                // The sheet closes as soon as the rename dialog opens. The rename result still
                // reaches the caller because the lambda captures this dialog's listener field.
                new EditFolderNameDialog(context, promptBook, promptBookBean -> listener.onFolderRenamed(promptBookBean)).show();
                dismiss();
                break;
            case R.id.tv_delete:
                // The cast requires the dialog to be built with an AppCompatActivity context; any
                // other context throws ClassCastException here. deleteBook runs only from the
                // confirm action.
                DialogUtils.showConfirmDialog((AppCompatActivity) context, null, "此操作将会删除此台本夹及其中所有的台本，请再次确认是否删除？", () -> {
                    ((BasePromptPresenter) presenter).deleteBook(promptBook.getId());
                }, "确定");
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onDeleted() {
        // The same promptBook instance given to the constructor is reported, not a reloaded copy.
        listener.onPromptBookUpdated(promptBook);
        dismiss();
    }

    public interface FolderActionListener {
        void onPromptBookUpdated(PromptBookBean promptBook);

        void onFolderRenamed(PromptBookBean newPromptBook);
    }
}
