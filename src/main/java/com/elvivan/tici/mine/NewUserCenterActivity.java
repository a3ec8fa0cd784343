/*
 * Shows the member center screen: the user profile, membership state, sponsor names and three
 * banner images, plus links to other screens. The base activity builds the presenter through
 * createPresenter. On every resume this activity asks the presenter for two loads, and the
 * presenter answers through the UserView callbacks showUserInfo, showUserConfig and showShare.
 * Until user info arrives, three text views show a pulsing shimmer placeholder, which showUserInfo
 * stops. The banner taps read the userConfig field stored by showUserConfig, so they do nothing
 * before the config has arrived.
 */
package com.elvivan.tici.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseActivity;
import com.elvivan.tici.bean.ShareBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.elvivan.tici.bean.UserInfoBean;
import com.elvivan.tici.view.ShareDialog;

import app.vip.center.MinePresenter;
import app.vip.center.UserInfoPresenterBase;
import app.vip.center.UserModel;
import app.vip.center.UserView;

import app.util.AppSettings;
import app.util.ImageLoader;
import app.util.ToastUtil;

import lib.shimmer.ShimmerConfig;
import lib.shimmer.ShimmerHelper;

import java.util.List;

public class NewUserCenterActivity extends BaseActivity<UserInfoPresenterBase> implements UserView {
    @BindView(R.id.view_bg)
    public View viewBg;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_header)
    public ImageView ivHeader;
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R.id.tv_pid)
    public TextView tvPid;
    @BindView(R.id.tv_copy)
    public TextView tvCopy;
    @BindView(R.id.img_isvip)
    public TextView imgIsvip;
    @BindView(R.id.tv_vip_during)
    public TextView tvVipDuring;
    @BindView(R.id.tv_invite_user)
    public TextView tvInviteUser;
    @BindView(R.id.tv_tovip)
    public TextView tvTovip;
    @BindView(R.id.img_tovip)
    public ImageView imgTovip;
    @BindView(R.id.tv_vipend)
    public TextView tv_vipend;
    @BindView(R.id.tvEndorseName)
    public TextView tvEndorseName;
    @BindView(R.id.img_partner)
    public ImageView imgPartner;
    @BindView(R.id.img_invite)
    public ImageView imgInvite;
    @BindView(R.id.img_article)
    public ImageView imgArticle;
    /**
     * Placeholder animation over the name, code and VIP period views; created in onCreate and
     * stopped by showUserInfo.
     */
    public ShimmerHelper highlight;
    /**
     * Created by the first showShare call and reused afterwards, so the first ShareBean passed in
     * stays with it; dismissed in onDestroy.
     */
    public ShareDialog shareDialog;
    /**
     * Null until showUserConfig runs; each banner case in click checks it before reading banners.
     */
    public UserConfigBean userConfig;

    @Override
    public int getLayoutId() {
        return R.layout.activity_newusercenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();

        // The transparent status bar with light text lets the header background show behind it,
        // and titleBar offsets ivBack below the status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .titleBar(ivBack)
                .init();
        //设置下划线
        tvCopy.getPaint().setFlags(tvCopy.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // All three configs share one grey background colour, but each gets its own animation
        // instance from createScaleAnimation.
        highlight = new ShimmerHelper();
        int shimmerBackground = Color.parseColor("#DDDDDD");
        highlight.addConfig(new ShimmerConfig.Builder()
                .setView(findViewById(R.id.tv_user_name))
                .setAnimation(createScaleAnimation())
                .setBackground(new ColorDrawable(shimmerBackground))
                .build());
        highlight.addConfig(new ShimmerConfig.Builder()
                .setView(findViewById(R.id.tv_pid))
                .setAnimation(createScaleAnimation())
                .setBackground(new ColorDrawable(shimmerBackground))
                .build());
        highlight.addConfig(new ShimmerConfig.Builder()
                .setView(findViewById(R.id.tv_vip_during))
                .setAnimation(createScaleAnimation())
                .setBackground(new ColorDrawable(shimmerBackground))
                .build());
        highlight.start();
    }

    /**
     * Scales the width from 40% to full and back, with the height unchanged and no pivot given, so
     * the scaling is anchored at the left edge. Each pass takes 800 ms and it repeats until the
     * shimmer is stopped.
     */
    public final Animation createScaleAnimation() {
        Animation animation = new ScaleAnimation(0.4f, 1f, 1f, 1f);
        animation.setDuration(800);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps an open dialog from outliving the activity's window.
        if (shareDialog != null) shareDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both loads run again on every resume, so coming back from another screen refreshes the
        // data. MinePresenter's names are swapped: loadShareInfo fetches the user config.
        presenter.loadUserInfo();
        presenter.loadShareInfo();
    }

    @Override
    public UserInfoPresenterBase createPresenter() {
        return new MinePresenter(this, new UserModel());
    }

    @OnClick({R.id.tv_tovip, R.id.img_tovip, R.id.iv_back, R.id.tv_copy, R.id.tv_qy, R.id.tv_partner,
            R.id.tv_questions, R.id.tv_tutorials, R.id.tv_setting, R.id.img_partner, R.id.img_invite,
            R.id.img_article})
    public void click(View view) {
        // Every id in the @OnClick list is routed here; an id with no case falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_tovip:
            case R.id.img_tovip:
                // Both VIP views open the same screen and pass "mine" as the entry source.
                VIPCenter2Activity.Companion.start("mine");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_copy:
                //通过ClipboardManager获取剪贴板管理器
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //实例化剪贴板的文本内容
                ClipData clipData = ClipData.newPlainText("Label", AppSettings.getInvitePid());
                //将剪贴板的文字设置到剪贴板中
                cmb.setPrimaryClip(clipData);
                //提示框
                ToastUtil.showLongToast("复制成功");
                break;
            case R.id.tv_qy:
                ActivityUtils.startActivity(EquityActivity.class);
                break;
            case R.id.tv_partner:
                ActivityUtils.startActivity(PromotionActivity.class);
                break;
            case R.id.tv_questions://常见问题
                Intent questionsIntent = new Intent(NewUserCenterActivity.this, QuestionListActivity.class);
                // Questions and tutorials share one list screen, told apart by the type extra: 0
                // here, 1 below.
                questionsIntent.putExtra("type", 0);
                ActivityUtils.startActivity(questionsIntent);
                break;
            case R.id.tv_tutorials://APP教程
                Intent tutorialsIntent = new Intent(NewUserCenterActivity.this, QuestionListActivity.class);
                tutorialsIntent.putExtra("type", 1);
                ActivityUtils.startActivity(tutorialsIntent);
                break;
            case R.id.tv_setting:
                ActivityUtils.startActivity(SettingActivity.class);
                break;
            case R.id.img_partner:
                // Taps before showUserConfig has run are ignored because userConfig is still null.
                if (userConfig != null)
                    onBannerClick(userConfig.getBanner().getOne());
                break;
            case R.id.img_invite:
                if (userConfig != null)
                    onBannerClick(userConfig.getBanner().getTwo());
                break;
            case R.id.img_article:
                if (userConfig != null)
                    onBannerClick(userConfig.getBanner().getThree());
                break;
        }
    }

    /**
     * A banner of type 2 triggers presenter.loadUserConfig instead of navigating; any other type
     * hands navigation to the banner's own gotoTarget.
     */
    public final void onBannerClick(UserConfigBean.BannerBean.ImgBean bannerBean) {
        if (bannerBean.getType() == 2) {
            presenter.loadUserConfig();
        } else {
            bannerBean.gotoTarget(this);
        }
    }

    @Override
    public void showShare(ShareBean shareBean) {
        // The dialog is built only once and is shown only when it is not already visible, so
        // repeated callbacks do not stack dialogs.
        if (shareDialog == null)
            shareDialog = new ShareDialog(this, shareBean);
        if (!shareDialog.isShowing())
            shareDialog.show();
    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        // The user info is saved to AppSettings first, then the placeholder shimmer stops before
        // the real values are filled in.
        AppSettings.saveUserInfo(userInfoBean);
        highlight.stop();
        ImageLoader.loadUrlImage(this, userInfoBean.getAvatar(), ivHeader);
        tvUserName.setText(userInfoBean.getUsername());
        // The referrer line is hidden when pusername is null or empty, but its text is still set
        // either way.
        tvInviteUser.setVisibility(TextUtils.isEmpty(userInfoBean.getPusername()) ? View.GONE : View.VISIBLE);
        tvInviteUser.setText("推荐人：" + userInfoBean.getPusername());
        tvPid.setText(String.format("权益码：%s", userInfoBean.getInvite_code()));

        // For expiry state 3, the code shows the partner label, the end date and the member image.
        // For state 2, it shows only the upgrade text, with the overdue image. Any other value
        // hides all four status views and also uses the overdue image.
        switch (userInfoBean.getIs_expired()) {
            default:
                imgIsvip.setVisibility(View.GONE);
                tvVipDuring.setVisibility(View.GONE);
                tvTovip.setVisibility(View.GONE);
                tv_vipend.setVisibility(View.GONE);
                imgTovip.setImageResource(R.drawable.bg_member_overdue);
                break;
            case 2:
                imgIsvip.setVisibility(View.GONE);
                tvVipDuring.setVisibility(View.GONE);
                tvTovip.setVisibility(View.VISIBLE);
                tv_vipend.setVisibility(View.GONE);
                imgTovip.setImageResource(R.drawable.bg_member_overdue);
                break;
            case 3:
                imgIsvip.setVisibility(View.VISIBLE);
                imgIsvip.setText(userInfoBean.getIs_partner_text());
                tvVipDuring.setVisibility(View.VISIBLE);
                tvTovip.setVisibility(View.GONE);
                tv_vipend.setVisibility(View.GONE);
                imgTovip.setImageResource(R.drawable.bg_member);
                tvVipDuring.setText(String.format("会员有效期：%s", userInfoBean.getEnd_date()));
                break;
        }
    }

    @Override
    public void showUserConfig(UserConfigBean userConfig) {
        this.userConfig = userConfig;

        // Names are joined with spaces, except that a line break follows every sixth name, and
        // nothing follows the last one. With 8 names, indices 0 to 4 get a space, index 5 gets a
        // newline, index 6 gets a space and index 7 gets nothing. That gives six names on the
        // first line and two on the second; an empty list yields an empty string.
        List<String> names = userConfig.getSponsor_user();
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < names.size(); i++) {
            s.append(names.get(i));
            if (i < names.size() - 1)
                s.append(i % 6 == 5 ? "\n" : " ");
        }
        tvEndorseName.setText(s.toString());

        // The images load in the order one, two, three into imgPartner, imgInvite and imgArticle,
        // the same pairing the banner click cases use.
        ImageLoader.loadImageWithDefault(this, userConfig.getBanner().getOne().getImage_text(), imgPartner, R.dimen.dp10);
        ImageLoader.loadImageWithDefault(this, userConfig.getBanner().getTwo().getImage_text(), imgInvite, R.dimen.dp10);
        ImageLoader.loadImageWithDefault(this, userConfig.getBanner().getThree().getImage_text(), imgArticle, R.dimen.dp10);
    }
}
