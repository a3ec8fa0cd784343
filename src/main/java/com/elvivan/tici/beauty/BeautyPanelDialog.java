/*
 * Shows a bottom-sheet panel with two tabs that switch between a face-beauty view and a filter
 * view, both given the same DuMixController. A single SeekBar is shared: its progress is shown as
 * a percentage and sent as a 0..1 fraction to whichever view belongs to the current tab, and the
 * views call back through IndexListener to move the bar or change the group's visibility. Holding
 * the compare button toggles both views' filters, while the switch, reset and close buttons act on
 * the current view or on the dialog.
 */
package com.elvivan.tici.beauty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ar.DuMixController;
import com.flyco.tablayout.CommonTabLayout;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.MyTabEntity;
import com.elvivan.tici.view.BaseBottomSheetDialog;

import app.editor.listener.IndexListener;
import app.editor.listener.PlaybackListener;

import java.util.ArrayList;

public class BeautyPanelDialog extends BaseBottomSheetDialog  implements IndexListener, SeekBar.OnSeekBarChangeListener
{


    @BindView(R.id.mSeekBar)
    public SeekBar mSeekBar;

    @BindView(R.id.mGroup)
    public Group mGroup;

    @BindView(R.id.mTabLayout)
    public CommonTabLayout mTabLayout;

    @BindView(R.id.mFaceBeautyView)
    public FaceBeautyView mFaceBeautyView;

    @BindView(R.id.tv_progress_value)
    public TextView tvProgressValue;

    @BindView(R.id.mFilterBeautyView)
    public FilterBeautyView mFilterBeautyView;
    @BindView(R.id.iv_beauty_switch)
    public ImageView ivBeautySwitch;
    @BindView(R.id.iv_beauty_compare)
    public ImageView ivBeautyCompare;

    /**
     * True while the compare button is held down; only applyCompare writes it.
     */
    public boolean comparing;

    /**
     * Only views whose switch is on receive the new state; a switched-off view keeps its current
     * filter setting.
     */
    public void applyCompare(boolean comparing) {
        this.comparing = comparing;
        if (!mFaceBeautyView.isSwitchOff()) {
            mFaceBeautyView.setFilterEnabled(comparing);
        }
        if (!mFilterBeautyView.isSwitchOff()) {
            mFilterBeautyView.setFilterEnabled(comparing);
        }
    }

    public boolean isComparing() {
        return comparing;
    }

    /**
     * The bound view fields are used right after super, so they must already be bound by then.
     * updateSeekBar runs on the face view, which is what currentBeautyView returns for tab 0.
     */
    public BeautyPanelDialog(@NonNull Context context, DuMixController controller) {
        super(context);
        clearDimAmount();
        initTabs();
        bindCompareTouch();
        mFaceBeautyView.setDuMixController(controller);
        mFaceBeautyView.setIProgressBar(this);
        mFilterBeautyView.setDuMixController(controller);
        mFilterBeautyView.setIProgressBar(this);
        mSeekBar.setOnSeekBarChangeListener(this);
        mFaceBeautyView.updateSeekBar();
    }

    /**
     * Tab 0 maps to the face view and every other index to the filter view; the switch, reset and
     * seek-bar handlers all route through this.
     */
    public final PlaybackListener currentBeautyView() {
        if (mTabLayout.getCurrentTab() == 0) {
            return mFaceBeautyView;
        } else {
            return mFilterBeautyView;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindCompareTouch() {
        // Returning true consumes the whole gesture so UP and CANCEL reach this listener; handling
        // CANCEL means an interrupted touch also ends comparing.
        ivBeautyCompare.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                applyCompare(true);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                applyCompare(false);
            }
            return true;
        });
    }

    public final void initTabs() {
        // List order defines the tab indices: entry 0 pairs with the face view and entry 1 with
        // the filter view, matching currentBeautyView.
        ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new MyTabEntity("美颜"));
        tabEntities.add(new MyTabEntity("滤镜"));
        mTabLayout.setTabData(tabEntities);
        mTabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    mFaceBeautyView.setVisibility(View.VISIBLE);
                    mFilterBeautyView.setVisibility(View.GONE);
                    // The switch icon is refreshed from the newly shown view because each view
                    // keeps its own on/off state.
                    ivBeautySwitch.setSelected(mFaceBeautyView.isSwitchOff());
                    mFaceBeautyView.updateSeekBar();
                } else {
                    mFilterBeautyView.setVisibility(View.VISIBLE);
                    mFaceBeautyView.setVisibility(View.GONE);
                    ivBeautySwitch.setSelected(mFilterBeautyView.isSwitchOff());
                    mFilterBeautyView.updateSeekBar();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_beauty_panel;
    }

    @Override
    public int getPeekHeightRes() {
        return R.dimen.dp256;
    }

    @OnClick({R.id.iv_beauty_switch,R.id.iv_dialog_down,R.id.tv_reset})
    public void onViewClicked(View v)
    {
        switch (v.getId())
        {
            case R.id.iv_dialog_down:
                dismiss();
                break;
            case R.id.iv_beauty_switch:
                // The new selection chooses the call: selected calls onPause on the current view,
                // cleared calls onStop.
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    currentBeautyView().onPause();
                }else {
                    currentBeautyView().onStop();
                }
                break;

            case R.id.tv_reset:
                // Reset calls onStart on the current view and clears the switch selection to
                // match.
                currentBeautyView().onStart();
                ivBeautySwitch.setSelected(false);
                break;
        }
    }

    @Override
    public void onIndexSelected(int index) {
        // The index is used directly as the progress value, so it must lie within the SeekBar's
        // range.
        mSeekBar.setProgress(index);
        ivBeautySwitch.setSelected(false);
    }

    @Override
    public void onIndexDeselected(int index) {
        mGroup.setVisibility(index);
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean isUser) {
        // Example: progress 75 shows "75%" and sends 0.75F, which assumes a max of 100. This also
        // fires on programmatic changes (isUser false), so setProgress in onIndexSelected pushes
        // the value to the view too.
        tvProgressValue.setText(String.format("%s%%", progress));
        currentBeautyView().onProgress(progress / 100F);
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {

    }
}
