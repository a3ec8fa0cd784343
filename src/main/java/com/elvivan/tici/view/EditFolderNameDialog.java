/*
 * A dialog for naming a PromptBookBean: with an existing promptBook it edits that one, and with
 * null it creates a new one. Confirm sends the id, or null, plus the trimmed text to
 * SavePresenter. When the presenter answers through showPromptBook, the dialog shows a toast,
 * passes the saved bean to saveCallback and closes.
 */
package com.elvivan.tici.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivan.tici.R;
import com.elvivan.tici.bean.CheckMemberBean;
import com.elvivan.tici.bean.PromptBookBean;

import app.prompt.member.AbstractMemberPresenter;
import app.prompt.member.MemberModel;
import app.prompt.member.MemberView;
import app.prompt.member.SavePresenter;
import app.ui.base.BaseDialog2;
import app.util.ToastUtil;

public class EditFolderNameDialog extends BaseDialog2<AbstractMemberPresenter> implements MemberView {
    public SaveCallback saveCallback;

    @BindView(R.id.et_content)
    public EditText etContent;
    public PromptBookBean promptBook;

    public EditFolderNameDialog(Context context, PromptBookBean promptBook, SaveCallback saveCallback) {
        super(context);
        this.promptBook = promptBook;
        this.saveCallback = saveCallback;
    }

    @Override
    public AbstractMemberPresenter createPresenter() {
        return new SavePresenter(this, new MemberModel());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_folder_name;
    }

    @OnClick
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismissDialog();
                break;
            case R.id.tv_confirm:
                String content = etContent.getText().toString().trim();
                // The text is trimmed but not checked for length, and a null id is what marks a
                // create rather than an edit.
                presenter.updatePromptBook(promptBook != null ? promptBook.getId() : null, content);
                break;
        }
    }

    @Override
    public void showMessage(String msg) {
    }

    @Override
    public void showMemberStatus(CheckMemberBean data) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showPromptBook(PromptBookBean promptBook, String msg) {
        // this.promptBook is the bean given at construction, not the parameter, so the toast shows
        // whether the dialog was opened for a new item. saveCallback is called with no null check,
        // so it must be supplied.
        ToastUtil.showLongToast(this.promptBook == null ? "新建成功" : "编辑成功");
        saveCallback.onSaved(promptBook);
        dismissDialog();
    }

    @Override
    public void initView(View view) {
        // Fills in the current name when editing; a new item starts with an empty field.
        if (promptBook != null) {
            etContent.setText(promptBook.getName());
        }
    }

    public interface SaveCallback {
        void onSaved(PromptBookBean promptBook);
    }
}
