/*
 * Dialog that renders a rich-text message and offers a route to VIPCenter2Activity, passing the
 * event string along as the "event" extra. Close only dismisses; confirm dismisses and then starts
 * the VIP screen for a result.
 */
package com.elvivan.tici.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivan.tici.R;
import com.elvivan.tici.mine.VIPCenter2Activity;

import app.ui.base.BaseDialog2;
import com.blankj.utilcode.util.StringUtils;
import com.zzhoujay.richtext.RichText;

public class GuideVipDialog extends BaseDialog2 {

    @BindView(R.id.tvContent)
    public TextView tvContent;
    /**
     * Held separately because it is cast to Activity to start the VIP screen, so the constructor
     * must be given an Activity.
     */
    public final Context activityContext;
    public String content;
    public String event;

    public GuideVipDialog(Context context, String content, String event) {
        super(context);
        this.activityContext = context;
        this.content = content;
        this.event = event;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_guide_vip;
    }

    @Override
    public void initView(View v) {
        // With null or empty content, tvContent keeps whatever the layout gives it.
        if (StringUtils.isEmpty(content)) {
            return;
        }
        RichText.from(content).into(tvContent);
    }

    @OnClick({R.id.ivClose, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismissDialog();
                break;
            case R.id.tvConfirm:
                dismissDialog();
                Intent intent = new Intent(context, VIPCenter2Activity.class);
                intent.putExtra("event",event);
                ((Activity)activityContext).startActivityForResult(intent,14000);
                break;
        }
    }
}
