/*
 * Shows the user's earnings as a paged list under a header with avatar, nickname and total. The
 * base list asks loadData for a page, the presenter fetches earnings for the stored event and
 * rebate type, and showEarn writes the total and hands the rows back to the base list.
 * setTypeAndReload changes the rebate type and restarts at page 1.
 */
package com.elvivan.tici.mine.fragmment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseListFragment;
import com.elvivan.tici.bean.EarnBean;
import com.elvivan.tici.bean.EarnPresenter;
import com.elvivan.tici.mine.adapter.MyEearnAdapter;

import app.vip.center.EarnModel;
import app.vip.center.EarnPresenter2;
import app.vip.center.EarnView;
import app.util.AppSettings;
import app.util.ImageLoader;

/**
 * 赚钱记录fragment
 */
public class EarnFragment extends BaseListFragment<EarnPresenter2> implements EarnView {

    public TextView                         balanceView;                //收益总额
    public TextView                         nicknameView;               //用户昵称
    public ImageView                        avatarView;                 //用户头像
    public MyEearnAdapter                   earnAdapter;                //赚钱列表adapter
    /**
     * Sent to the presenter as text, so 0 goes out as "0"; changed only through setTypeAndReload.
     */
    public int                              rebateType = 0;             // 类型
    public String event;

    /**
     * The arguments keep event for a fragment that the system re-creates with the no-argument
     * constructor.
     */
    public EarnFragment(String event) {
        this.event = event;
        Bundle args = new Bundle();
        args.putString("event", event);
        setArguments(args);
    }

    public EarnFragment() {
    }

    @Override
    public void initViews(View rootView) {
        // Read back from the arguments before the base setup runs, so event is set even when the
        // fragment was re-created without the one-argument constructor.
        event = requireArguments().getString("event");
        super.initViews(rootView);
    }

    @Override
    public void showEarn(EarnBean earn, int requestPage) {
        // balanceView is assigned in getHeaderView, so the header must exist before the first
        // result arrives.
        balanceView.setText(earn.getTotal_rebate());
        // A page shorter than per_page marks the end: with per_page 20, 13 rows pass true and 20
        // rows pass false.
        onDataLoaded(earn.getList().getData(),requestPage,earn.getList().getData().size()<earn.getList().getPer_page());
    }

    @Override
    public View getHeaderView() {
        // Inflated without a parent; nickname and avatar are read once here from the saved
        // settings, while showEarn fills the total later.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.head_earn,null);
        balanceView = headerView.findViewById(R.id.tv_count);
        nicknameView = headerView.findViewById(R.id.tv_nickanme);
        avatarView = headerView.findViewById(R.id.img_head);
        String avatar = AppSettings.getUserAvatar();
        ImageLoader.loadUrlImage(getContext(),avatar,avatarView);
        nicknameView.setText(AppSettings.getUserName());
        return headerView;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        earnAdapter = new MyEearnAdapter(getContext());
        return earnAdapter;
    }

    @Override
    public void loadData(int requestPage) {
        presenter.getEarns(event, requestPage, rebateType + "");
    }

    @Override
    public EarnPresenter2 createPresenter() {
        return new EarnPresenter(this, new EarnModel());
    }

    //选择不同的返利类型
    public void setTypeAndReload(int rebateType){
        this.rebateType = rebateType;
        // Resets the shared page counter so this request goes out as page 1.
        page = 1;
        presenter.getEarns(event, page, rebateType + "");
    }
}
