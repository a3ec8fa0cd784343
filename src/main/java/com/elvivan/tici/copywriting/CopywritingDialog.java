/*
 * Full-screen dialog that lists every category with its child labels through
 * DialogCopyWritingAdapter. Picking a label or tapping the close view dismisses it. The adapter
 * sends the label pick to CopywritingFragment as a UI message. The category list is copied when
 * the dialog is built, and CopywritingDialog_ViewBinding wires the close click.
 */
package com.elvivan.tici.copywriting;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivan.tici.R;
import com.elvivan.tici.bean.CopyCategoryBean;

import app.ui.base.BaseDialog2;

import java.util.ArrayList;
import java.util.List;

public class CopywritingDialog extends BaseDialog2 {

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    public List<CopyCategoryBean> copyCategories;

    public CopywritingDialog(Context context, List<CopyCategoryBean> copyCategories) {
        super(context);
        // Copies into a new list, so later changes to the caller's list do not show here. A null
        // argument throws NullPointerException in addAll.
        this.copyCategories = new ArrayList<>();
        this.copyCategories.clear();
        this.copyCategories.addAll(copyCategories);
    }

    /**
     * Lists no ids here; the binding class attaches this method to iv_dialog_writing.
     */
    @OnClick
    public void onClick() {
        dismissDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_copywriting_all;
    }

    @Override
    public void initView(View root) {
        // picking a label closes the dialog
        DialogCopyWritingAdapter adapter = new DialogCopyWritingAdapter(this::dismissDialog);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(adapter);
        // The list is set after the adapter is attached, so the rows bind with the copied
        // categories.
        adapter.setList(copyCategories);
    }
}
