/*
 * Builds the user's profile page: a placeholder skeleton covers the name, code and
 * membership-period views until user data arrives, then showUserInfo fills them and picks the
 * badge and backgrounds by the expiry code. onResume builds the skeleton and requests the banner
 * ad once per fragment instance. While logged in, every resume asks the presenter for fresh data,
 * whose answers come back through showUserInfo, showUserConfig and showShare. Banner taps look up
 * the stored configuration, so they do nothing until one has arrived.
 */
package com.elvivan.tici.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Layer;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseFragment;
import com.elvivan.tici.base.MyApplication;
import com.elvivan.tici.bean.ShareBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.elvivan.tici.bean.UserInfoBean;
import com.elvivan.tici.view.ShareDialog;

import app.util.AppSettings;
import app.util.ImageLoader;
import app.util.ToastUtil;

import app.vip.center.MinePresenter;
import app.vip.center.UserInfoPresenterBase;
import app.vip.center.UserModel;
import app.vip.center.UserView;

import app.modules.ads.loader.AdContextHelper;
import app.modules.ads.loader.BannerAdLoader;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;

import java.util.List;

public class MineFragment extends BaseFragment<UserInfoPresenterBase> implements UserView {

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
    public ImageView imgTovip; //开通会员背景图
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
    @BindView(R.id.layer_tuig)
    public Layer layerTuig; //推广分销相关控件
    @BindView(R.id.tv_partner)
    public TextView tv_partner; //推广分销入口按钮
    @BindView(R.id.ad_container_view)
    public LinearLayoutCompat adContainerView;

    /**
     * Created on the first showShare call and kept for the fragment's life; onDestroy dismisses
     * it.
     */
    public ShareDialog shareDialog;
    /**
     * Last configuration passed to showUserConfig; it stays null until the first one arrives, and
     * until then the three banner taps do nothing.
     */
    public UserConfigBean userConfig;

