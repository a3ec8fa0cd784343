/*
 * Shows one tab page per category in a view pager, with the categories supplied by the presenter.
 * onResume styles the status bar and asks the presenter for categories only while the pager has no
 * adapter. The presenter answers through showAiTexts, which refills the shared fragments list with
 * one FaceOffFragment per category and installs a fresh adapter and tab titles. A header button
 * opens a dialog whose publish button passes the trimmed text to the presenter's submitLink, and
 * showSubmitResult shows the reply as a long toast.
 */
package com.elvivan.tici.face;

import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseFragment;
import com.elvivan.tici.base.ViewPagerAdapter;
import com.elvivan.tici.bean.AiTliteBean;
import com.kongzue.dialog.v3.CustomDialog;

import app.making.mvp.AiTextPresenter;
import app.making.mvp.AiTextView;
import app.making.mvp.AiTextModel;
import app.making.mvp.AiTextPresenterImpl;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AIFaceFragment extends BaseFragment<AiTextPresenter> implements AiTextView {


    @BindView(R.id.mSlidingTabLayout)
    public SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;
    @BindView(R.id.flTitle)
    public FrameLayout flTitle;

    /**
     * Cleared and refilled by showAiTexts, then handed to the adapter, so it holds only the pages
     * of the latest load.
     */
    public List<Fragment> fragments = new ArrayList<>();


    @Override
    public void showSubmitResult(String msg) {
        ToastUtil.showLongToast(msg);
    }

    @Override
    public void showAiTexts(List<AiTliteBean> beans) {

        // Titles and fragments share index i, so tab i labels page i; for categories [A, B] the
        // tabs read A, B over pages built from A's and B's ids.
        String[] titles = new String[beans.size()];
        fragments.clear();

        for (int i = 0; i < beans.size(); i++) {

            fragments.add(FaceOffFragment.newInstance(beans.get(i).getId()));
            titles[i] = beans.get(i).getName();
        }

        mViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));
        // A limit of size minus one keeps every page alive once created; with 4 categories the
        // limit is 3. An empty or single-item list gives a value below 1, which ViewPager replaces
        // with its default of 1.
        mViewPager.setOffscreenPageLimit(beans.size() - 1);
        mSlidingTabLayout.setViewPager(mViewPager, titles);
    }

    @Override
    public AiTextPresenter createPresenter() {
        return new AiTextPresenterImpl(this, new AiTextModel());
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .titleBar(flTitle)
                .init();
        // showAiTexts replaces the pages. This guard loads only while the pager has no adapter,
        // so pages are not rebuilt on each resume.
        if (mViewPager.getAdapter() == null) presenter.loadTexts();
    }

    @OnClick(R.id.ivPublishVideo)
    public void onViewClicked() {

        // The cast needs the host activity to be an AppCompatActivity, or it throws
        // ClassCastException.
        CustomDialog.show((AppCompatActivity) getContext(), R.layout.dialog_post_link, (dialog, v) -> {

            EditText etContent = v.findViewById(R.id.etContent);

            v.findViewById(R.id.tvCancel).setOnClickListener(v1 -> dialog.doDismiss());

            v.findViewById(R.id.tvPublish).setOnClickListener(v1 -> {

                // Only surrounding whitespace is removed; empty input is still passed to the
                // presenter.
                presenter.submitLink(etContent.getText().toString().trim());

                // The dialog closes right after submitting, so the result arrives later through
                // showSubmitResult.
                dialog.doDismiss();
            });

        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_ai_face;
    }


}
