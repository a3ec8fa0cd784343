/*
 * Offers super VIP packages and their benefits and takes payment through a dialog. initViews wires
 * two grids, asks the tab presenter to load, and starts a redeem search for the event in the
 * arguments. showSuperVip fills both lists and informs whichever VIP host holds the fragment. The
 * pay button opens PayDialog for the selected package, and its onPaid state goes to
 * presenter.selectTab. showBannerImg shows a banner URL in a full-screen web dialog.
 */
package com.elvivan.tici.mine.fragmment;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseFragment;
import com.elvivan.tici.bean.GongNengBean;
import com.elvivan.tici.bean.SuperVipBean;
import com.elvivan.tici.bean.TaoCanBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.elvivan.tici.mine.GuideVipActivity;
import com.elvivan.tici.mine.VIPCenterActivity;
import com.elvivan.tici.mine.adapter.EquityAdapter;
import com.elvivan.tici.mine.adapter.RechargeAdapter;
import com.elvivan.tici.view.PayDialog;
import com.kongzue.dialog.v3.CustomDialog;

import app.qrcode.QrCodeTarget;
import app.vip.center.KeywordSearchPresenter;
import app.vip.center.RedeemModel;
import app.vip.center.RedeemView;
import app.vip.center.TabPresenter;
import app.vip.center.VipBannerModel;
import app.vip.center.VipBannerPresenter;
import app.vip.center.VipBannerView;
import app.util.ImageLoader;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PartnerFragment extends BaseFragment<TabPresenter> implements
		VipBannerView, PayDialog.PayListener, RedeemView {
	@BindView(R.id.equity_lst)
	public RecyclerView equityLst;
	@BindView(R.id.equity_btn)
	public Button equityBtn;
	@BindView(R.id.supervip_lst)
	public RecyclerView supervip_lst;

	public EquityAdapter equityAdapter;
	public RechargeAdapter rechargeAdapter;
	/**
	 * A second presenter, apart from the tab presenter, that runs the redeem search with this
	 * fragment passed as its RedeemView.
	 */
	public KeywordSearchPresenter payHelper;
	@Override
	public int getLayoutId() {
		return R.layout.fragment_partner;
	}

	@Override
	public void initViews(View root) {
		super.initViews(root);

		equityAdapter = new EquityAdapter();
		rechargeAdapter = new RechargeAdapter();

		equityLst.setLayoutManager(new GridLayoutManager(getContext(), 5));
		equityLst.setAdapter(equityAdapter);

		// Packages sit three per row; the benefits above sit five per row.
		supervip_lst.setLayoutManager(new GridLayoutManager(getContext(), 3));
		supervip_lst.setAdapter(rechargeAdapter);

		presenter.loadTabs();

		payHelper = new KeywordSearchPresenter(this,new RedeemModel());
		// The arguments must carry an "event" entry; without any arguments this call throws.
		payHelper.searchKeyword(getArguments().getString("event"));
	}

	@Override
	public TabPresenter createPresenter() {
		return new VipBannerPresenter(this, new VipBannerModel());
	}

	@Override
	public void showBannerImg(UserConfigBean.BannerBean.ImgBean imgBean) {
		// The context is cast to AppCompatActivity, so the host must be one. The dialog is full
		// screen and is not cancelable.
		CustomDialog.show((AppCompatActivity) getContext(),
				R.layout.dialog_webview, (dialog, dialogView) -> {
					BridgeWebView webView = dialogView.findViewById(R.id.webview);
					// A transparent color plus zero background alpha let the page show over the
					// screen behind the dialog.
					webView.setBackgroundColor(Color.parseColor("#00000000"));
					webView.getBackground().setAlpha(0);
					// Handlers are registered before loadUrl so the page can call them as soon as
					// it runs. saveQrCode loads the image named by data into a QrCodeTarget tied
					// to this fragment and dialog; closeQrCode dismisses the dialog.
					webView.registerHandler("saveQrCode",
							(data, callback) -> ImageLoader.loadBitmap(
									getContext(),
									data,
									new QrCodeTarget(PartnerFragment.this,
											dialog)));
					webView.registerHandler("closeQrCode", (data, callback) -> dialog.doDismiss());
					webView.loadUrl(imgBean.getUrl());
				}).setCancelable(false).setFullScreen(true);
	}

	@OnClick(R.id.equity_btn)
	public void click(View view) {
		switch (view.getId()) {
			case R.id.equity_btn:
				// Nothing is paid without a selected package; the toast asks the user to choose
				// one.
				TaoCanBean bean = rechargeAdapter.getSelectedItem();
				if (bean == null) {
					ToastUtil.showLongToast("请选择套餐");
					return;
				}

				// The equity code id is turned into a string by concatenation.
				String manual_rebate_code = bean.getExtended_text().getEquity_code_id()+"";

				int posId = bean.getPosId();
				int categoryId = bean.getId();
				// Passes the package id, equity code, position id and an empty string, and
				// receives the result in onPaid through this listener.
				new PayDialog(getContext(), categoryId, manual_rebate_code, posId, "", this).show();
				break;
			default:
				break;
		}
	}

	@Override
	public void onPaid(int state) {
		// The pay state chooses which tab the presenter selects.
		presenter.selectTab(state);
	}

	@Override
	public void showRedeemResult(String msg) {
		ToastUtil.showToast(msg);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// The adapters go with the view; initViews builds new ones.
		equityAdapter = null;
		rechargeAdapter = null;
	}

	@Override
	public void showSuperVip(SuperVipBean superVipBean) {
		rechargeAdapter.setList(superVipBean.getTaocan());

		List<GongNengBean.ListBean> list = new ArrayList<>();
		// Benefit groups are flattened in order, so groups of 3 and 2 items give one list of 5.
		for (GongNengBean gongNengBean : superVipBean.getGongneng()) {
			list.addAll(gongNengBean.getList());
		}
		equityAdapter.setList(list);

		FragmentActivity activity = getActivity();
		// Only these two hosts are updated; any other host just gets the filled lists.
		if (activity instanceof VIPCenterActivity) {
			((VIPCenterActivity) activity).updateShowType(2, superVipBean.getGoods_category().getName(),
					superVipBean.getGoods_category().getKeyword(), superVipBean.getGoods_category().getDescription());
		} else if (activity instanceof GuideVipActivity) {
			((GuideVipActivity) activity).showVipInfo(superVipBean.getGoods_category().getName(),
					superVipBean.getGoods_category().getKeyword(), superVipBean.getGoods_category().getDescription());
		}
	}
}
