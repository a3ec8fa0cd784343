/*
 * An abstract BaseDialog2 with a bound text field, whose subclasses decide through onViewClicked
 * what its buttons do; its constructor gives BaseDialog2 a null context.
 */
package com.elvivan.tici.view;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivan.tici.R;

import app.ui.base.BaseDialog2;

public abstract class EditLinkDialog extends BaseDialog2 {
    @BindView(R.id.et_content)
    public EditText etContent;

    @OnClick
    public abstract void onViewClicked(View v);

    protected EditLinkDialog() {
        super(null);
    }
}
