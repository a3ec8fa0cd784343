/*
 * Shows VIP package prices and a list of privileges. A header holds month and year price views
 * that act as a two-way choice. The list below is filled once from the presenter, with refresh and
 * paging turned off. loadData asks the presenter for packages, and showPackages feeds both the
 * privilege list and the two price views.
 */
package com.elvivan.tici.mine;

import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseListFragment;
import com.elvivan.tici.bean.VipPackageBean;
import com.elvivan.tici.mine.adapter.VipPrivilegeAdapter;
import com.elvivan.tici.view.VipPriceView;

import app.vip.center.VipPackageModel;
import app.vip.center.VipPackagePresenter;
import app.vip.center.VipPackagePresenter2;
import app.vip.center.VipPackageView;

public class ProfessionalVipFragment extends BaseListFragment<VipPackagePresenter> implements VipPackageView {

    public VipPriceView monthPrice, yearPrice;

    @Override
    public View getHeaderView() {
        final View headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_vip_header, null);
        monthPrice = headView.findViewById(R.id.vip_price_month);
        yearPrice = headView.findViewById(R.id.vip_price_year);
        // Year starts selected. Each click listener selects its own view and deselects the other,
        // so only one option is selected at a time.
        yearPrice.setSelected(true);
        monthPrice.setOnClickListener(v -> {
            monthPrice.setSelected(true);
            yearPrice.setSelected(false);
        });
        yearPrice.setOnClickListener(v -> {
            yearPrice.setSelected(true);
            monthPrice.setSelected(false);
        });
        // getArguments() must be non-null here. When isHideMonth is true, only the year option
        // shows and hideSelected is called on it.
        if (getArguments().getBoolean("isHideMonth", false)) {
            monthPrice.setVisibility(View.GONE);
            yearPrice.hideSelected();
        } else {
            monthPrice.setVisibility(View.VISIBLE);
        }
        return headView;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // With both refresh and load-more off, loadData is not triggered for further pages, so the
        // page argument there is ignored.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        return new VipPrivilegeAdapter();
    }

    @Override
    public void loadData(int page) {
        presenter.loadPackagesAlt();
    }

    @Override
    public VipPackagePresenter createPresenter() {
        return new VipPackagePresenter2(this, new VipPackageModel());
    }

    @Override
    public int getEmptyLayoutRes() {
        return 0;
    }

    @Override
    public void showPackages(VipPackageBean bean) {
        // The feature list goes in as page 1. taocan must hold at least two entries: index 0 fills
        // the month view and index 1 the year view.
        onDataLoaded(bean.getGongneng(), 1, true);
        monthPrice.setData(bean.getTaocan().get(0));
        yearPrice.setData(bean.getTaocan().get(1));
    }
}