    /**
     * Built once in the first onResume, before any user info is requested, because showUserInfo
     * removes its placeholders without a null check.
     */
    public Broccoli skeleton;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // ORs in the underline flag so any flags already on the paint stay set.
        tvCopy.getPaint().setFlags(tvCopy.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // When this switch is on, the promotion entry is hidden; hiding the Layer helper also
        // hides the views it references.
        if (AppSettings.isTuigSwitch()) {
            layerTuig.setVisibility(View.GONE);
            tv_partner.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUserConfig(UserConfigBean config) {
        // Kept so later banner taps can find the bean for the slot that was clicked.
        userConfig = config;
        List<String> sponsor_user = config.getSponsor_user();
        StringBuilder builder = new StringBuilder();
        // Joins the names with spaces but ends every sixth name with a newline, and adds nothing
        // after the last one: eight names A to H give "A B C D E F\nG H", and an empty list leaves
        // the text empty.
        for (int i = 0; i < sponsor_user.size(); i++) {
            builder.append(sponsor_user.get(i));
            if(i < sponsor_user.size()-1) {
                builder.append((i%6)==5 ? "\n" : " "); //每6个名字换行
            }
        }
        tvEndorseName.setText(builder.toString());
        // Slots one, two and three load into imgPartner, imgInvite and imgArticle; click maps the
        // same views back to the same slots.
        ImageLoader.loadImageWithDefault(getContext(), config.getBanner().getOne().getImage_text(), imgPartner, R.dimen.dp10);
        ImageLoader.loadImageWithDefault(getContext(), config.getBanner().getTwo().getImage_text(), imgInvite, R.dimen.dp10);
        ImageLoader.loadImageWithDefault(getContext(), config.getBanner().getThree().getImage_text(), imgArticle, R.dimen.dp10);
    }

    /**
     * Type 2 banners ask the presenter for data whose answer reaches showShare; every other type
     * lets the banner bean open its own target with the current context.
     */
    public final void handleBannerClick(UserConfigBean.BannerBean.ImgBean configBean) {
        if (configBean.getType() == 2) {
            presenter.loadUserConfig(); // MinePresenter's names are swapped: this fetches the share data
        } else {
            configBean.gotoTarget(getContext());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public UserInfoPresenterBase createPresenter() {
        return new MinePresenter(this, new UserModel());
    }

    /**
     * 骨架屏的横向缩放动画
     */
    public final Animation createPulseAnimation() {
        // The four-argument ScaleAnimation pivots at the view's left edge, so the bar grows
        // rightward while its height stays unchanged.
        ScaleAnimation pulseAnimation = new ScaleAnimation(0.4f, 1.0f, 1.0f, 1.0f); // 横向从0.4倍缩放到原宽度
        pulseAnimation.setDuration(800); // 动画时长为800毫秒
        pulseAnimation.setRepeatMode(Animation.REVERSE); //设置动画的反复模式为反向
        pulseAnimation.setRepeatCount(Animation.INFINITE); //无限重复
        // A new instance is returned on each call, so each skeleton placeholder runs its own
        // animation.
        return pulseAnimation;
    }

    /**
     * Called only from the first onResume, so the banner is requested at most once per fragment
     * instance, and only when the ad switch is on.
     */
    public final void showAd() {
        LogUtils.d("myAdShow", "showAd", AppSettings.isQyLandadSwitch());
        if (!AppSettings.isQyLandadSwitch()) { //横幅广告
            return;
        }
        // Loads the banner into adContainerView with the fragment's lifecycle and host activity;
        // requireActivity and requireContext throw if the fragment is not attached.
        BannerAdLoader.load("YOUR_BANNER_AD_UNIT_ID", getLifecycle(), requireActivity(), adContainerView, AdContextHelper.of(requireContext()), 0);
    }

    /**
     * Every id listed here is routed to click through a debouncing listener set up by
     * MineFragment_ViewBinding; the switch picks the action by view id.
     */
    @OnClick({R.id.tv_copy, R.id.img_isvip, R.id.tv_tovip, R.id.img_tovip, R.id.img_partner, R.id.img_invite, R.id.img_article, R.id.tv_qy, R.id.tv_questions, R.id.tv_tutorials, R.id.tv_setting, R.id.tv_partner})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                // Copies the AppSettings.getInvitePid value as plain text through the
                // application's clipboard service, then confirms with a long toast.
                ClipboardManager clipboardManager = (ClipboardManager) MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", AppSettings.getInvitePid());
                clipboardManager.setPrimaryClip(clipData);
                ToastUtil.showLongToast("复制成功");
                break;
            case R.id.tv_tovip: //开通会员
            case R.id.img_tovip: //开通会员
                // Both the text and the background image open the membership centre, passing
                // "mine" as the argument.
                VIPCenter2Activity.Companion.start("mine");
                break;
            case R.id.img_partner: //合作伙伴
                // Each banner guard skips the tap until showUserConfig has stored a configuration,
                // then passes its own slot's bean.
                if (userConfig != null) {
                    handleBannerClick(userConfig.getBanner().getOne());
                }
                break;
            case R.id.img_invite: //邀请有奖
                if (userConfig != null) {
                    handleBannerClick(userConfig.getBanner().getTwo());
                }
                break;
            case R.id.img_article:
                if (userConfig != null) {
                    handleBannerClick(userConfig.getBanner().getThree());
                }
                break;

            case R.id.tv_qy:
                com.blankj.utilcode.util.ActivityUtils.startActivity(EquityActivity.class);
                break;
            case R.id.tv_questions: //常见问题
                // Questions and tutorials open the same QuestionListActivity and differ only in
                // the "type" extra, 0 or 1; the next case reuses this intent variable because all
                // cases of a switch share one scope.
                Intent intent = new Intent(getContext(), QuestionListActivity.class);
                intent.putExtra("type", 0);
                com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
                break;
            case R.id.tv_tutorials: //视频学习
                intent = new Intent(getContext(), QuestionListActivity.class);
                intent.putExtra("type", 1);
                com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
                break;
            case R.id.tv_setting:
                com.blankj.utilcode.util.ActivityUtils.startActivity(SettingActivity.class);
                break;
            case R.id.tv_partner:
                com.blankj.utilcode.util.ActivityUtils.startActivity(PromotionActivity.class);
                break;
        }
    }

    @Override
    public void showShare(ShareBean data) {
        // The dialog is built from the first ShareBean only; later calls show that same dialog
        // again without handing it the new data.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(getContext(), data);
        }
        // Skips show when the dialog is already on screen, for example when share data arrives
        // twice.
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    @Override
    public void showUserInfo(UserInfoBean data) {
        // Saves the user info to AppSettings before any view is updated.
        AppSettings.saveUserInfo(data);
        skeleton.removeAllPlaceholders(); //先停止骨架屏显示

        ImageLoader.loadUrlImage(getContext(), data.getAvatar(), ivHeader);
        tvUserName.setText(data.getUsername());
        // The referrer line is hidden when getPusername is null or empty, though its text is set
        // either way.
        tvInviteUser.setVisibility(TextUtils.isEmpty(data.getPusername()) ? View.GONE : View.VISIBLE);
        tvInviteUser.setText("推荐人：" + data.getPusername());
        tvPid.setText(String.format("权益码：%s", data.getInvite_code()));
        // For code 3, the badge and end date are shown and the upgrade prompt is hidden. For code
        // 2, the upgrade prompt is shown over the overdue background. Any other value hides all
        // four views over that same background.
        switch (data.getIs_expired()) {
            case 3:
                imgIsvip.setVisibility(View.VISIBLE);
                // Member type 2 gets bg_vip2 with white text; every other type gets bg_vip_black
                // with c_e9dcc8 text.
                imgIsvip.setBackgroundResource(data.getMember_type() == 2 ? R.drawable.bg_vip2 : R.drawable.bg_vip_black);
                imgIsvip.setTextColor(data.getMember_type() == 2 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.c_e9dcc8));
                imgIsvip.setText(data.getIs_partner_text());
                tvVipDuring.setVisibility(View.VISIBLE);
                tvTovip.setVisibility(View.GONE);
                tv_vipend.setVisibility(View.GONE);
                // The membership banner uses its bought variant only when isBought is true.
                imgTovip.setImageResource(data.isBought() ? R.drawable.bg_member_bought : R.drawable.bg_member);
                tvVipDuring.setText(String.format("会员有效期：%s", data.getEnd_date()));
                break;
            case 2:
                imgIsvip.setVisibility(View.GONE);
                tvVipDuring.setVisibility(View.GONE);
                tvTovip.setVisibility(View.VISIBLE);
                tv_vipend.setVisibility(View.GONE);
                imgTovip.setImageResource(R.drawable.bg_member_overdue);
                break;
            default:
                imgIsvip.setVisibility(View.GONE);
                tvVipDuring.setVisibility(View.GONE);
                tvTovip.setVisibility(View.GONE);
                tv_vipend.setVisibility(View.GONE);
                imgTovip.setImageResource(R.drawable.bg_member_overdue);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the reused dialog so it does not stay on screen once the fragment is destroyed.
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check makes this block run once per fragment instance. It gives the name, code
        // and membership-period views one grey fill each with their own pulse animation, then
        // shows the skeleton and requests the ad.
        if (skeleton == null) {
            skeleton = new Broccoli();
            int skeletonColor = Color.parseColor("#DDDDDD"); // 骨架填充颜色
            PlaceholderParameter.Builder userNameBuilder = new PlaceholderParameter.Builder();
            userNameBuilder.setView(tvUserName);
            userNameBuilder.setAnimation(createPulseAnimation());
            userNameBuilder.setDrawable(new ColorDrawable(skeletonColor));
            skeleton.addPlaceholder(userNameBuilder.build());
            PlaceholderParameter.Builder pidBuilder = new PlaceholderParameter.Builder();
            pidBuilder.setView(tvPid);
            pidBuilder.setAnimation(createPulseAnimation());
            pidBuilder.setDrawable(new ColorDrawable(skeletonColor));
            skeleton.addPlaceholder(pidBuilder.build());
            PlaceholderParameter.Builder vipDuringBuilder = new PlaceholderParameter.Builder();
            vipDuringBuilder.setView(tvVipDuring);
            vipDuringBuilder.setAnimation(createPulseAnimation());
            vipDuringBuilder.setDrawable(new ColorDrawable(skeletonColor));
            skeleton.addPlaceholder(vipDuringBuilder.build());
            skeleton.show();

            showAd();
        }

        // This runs on every resume, so coming back to the page fetches again; while logged out
        // nothing is requested and the skeleton stays visible.
        if (AppSettings.isLoggedIn()) {
            presenter.loadUserInfo(); //登录成功之后加载用户登录之后才有的数据
            presenter.loadShareInfo(); //我的界面获取动态配置 (MinePresenter's names are swapped)
        }
    }
}
