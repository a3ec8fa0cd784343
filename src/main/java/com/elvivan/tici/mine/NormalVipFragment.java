/*
 * Lists VIP privileges below a header that holds a month price option and a year price option. The
 * two price views act as a single choice: year starts selected, and tapping either one selects it
 * and clears the other. loadData ignores its page and asks the presenter for packages.
 * showPackages then hands the privilege list to the list as page 1 and fills the prices from the
 * first two package entries.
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

import app.vip.center.VipPackagePresenter;
import app.vip.center.VipPackagePresenter2;
import app.vip.center.VipPackageModel;
import app.vip.center.VipPackageView;

public class NormalVipFragment extends BaseListFragment<VipPackagePresenter> implements VipPackageView {

    public VipPriceView monthPrice;
    public VipPriceView yearPrice;

    @Override
    public View getHeaderView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_vip_header, null);

        monthPrice = view.findViewById(R.id.vip_price_month);
        yearPrice = view.findViewById(R.id.vip_price_year);

        // Year is the default choice until the user taps the month option.
        yearPrice.setSelected(true);

        monthPrice.setOnClickListener(v -> {
            monthPrice.setSelected(true);
            yearPrice.setSelected(false);
        });

        yearPrice.setOnClickListener(v -> {
            yearPrice.setSelected(true);
            monthPrice.setSelected(false);
        });
        return view;
    }

    @Override
    public int getEmptyLayoutRes() {
        return 0;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Refresh and load-more are switched off, since the packages come from one presenter call.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        return new VipPrivilegeAdapter();
    }

    @Override
    public void loadData(int page) {
        presenter.loadPackages();
    }

    @Override
    public VipPackagePresenter createPresenter() {
        return new VipPackagePresenter2(this, new VipPackageModel());
    }

    @Override
    public void showPackages(VipPackageBean vipPackageBean) {
        onDataLoaded(vipPackageBean.getGongneng(), 1, true);
        // Entry 0 goes to month and entry 1 to year, so taocan needs at least two entries. The
        // header views must already exist from getHeaderView.
        monthPrice.setData(vipPackageBean.getTaocan().get(0));
        yearPrice.setData(vipPackageBean.getTaocan().get(1));
    }
}
