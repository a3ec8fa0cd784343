/*
 * Draws one guide page from the arguments set by newInstance: an image, a list of label strings,
 * and a start button shown only when isShow is true. An image tap passes the page's pos to the
 * host activity, if the host implements OnNextPageListener. The start button instead opens
 * MainActivity when logged in, clears the first-launch flag and finishes the host. onAttach runs
 * before the views are built, so listener is already known when initViews attaches the image
 * click.
 */
package com.elvivan.tici.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseFragment;
import com.elvivan.tici.main.adapter.GuideLabelListAdapter;

import app.base.view.BasePresenter;
import app.util.AppSettings;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class GuideFragment extends BaseFragment {
    @BindView(R.id.iv_image)
    public ImageView ivImage;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.bt_start)
    public Button btStart;

    public GuideLabelListAdapter adapter;

    /**
     * pos is the page index later sent back through onNextPage. If labels is null, the list is
     * left empty.
     */
    public static GuideFragment newInstance(int pos, int image, String title, String[] labels, boolean isShow) {
        Bundle args = new Bundle();
        args.putInt("image", image);
        args.putInt("pos", pos);
        args.putString("title", title);
        args.putStringArray("labels", labels);
        args.putBoolean("isShow", isShow);
        GuideFragment fragment = new GuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        Bundle args = getArguments();
        if (args != null) {
            ivImage.setImageResource(args.getInt("image"));
            tvTitle.setText(args.getString("title"));
            // The title is stored and set, but the view is always hidden.
            tvTitle.setVisibility(View.GONE);

            adapter = new GuideLabelListAdapter();
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(adapter);
            String[] labels = args.getStringArray("labels");
            if (labels != null) {
                // The labels are copied into an ArrayList, so the adapter gets a resizable list
                // rather than the fixed-size view that Arrays.asList returns.
                adapter.setList(new ArrayList<>(Arrays.asList(labels)));
            }
            btStart.setVisibility(args.getBoolean("isShow") ? View.VISIBLE : View.GONE);
            // The cast assumes the button sits in a ConstraintLayout. Its top margin is set to the
            // status bar height plus the dp15 dimension.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) btStart.getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this) + getResources().getDimensionPixelSize(R.dimen.dp15);
            btStart.setLayoutParams(layoutParams);
            ivImage.setOnClickListener(v -> {
                if (listener != null) {
                    // pos is read at click time from the captured arguments.
                    listener.onNextPage(args.getInt("pos"));
                }
            });
        }
    }


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide;
    }

    public interface OnNextPageListener {
        /**
         * 下一页
         */
        void onNextPage(int page);
    }

    public OnNextPageListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, listener stays null and image taps do
        // nothing.
        if (context instanceof OnNextPageListener) {
            listener = (OnNextPageListener) context;
        }
    }


    @OnClick(R.id.bt_start)
    public void onViewClicked() {
        // Ends the same way as the activity's last-page tap. MainActivity opens only when
        // ensureLoggedIn returns true, and in either case the flag is cleared and the host
        // activity is finished.
        if (AppSettings.ensureLoggedIn()) {
            ActivityUtils.startActivity(MainActivity.class);
        }
        // 标记应用已启动
        AppSettings.setFirstLaunch(false);
        ((Activity) getContext()).finish();
    }
}
