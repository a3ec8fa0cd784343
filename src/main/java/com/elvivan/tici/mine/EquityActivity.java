/*
 * Screen for redeeming an equity code, either typed in or delivered in a push Intent.
 * readPushIntent reads the code, channel and extra parameter from the Intent and asks the
 * presenter to join, and btn_open sends a typed code the same way. The presenter answers through
 * the EquityView callbacks: showEquity opens a result dialog whose button depends on whether a
 * discount came back, showBanner shows a web page in a dialog, and showShortCuts replaces the
 * launcher shortcuts. pushChannel and pushParam1 link the Intent reading to showEquity.
 */
package com.elvivan.tici.mine;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.bean.GetEquityBean;
import com.elvivan.tici.bean.ShortCutInfoBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.kongzue.dialog.v3.CustomDialog;

import com.blankj.utilcode.util.StringUtils;
import app.vip.center.TeamPresenter;
import app.vip.center.EquityView;
import app.vip.center.EquityModel;
import app.vip.center.EquityPresenter;
import app.util.ToastUtil;
import app.util.ShortcutUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class EquityActivity extends BaseActivity<TeamPresenter> implements EquityView {

    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @BindView(R.id.et_equity)
    public EditText etEquity;
    /**
     * Both come from Intent extras and stay null when the screen was opened without them.
     */
    public String pushChannel;
    public String pushParam1;

    @Override
    public void showEquity(GetEquityBean it) {
        showEquityDialog(it);
        etEquity.setText("");
        // Only channel "3" triggers the follow-up loadTeam with the extra parameter; any other or
        // missing channel stops after the dialog.
        if (!StringUtils.isEmpty(pushChannel) && StringUtils.equals(pushChannel, "3")) {
            presenter.loadTeam(pushParam1);
        }
    }


    @Override
    public TeamPresenter createPresenter() {
        return new EquityPresenter(this, new EquityModel());
    }

    @Override
    public void showBanner(UserConfigBean.BannerBean.ImgBean bannerBean) {
        CustomDialog.show(this, R.layout.dialog_webview, (dialog1, findView) -> {
                    BridgeWebView webview = findView.findViewById(R.id.webview);
                    // The WebView and its background are made fully transparent so the page draws
                    // over the screen behind the full-screen dialog.
                    webview.setBackgroundColor(Color.parseColor("#00000000"));
                    webview.getBackground().setAlpha(0);
                    // The page closes the dialog through these two named bridge handlers;
                    // saveQrCode also opens the banner's target, and setCancelable(false) below
                    // keeps back presses and outside taps from dismissing it.
                    webview.registerHandler("saveQrCode", (data, function) -> {
                        dialog1.doDismiss();
                        bannerBean.gotoTarget(EquityActivity.this);

                    });
                    webview.registerHandler("closeQrCode", (data, function) -> {
                        dialog1.doDismiss();
                    });

                    webview.loadUrl(bannerBean.getUrl());

                }).setCancelable(false)
                .setFullScreen(true);

    }


    public final void readPushIntent() {
        String equityCode = getIntent().getStringExtra("equityCode");
        pushChannel = getIntent().getStringExtra("pushChannel");
        pushParam1 = getIntent().getStringExtra("pushExtraParam1");
        // A code in the Intent is joined at once; without one, only the channel and parameter are
        // stored.
        if (!StringUtils.isEmpty(equityCode)) {
            presenter.joinTeam(equityCode, pushChannel);
        }
    }

    public final void showEquityDialog(GetEquityBean it) {
        CustomDialog.show(this, R.layout.dialog_equitycode, (dialog, findView) -> {
            TextView contentTv = (AppCompatTextView) findView.findViewById(R.id.equity_content);
            TextView endDesc = (AppCompatTextView) findView.findViewById(R.id.equity_end_desc);
            ImageView close = (AppCompatImageView) findView.findViewById(R.id.dialog_close);
            AppCompatImageView enterView = (AppCompatImageView) findView.findViewById(R.id.dialog_enter);
            contentTv.setText(it.getMessage());
            endDesc.setText(it.getRemark());
            // A discount means either a positive rate or a price above zero; e.g. rate 0 and price
            // 0.00 give compareTo 0 and so the "get" image, while price 5 gives the "use" image.
            if (it.getDiscount_rate() > 0 || it.getDiscount_price().compareTo(BigDecimal.ZERO) > 0) {
                enterView.setImageResource(R.drawable.ic_equity_use);
                //调整按钮样式为使用
            } else {
                //调整按钮样式为领取
                enterView.setImageResource(R.drawable.ic_equity_get);
            }
            close.setOnClickListener(v -> {
                dialog.doDismiss();
            });
            enterView.setOnClickListener(v -> {
                dialog.doDismiss();
                // The same test picks the action: a discount opens the VIP center on its "mQuanyi"
                // entry, otherwise a toast is shown; both paths then finish this screen.
                if (it.getDiscount_rate() > 0 || it.getDiscount_price().compareTo(BigDecimal.ZERO) > 0) {
                    VIPCenter2Activity.Companion.start("mQuanyi");
                } else {
                    ToastUtil.show("领取成功");
                }
                ActivityUtils.finishActivity(this);
            });
        });
    }

    @OnClick({R.id.iv_back, R.id.freeBtn, R.id.btn_open})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.freeBtn:
                presenter.loadTeamCount(15);
                break;
            case R.id.btn_open:
                // The typed code is trimmed before joining, and the channel from any push Intent
                // is sent with it.
                presenter.joinTeam(etEquity.getText().toString().trim(), pushChannel);
                break;
        }
    }

    @BindView(R.id.btn_open)
    public Button btn_open;

    @Override
    public int getLayoutId() {
        return R.layout.activity_equity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        btn_open.setBackground(ContextCompat.getDrawable(this, R.drawable.bt_black_radius5_selector));
        btn_open.setEnabled(true);
        // On a fresh start the push code is joined; after recreation only the channel and
        // parameter are read again, so the same code is not joined a second time.
        if (savedInstanceState == null) {
            readPushIntent();
        } else {
            pushChannel = getIntent().getStringExtra("pushChannel");
            pushParam1 = getIntent().getStringExtra("pushExtraParam1");
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes readPushIntent and later getIntent calls see the new extras instead of
        // those from the first launch.
        setIntent(intent);
        readPushIntent();
    }

    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    @Override
    public void showShortCuts(@NonNull List<ShortCutInfoBean> shortCuts) {
        ArrayList<ShortcutInfo> shortcutInfos = new ArrayList<>();
        for (ShortCutInfoBean shortCutInfoBean : shortCuts) {
            shortcutInfos.add(ShortcutUtils.buildShortcut(this, shortCutInfoBean));
        }
        // Existing shortcuts are removed before the new list is set, so the result is exactly the
        // given list in its order.
        ShortcutUtils.removeAllShortcuts(this);
        ShortcutUtils.setDynamicShortcuts(this, shortcutInfos);
    }


}
