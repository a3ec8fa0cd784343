/*
 * Shows the free VIP feature grid and, from its button, asks the presenter for banners whose image
 * comes back to showBanner. initViews builds the grid and requests the VIP list. showNormalVip
 * fills the grid and reports the package category to the host. The host must be VIPCenterActivity,
 * because showNormalVip casts to it without a check.
 */
package com.elvivan.tici.mine.fragmment;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseFragment;
import com.elvivan.tici.bean.NormalVipBean;
import com.elvivan.tici.bean.UserConfigBean;
import com.elvivan.tici.mine.VIPCenterActivity;
import com.elvivan.tici.mine.adapter.FreeVipAdapter;
import com.elvivan.tici.view.ShareDialog;
import com.elvivan.tici.view.decoration.GridSpaceItemDecoration;

import app.vip.center.VipModel;
import app.vip.center.VipPresenter;
import app.vip.center.VipPresenterImpl;
import app.vip.center.VipView;
import app.util.ToastUtil;

import java.util.List;

public class NormalVIPFragment extends BaseFragment<VipPresenter> implements VipView {
    @BindView(R.id.freevip_lst)
    public RecyclerView      freevipLst;
    @BindView(R.id.freevip_btn)
    public AppCompatButton   freevipBtn;

    public FreeVipAdapter freeVipAdapter;
    public ShareDialog    shareDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_normalvip;
    }

    @Override
    public void initViews(View root) {
        super.initViews(root);

        freeVipAdapter = new FreeVipAdapter();
        // Five features per row, with a spacing decoration of 4.
        freevipLst.setLayoutManager(new GridLayoutManager(getContext(),5));
        freevipLst.addItemDecoration(new GridSpaceItemDecoration(4, false));
        freevipLst.setAdapter(freeVipAdapter);

        presenter.loadVipList();

        freeVipAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tapped feature only shows its content text as a toast.
            NormalVipBean.GongnengBean gongnengBean = (NormalVipBean.GongnengBean) freeVipAdapter.getData().get(position);

            ToastUtil.showToast(gongnengBean.getContent());
        });
    }

    @Override
    public void showNormalVip(NormalVipBean normalVipBean) {
        List<NormalVipBean.GongnengBean> gongnengs = normalVipBean.getGongneng();

        // After the list is set, the host switches to show type 1 with the package category's
        // name, keyword and description.
        freeVipAdapter.setList(gongnengs);
        ((VIPCenterActivity) getActivity()).updateShowType(1, normalVipBean.getTaocan().getGoodscategory().getName(), normalVipBean.getTaocan().getGoodscategory().getKeyword(), normalVipBean.getTaocan().getGoodscategory().getDescription());
    }

    @Override
    public VipPresenter createPresenter() {
        return new VipPresenterImpl(this, new VipModel());
    }

    @Override
    public void showBanner(UserConfigBean.BannerBean.ImgBean imgBean) {
        // The banner image opens its own target using this fragment's context.
        imgBean.gotoTarget(getContext());
    }

    @OnClick(R.id.freevip_btn)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.freevip_btn:
                presenter.loadBanners();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed only if a dialog was created, so it does not outlive the view.
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }
}
