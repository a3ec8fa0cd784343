/*
 * Abstract dialog with a content input and cancel and publish buttons; subclasses implement
 * onClick, and PostCopyDialog_ViewBinding fills the three fields and routes both buttons' taps to
 * it.
 */
package com.elvivan.tici.copywriting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivan.tici.R;

import app.ui.base.BaseDialog2;

public abstract class PostCopyDialog extends BaseDialog2 {
    @BindView(R.id.etContent)
    public EditText etContent;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.tvPublish)
    public TextView tvPublish;

    @OnClick
    public abstract void onClick(View view);

    protected PostCopyDialog() {
        super(null);
    }
}
