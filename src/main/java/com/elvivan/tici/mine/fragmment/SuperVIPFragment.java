/*
 * Sells super VIP packages through a horizontal package strip, a benefit grid narrowed to the
 * chosen package, user comments and a WeChat/Alipay choice. initViews sets up the lists and
 * requests packages, the team message for the argument event, and comments. showSuperVip stores
 * every benefit in benefits, and filterBenefits shows the matching subset whenever packages load
 * or one is tapped. submitPayment sends the selected package through the method in payType and
 * passes the argument event along. showBannerImg and showBannerError both finish the host
 * activity.
 */
package com.elvivan.tici.mine.fragmment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseFragment;
import com.elvivan.tici.bean.GongNengBean;
import com.elvivan.tici.bean.SuperVipBean;
import com.elvivan.tici.bean.TaoCanBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.elvivan.tici.bean.VipCenterUserCommentBean;
import com.elvivan.tici.mine.GuideVipActivity;
import com.elvivan.tici.mine.VIPCenterActivity;
import com.elvivan.tici.mine.adapter.EquityAdapter;
import com.elvivan.tici.mine.adapter.RechargeAdapter;
import com.elvivan.tici.mine.adapter.VipCenterUserCommentAdapter;
import com.elvivan.tici.view.MemberIntroduceDialog;
import com.elvivan.tici.view.decoration.GridSpaceItemDecoration;
import com.elvivan.tici.view.decoration.SpacesItemDecoration;

