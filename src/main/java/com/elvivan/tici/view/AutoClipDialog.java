/*
 * Shows a piece of text in a dialog that only its close button can dismiss, with three actions
 * that each open an activity with that text and then close the dialog. ButterKnife.bind builds
 * AutoClipDialog_ViewBinding, which fills tvContent and routes all four clicks to onViewClicked.
 */
package com.elvivan.tici.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvivan.tici.R;
import com.elvivan.tici.home.CreatePromptBookActivity;
import com.elvivan.tici.home.LinkToTextActivity;
import com.elvivan.tici.home.RemoveLogoActivity;

public class AutoClipDialog extends Dialog {
    @BindView(R.id.tvContent)
    TextView tvContent;

    private String clipText;

    public AutoClipDialog(Context context) {
        super(context, R.style.dialog);
        View view = View.inflate(context, R.layout.dialog_auto_clip, null);
        ButterKnife.bind(this, view);

        setContentView(view);
        // Back key and outside touches are both disabled, leaving the buttons as the only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setClipText(String clipText) {
        // clipText stays null until this is called, and the click handlers pass it on as is.
        this.clipText = clipText;
        tvContent.setText(clipText);
    }

    @OnClick({R.id.ivRemoveLogo, R.id.ivLinkToText, R.id.ivCopyBook, R.id.ivClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivRemoveLogo:
                RemoveLogoActivity.start(getContext(), clipText);
                dismiss();
                break;
            case R.id.ivLinkToText:
                LinkToTextActivity.start(getContext(), clipText);
                dismiss();
                break;
            case R.id.ivCopyBook:
                CreatePromptBookActivity.start(getContext(), clipText);
                dismiss();
                break;
            case R.id.ivClose:
                dismiss();
                break;
        }
    }
}
