/*
 * Lists prompt-school entries of one type page by page and drives inline video playback in that
 * list. The type comes from the fragment arguments that newInstance builds and is sent with each
 * page request; the presenter returns results to showSchools, which hands them to the base list.
 * GSYVideoManager is paused, resumed and released along with the fragment's lifecycle. A scroll
 * listener tells the adapter which row is the playing one. Rows that have detail HTML but no video
 * open in a web view when tapped.
 */
package com.elvivan.tici.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.tici.base.BaseListFragment;
import com.elvivan.tici.bean.PromptSchoolBean;
import com.elvivan.tici.home.adapter.HomePromptSchoolListAdapter;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import app.presenter.home.PromptSchoolModel;
import app.presenter.home.PromptSchoolPresenter;
import app.presenter.home.PromptSchoolPresenterImpl;
import app.presenter.home.PromptSchoolView;

import java.util.List;

public class PromptSchoolListFragment extends BaseListFragment<PromptSchoolPresenter> implements PromptSchoolView {

    public int pageType;
    /**
     * Half the list's height in pixels, measured on the first scroll and reused afterwards; 0
     * means it has not been measured yet.
     */
    public int scrollOffset;

    @Override
    public BaseQuickAdapter createAdapter() {
        return new HomePromptSchoolListAdapter();
    }

    public static PromptSchoolListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        PromptSchoolListFragment fragment = new PromptSchoolListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Arguments must come from newInstance; an absent "type" key reads as 0.
        pageType = arguments.getInt("type");
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Marks the item crossing the list's vertical middle as the one to play.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    if (scrollOffset == 0) {
                        // For example, a list spanning 0 to 1200 pixels gives an offset of 600,
                        // which is compared against child tops and bottoms in the list's own
                        // coordinates.
                        scrollOffset = (recyclerView.getBottom() - recyclerView.getTop()) / 2;
                    }
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    int playPosition = GSYVideoManager.instance().getPlayPosition();
                    // If the row already playing is visible and still spans the middle line,
                    // nothing changes and the list is not redrawn.
                    if (playPosition >= firstVisibleItemPosition && playPosition <= lastVisibleItemPosition) {
                        // Child indexes count from the first visible row, so the adapter position
                        // is shifted down by firstVisibleItemPosition.
                        View child = recyclerView.getChildAt(playPosition - firstVisibleItemPosition);
                        if (child.getTop() <= scrollOffset && child.getBottom() >= scrollOffset) {
                            return;
                        }
                    }
                    // Scans the visible rows from top to bottom and picks the first one whose span
                    // covers the middle line; if no row covers it, the playing position stays as
                    // it was.
                    for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition + 1; i++) {
                        View child = recyclerView.getChildAt(i - firstVisibleItemPosition);
                        if (child.getTop() <= scrollOffset && child.getBottom() >= scrollOffset) {
                            ((HomePromptSchoolListAdapter) adapter).setPlayingPosition(i);
                            // The refresh is posted so it runs after this scroll callback rather
                            // than inside it.
                            recyclerView.post(() -> adapter.notifyDataSetChanged());
                            return;
                        }
                    }
                } catch (Exception e) {
                    // Any failure in this lookup, such as a layout manager that is not a
                    // LinearLayoutManager, is only logged, and scrolling carries on.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public PromptSchoolPresenter createPresenter() {
        return new PromptSchoolPresenterImpl(this, new PromptSchoolModel());
    }

    @Override
    public void loadData(int page) {
        ((HomePromptSchoolListAdapter) adapter).setPlayingPosition(0);
        // Every request, including requests for later pages, first resets the playing row to
        // position 0.
        presenter.loadSchools(page, pageType);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        PromptSchoolBean item = (PromptSchoolBean) adapter.getData().get(position);
        // Entries that have a video, or that lack detail HTML, do nothing when tapped here.
        if (!TextUtils.isEmpty(item.getDetail()) && TextUtils.isEmpty(item.getVideo())) {
            WebViewActivity.launcher.openHtml(getContext(), item.getDetail(), item.getTitle());
        }
    }

    @Override
    public void showSchools(List<PromptSchoolBean> promptSchoolBeans, int page, boolean hasNext) {
        onDataLoaded(promptSchoolBeans,page, hasNext);
    }
}
