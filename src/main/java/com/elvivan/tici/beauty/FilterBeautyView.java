/*
 * Shows a horizontal list of LUT colour filters, at most one of them selected, and applies the
 * selected item's lookup file and intensity through duMixController. The list and the checked
 * index come from saved settings at construction and are saved back on detach. onPause remembers
 * the selection in savedIndex and drops intensity to 0; onStop reselects savedIndex and re-applies
 * that filter. Slider progress is stored on the selected item as its intensity.
 */
package com.elvivan.tici.beauty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.ar.filter.FilterParam;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.FilterItemBean;
import com.elvivan.tici.bean.FilterSettingBean;
import com.elvivan.tici.beauty.adapter.FilterBeautyAdapter;
import com.elvivan.tici.beauty.filter.BaseBeautyView;

import app.util.AppSettings;

public class FilterBeautyView extends BaseBeautyView implements OnItemClickListener {

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    public FilterBeautyAdapter adapter;

    public FilterSettingBean settingBean;

    /** 记住上次滤镜 */
    public int savedIndex;

    public FilterBeautyView(Context context) {
        this(context, null);
    }

    public FilterBeautyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterBeautyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_filter_beauty, this);
        ButterKnife.bind(this, view);

        adapter = new FilterBeautyAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        settingBean = AppSettings.getFilterSetting();
        adapter.setList(settingBean.getFilterList());
        // The saved checked index is -1 if the view was detached with nothing selected, and then
        // the list starts with no selection.
        adapter.setSelectedPosition(settingBean.getCheckedIndex());
    }

    @Override
    public void onStart() {
        // Resets to a fresh FilterSettingBean's list and ends with item 0 selected and applied, so
        // that list must not be empty.
        settingBean = new FilterSettingBean();
        adapter.setList(settingBean.getFilterList());
        adapter.setSelectedPosition(settingBean.getCheckedIndex());
        adapter.setSelectedPosition(0);
        applyLutFilter(adapter.getItem(0));
        progressBar.onIndexDeselected(4);
        setSwitchOff(false);
    }

    @Override
    public void onPause() {
        // 取消滤镜，强度为0
        savedIndex = adapter.getSelectedPosition();
        adapter.setSelectedPosition(-1);
        duMixController.updateFilter(FilterParam.LutFilter.lutIntensity, 0f);
        progressBar.onIndexDeselected(4);
        setSwitchOff(true);
    }

    @Override
    public void onProgress(float progress) {
        if (adapter.getSelectedPosition() > -1) {
            FilterItemBean item = adapter.getItem(adapter.getSelectedPosition());
            item.setValue(progress);
            duMixController.updateFilter(FilterParam.LutFilter.lutIntensity, progress);
        }
    }

    @Override
    public void onStop() {
        // 设置为上次设置的滤镜
        if (savedIndex < 0) {
            // savedIndex is -1 when onPause ran with nothing selected, and it is 0 by field
            // default before any onPause. Both cases fall back to the first filter.
            savedIndex = 0;
        }
        adapter.setSelectedPosition(savedIndex);
        applyLutFilter(adapter.getItem(savedIndex));
        setSwitchOff(false);
    }


    /**
     * 切换：设置为上次设置的进度值
     */
    public void setFilterEnabled(boolean enabled) {
        // true sets intensity to 0 but keeps the selected LUT loaded; false restores the selected
        // item's stored intensity, and does nothing when no item is selected.
        if (enabled) {
            // 强度为0
            duMixController.updateFilter(FilterParam.LutFilter.lutIntensity, 0f);
        } else {
            // 设置为上次设置的强度
            if (adapter.getSelectedPosition() > -1) {
                duMixController.updateFilter(FilterParam.LutFilter.lutIntensity,
                        adapter.getItem(adapter.getSelectedPosition()).getValue());
            }
        }
    }

    /** 根据选中项更新进度条 */
    public void updateSeekBar() {
        if (adapter.getSelectedPosition() > -1) {
            progressBar.onIndexDeselected(0);
            // The stored intensity is scaled by 100 and truncated for the bar, e.g. 0.357 becomes
            // 35.
            progressBar.onIndexSelected((int) (adapter.getItem(adapter.getSelectedPosition()).getValue() * 100));
        } else {
            progressBar.onIndexDeselected(4);
        }
    }

    /**
     * Sends the LUT file first and then the intensity, as two separate updates.
     */
    public final void applyLutFilter(FilterItemBean item) {
        // The path is joined with no separator, so getSource_file must start with one, e.g.
        // "/x.png" gives .../filter/x.png.
        duMixController.updateFilter(FilterParam.LutFilter.lutFile, "file:///android_asset/arresource/filter"
                + item.getSource_file());
        duMixController.updateFilter(FilterParam.LutFilter.lutIntensity, item.getValue());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            if (settingBean == null) {
                settingBean = new FilterSettingBean();
            }
            // Saves the adapter's current items with their intensities, plus the selection, which
            // is -1 if onPause cleared it.
            settingBean.setFilterList(adapter.getData());
            settingBean.setCheckedIndex(adapter.getSelectedPosition());
            AppSettings.saveFilterSetting(settingBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // A negative position is ignored; otherwise the selection, the LUT and the bar all follow
        // the tapped item.
        if (position < 0) return;

        // 设置当前要使用的滤镜，并获取上次设置的进度值，用于显示
        adapter.setSelectedPosition(position);
        FilterItemBean item = adapter.getItem(position);
        applyLutFilter(item);
        // The bar gets the item's stored intensity times 100, truncated, the same scaling
        // updateSeekBar uses.
        progressBar.onIndexSelected((int) (item.getValue() * 100));
        progressBar.onIndexDeselected(0);
        setSwitchOff(false);
    }
}