import com.blankj.utilcode.util.ConvertUtils;
import app.vip.center.PayPresenter;
import app.vip.center.VipCenterModel2;
import app.vip.center.VipCenterPresenter3;
import app.vip.center.VipCenterView2;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class SuperVIPFragment extends BaseFragment<PayPresenter> implements VipCenterView2 {
    @BindView(R.id.equity_lst)
    public RecyclerView equityLst;
    @BindView(R.id.supervip_lst)
    public RecyclerView supervip_lst;
    @BindView(R.id.evaluate_lst)
    public RecyclerView evaluate_lst;
    @BindView(R.id.wx_pay)
    public AppCompatTextView mWxPay;
    @BindView(R.id.ali_pay)
    public AppCompatTextView mAliPay;
    public RechargeAdapter rechargeAdapter;
    public EquityAdapter equityAdapter;
    public VipCenterUserCommentAdapter commentAdapter;
    /**
     * Every benefit from the last package load, unfiltered; the equity adapter only gets filtered
     * copies.
     */
    public final List<GongNengBean.ListBean> benefits = new ArrayList<>();
    /**
     * 1 selects WeChat and 2 Alipay, as the click handler sets them; starts on WeChat.
     */
    public int payType = 1;

    /**
     * The event stored here is read again in initViews and submitPayment, so a fragment created
     * without arguments fails there.
     */
    public static SuperVIPFragment newInstance(String event) {
        Bundle bundle = new Bundle();
        bundle.putString("event", event);
        SuperVIPFragment sFragment = new SuperVIPFragment();
        sFragment.setArguments(bundle);
        return sFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_supervip;
    }

    @Override
    public void initViews(View root) {
        super.initViews(root);
        rechargeAdapter = new RechargeAdapter();

        supervip_lst.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        supervip_lst.setAdapter(rechargeAdapter);
        SpacesItemDecoration packageDecoration = new SpacesItemDecoration(0);
        // The spacing values are read as pixel dimensions and converted to dp before being passed.
        packageDecoration.setColorAndSpacing(R.color.transparent,
                        ConvertUtils.px2dp(getResources().getDimension(R.dimen.dp19)),
                        ConvertUtils.px2dp(getResources().getDimension(R.dimen.dp22)),
                        ConvertUtils.px2dp(getResources().getDimension(R.dimen.dp22)));
        supervip_lst.addItemDecoration(packageDecoration);
        rechargeAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Lets the adapter handle the tap before the benefits and the host price are refreshed
            // from the adapter's state.
            rechargeAdapter.onItemClick(baseQuickAdapter, view, position);
            // Narrows benefits to the tapped package's id and goods category.
            filterBenefits(rechargeAdapter.getItem(position).getId(), rechargeAdapter.getItem(position).getGoods_category_id());

            // Only VIPCenterActivity shows a package price; other hosts skip it.
            if (requireActivity() instanceof VIPCenterActivity) {
                ((VIPCenterActivity) requireActivity()).showPackagePrice(rechargeAdapter.getSelectedItem());
            }
        });


        equityAdapter = new EquityAdapter();
        equityLst.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        equityLst.addItemDecoration(new GridSpaceItemDecoration(13));
        equityLst.setAdapter(equityAdapter);
        equityAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            GongNengBean.ListBean listBean = equityAdapter.getItem(position);
            // A benefit with neither video nor intro image shows its content as a toast; having
            // either opens the introduction dialog with both values.
            if (TextUtils.isEmpty(listBean.getVideo()) && TextUtils.isEmpty(listBean.getIntroduce_image())) {
                ToastUtil.showToast(listBean.getContent());
            } else {
                new MemberIntroduceDialog(getContext(),
                        listBean.getIntroduce_image(), listBean.getVideo()).show();
            }
        });

        commentAdapter = new VipCenterUserCommentAdapter();
        evaluate_lst.setLayoutManager(new LinearLayoutManager(requireContext()));
        SpacesItemDecoration commentDecoration = new SpacesItemDecoration();
        // Comment rows use fixed spacing values 13, 18 and 18 with a transparent color.
        commentDecoration.setColorAndSpacing(R.color.transparent, 13, 18, 18);
        evaluate_lst.addItemDecoration(commentDecoration);
        evaluate_lst.setAdapter(commentAdapter);

        // Marks the default WeChat tab before the user picks one.
        updatePayTabs();

        // Three requests go out in turn: packages, the team message for the argument event, and
        // comments.
        presenter.loadSuperVip();
        //获取当前event
        presenter.loadTeamMessage(getArguments().getString("event"));
        presenter.loadComments();
    }

    @Override
    public void showBannerError() {
        // Failing to get a banner closes the whole page.
        finishActivity();
    }

    @Override
    public PayPresenter createPresenter() {
        return new VipCenterPresenter3(this, new VipCenterModel2());
    }

    public final void finishActivity() {
        final Activity activity = getActivity();
        // getActivity is null once the fragment is detached, and then nothing is finished.
        if (activity != null) {
            activity.finish();
        }
    }

    public final void showCountdown() {
        // The first package with a positive expiry starts the host countdown.
        for (int i = 0; i < rechargeAdapter.getData().size(); i++) {
            long expires_time = rechargeAdapter.getData().get(i).getExtended_text().getExpires_time();
            // With expiries 0, 1700 and 900, the second package starts the countdown and the rest
            // are skipped; if none is positive, no countdown starts. The cast needs a
            // VIPCenterActivity host, which showSuperVip checks before calling this.
            if (expires_time > 0) {
                ((VIPCenterActivity) requireActivity()).startCountdown(expires_time, rechargeAdapter.getData().get(i).getExtended_text().getCurrent_time());
                return;
            }
        }
    }

    @Override
    public void showBannerImg(UserConfigBean.BannerBean.ImgBean imgBean) {
        // Opens the banner's target and then closes this page.
        imgBean.gotoTarget(getContext());
        finishActivity();
    }

    @Override
    public void showSuperVip(SuperVipBean superVipBean) {
        rechargeAdapter.setList(superVipBean.getTaocan());

        // Cleared first so a reload through loadData replaces the benefits instead of adding
        // duplicates.
        benefits.clear();
        for (GongNengBean gongNengBean : superVipBean.getGongneng()) {
            benefits.addAll(gongNengBean.getList());
        }

        // Relies on the adapter having a selected package right after setList; with none, this
        // line fails.
        filterBenefits(rechargeAdapter.getSelectedItem().getId(), rechargeAdapter.getSelectedItem().getGoods_category_id());

        Activity activity = getActivity();
        // VIPCenterActivity gets show type 0, the selected price and a countdown; GuideVipActivity
        // gets only the category text.
        if (activity instanceof VIPCenterActivity) {
            VIPCenterActivity vipCenterActivity = ((VIPCenterActivity) activity);
            vipCenterActivity.updateShowType(0, superVipBean.getGoods_category().getName(),
                    superVipBean.getGoods_category().getKeyword(), superVipBean.getGoods_category().getDescription());
            vipCenterActivity.showPackagePrice(rechargeAdapter.getSelectedItem());
            showCountdown();
        } else if (activity instanceof GuideVipActivity) {
            GuideVipActivity guideVipActivity = ((GuideVipActivity) activity);
            guideVipActivity.showVipInfo(superVipBean.getGoods_category().getName(),
                    superVipBean.getGoods_category().getKeyword(), superVipBean.getGoods_category().getDescription());
        }
    }

    @Override
    public void showComments(List<VipCenterUserCommentBean> userCommentBeans) {
        commentAdapter.setList(userCommentBeans);
    }

    public void loadData() {
        // Reloads packages and benefits; showSuperVip then filters them again for the selected
        // package.
        presenter.loadSuperVip();
    }

    @Override
    public void showPayResult(int state) {
        // Hands the pay state to the presenter to load the banner image.
        presenter.loadBannerImg(state);
    }

    public final void filterBenefits(int packageId, int goodsCategoryId) {
        List<GongNengBean.ListBean> filteredBenefits = new ArrayList<>();
        for (GongNengBean.ListBean benefit : benefits) {
            // A goods id other than empty or "0" ties the benefit to one package and replaces the
            // category check.
            if (!TextUtils.isEmpty(benefit.getGoods_id()) && !"0".equalsIgnoreCase(benefit.getGoods_id())) {
                // 如果不为空，作为过滤条件
                if (benefit.getGoods_id().equalsIgnoreCase(String.valueOf(packageId))) {
                    filteredBenefits.add(benefit);
                }
            } else {
                // Without a package tie, a benefit is kept when its category matches or it has no
                // category. For package 12 in category 3: goods "12" is kept, goods "7" is
                // dropped, goods "0" with category "3" is kept, empty goods and category are kept,
                // and empty goods with category "5" is dropped. Matching is on text, so goods
                // "012" does not match 12.
                if (String.valueOf(goodsCategoryId).equalsIgnoreCase(benefit.getCategory_id())) {
                    filteredBenefits.add(benefit);
                } else if(TextUtils.isEmpty(benefit.getCategory_id())) {
                    filteredBenefits.add(benefit);
                }
            }
        }

        // The adapter always gets a new list, so benefits stays whole for the next filter.
        equityAdapter.setList(filteredBenefits);
    }

    public void submitPayment() {
        TaoCanBean bean = rechargeAdapter.getSelectedItem();
        // Nothing is sent without a selected package; the toast asks the user to pick one.
        if (bean == null) {
            ToastUtil.showLongToast("请选择套餐");
            return;
        }

        // The equity code id is turned into a string by concatenation.
        String equity_code_id = bean.getExtended_text().getEquity_code_id() + "";
        int posId = bean.getPosId();
        int id = bean.getId();
        String event = getArguments().getString("event");
        // Only 1 goes to WeChat; 2 and any other value go to Alipay.
        if (payType == 1) {
            presenter.payByWechat(id, equity_code_id, posId, event);
        } else {
            presenter.payByAlipay(id, equity_code_id, posId, event);
        }
    }

    @Override
    public void showTeamMessage(String msg) {
        ToastUtil.showToast(msg);
    }

    public final void updatePayTabs() {
        // Exactly one tab is selected while payType is 1 or 2.
        mWxPay.setSelected(payType == 1);
        mAliPay.setSelected(payType == 2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        equityAdapter = null;
        rechargeAdapter = null;
    }

    @OnClick({R.id.wx_pay_layout, R.id.wx_pay, R.id.ali_pay, R.id.ali_pay_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A label and its surrounding layout both choose the same method.
            case R.id.wx_pay_layout:
            case R.id.wx_pay:
                payType = 1;
                updatePayTabs();
                break;
            case R.id.ali_pay_layout:
            case R.id.ali_pay:
                payType = 2;
                updatePayTabs();
                break;
            default:
                break;
        }
    }
}
