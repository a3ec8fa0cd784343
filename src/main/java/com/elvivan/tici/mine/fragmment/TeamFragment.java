/*
 * Shows a paged list for one team id and a chosen level, under a header with the user's avatar and
 * name, a total count and an invite button. Page requests go from loadData or setLevel to the
 * presenter's shareTo(teamId, page, level). The presenter answers through showTeam with the rows
 * and the total, and through showShare with the data for the share dialog.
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
import com.elvivan.tici.bean.ShareBean;
import com.elvivan.tici.bean.TeamBean;
import com.elvivan.tici.mine.adapter.MyTeamAdapter;
import com.elvivan.tici.view.ShareDialog;

import app.util.AppSettings;
import app.util.ImageLoader;
import app.vip.center.ShareTeamModel;
import app.vip.center.ShareTeamPresenter;
import app.vip.center.SharePresenter;
import app.vip.center.TeamView;

public class TeamFragment extends BaseListFragment<SharePresenter> implements TeamView {
    public MyTeamAdapter adapter;
    public String teamId;

    @Override
    public View getHeaderView() {
        // Inflated with no parent and returned to the base list; the text views are kept in fields
        // so showTeam can set the count later.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.head_team, null);
        inviteView = view.findViewById(R.id.head_invite);
        nicknameView = view.findViewById(R.id.tv_nickanme);
        countView = view.findViewById(R.id.tv_count);
        headImage = view.findViewById(R.id.img_head);
        String userId = AppSettings.getUserAvatar();
        ImageLoader.loadUrlImage(getContext(), userId, headImage);
        nicknameView.setText(AppSettings.getUserName());
        // This only asks the presenter for share data; the dialog itself opens in showShare.
        inviteView.setOnClickListener(v -> presenter.loadShare());
        return view;
    }

    /**
     * teamId is sent with every page request and is fixed for the life of this fragment. The
     * arguments keep it for a fragment that the system re-creates with the no-argument constructor.
     */
    public TeamFragment(String teamId) {
        this.teamId = teamId;
        Bundle args = new Bundle();
        args.putString("teamId", teamId);
        setArguments(args);
    }

    public TeamFragment() {
    }

    @Override
    public void initViews(View rootView) {
        // Restored before super.initViews so teamId is set for any request made during setup;
        // requireArguments throws if no arguments were set.
        teamId = requireArguments().getString("teamId");
        super.initViews(rootView);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        adapter = new MyTeamAdapter(getContext());
        return adapter;
    }

    @Override
    public void loadData(int page) {
        // level is sent as its decimal text, so level 2 goes out as "2".
        presenter.shareTo(teamId, page, "" + level);
    }

    public ShareDialog shareDialog;

    @Override
    public void showShare(ShareBean shareBean) {
        // Built once from the first ShareBean; later calls reuse that instance.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(getContext(), shareBean);
        }
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    @Override
    public SharePresenter createPresenter() {
        return new ShareTeamPresenter(this, new ShareTeamModel());
    }

    public TextView inviteView;
    public ImageView headImage;
    public TextView nicknameView;
    public TextView countView;
    public int level = 0;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (shareDialog != null) {
            // The instance stays in shareDialog, so showShare reuses it if the view is built
            // again.
            shareDialog.dismiss();
        }
    }

    public void setLevel(int level) {
        this.level = level;
        // restart from the first page for the new level
        page = 1;
        // This is the same request that loadData(1) would send.
        presenter.shareTo(teamId, 1, ""+level);
    }

    @Override
    public void showTeam(TeamBean teamBean, int page) {
        countView.setText("" + teamBean.getTotal());
        // The third argument is true only for a short page: with per_page 20, 13 rows gives true
        // and 20 rows gives false.
        onDataLoaded(teamBean.getData(), page, teamBean.getData().size() < teamBean.getPer_page());
    }
}
