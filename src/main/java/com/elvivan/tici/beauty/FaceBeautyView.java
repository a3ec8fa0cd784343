/*
 * Shows a horizontal list of face adjustments, one per entry of itemNames, and sends each item's
 * value to duMixController as a FilterParam setting. The constructor pairs each name and icon pair
 * by index with the saved FilterParam array, and takes each starting value from the settings
 * config map. Tapping an item points the inherited progressBar at it, and onProgress then writes
 * slider changes to that item and to the controller. onPause switches the effects off, onStop and
 * setFilterEnabled(false) re-send every stored value, and onDetachedFromWindow copies the values
 * back into the config map and saves them.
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
import com.elvivan.tici.bean.FaceItemBean;
import com.elvivan.tici.bean.FaceSettingBean;
import com.elvivan.tici.beauty.adapter.FaceBeautyAdapter;
import com.elvivan.tici.beauty.filter.BaseBeautyView;

import app.util.AppSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FaceBeautyView extends BaseBeautyView implements OnItemClickListener {

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    public FaceBeautyAdapter adapter;

    public FaceSettingBean settingBean;

    /**
     * Labels, selectedIcons, unselectedIcons and the saved FilterParam array are all read by the
     * same index, so they must keep the same order, and the param array needs at least as many
     * entries as this one, which has 18.
     */
    public String[] itemNames = new String[]{
            "美白", "磨皮", "大眼", "瘦脸", "脸长", "发际线", "中庭", "下庭",
            "窄脸", "下巴", "下颚角", "眼距", "眼角", "眉距", "嘴形", "鼻长", "鼻宽", "颧骨"
    };

    public int[] selectedIcons = new int[]{
            R.drawable.ic_beauty_meibai_selected,
            R.drawable.ic_beauty_mopi_selected,
            R.drawable.ic_beauty_dayan_selected,
            R.drawable.ic_beauty_shoulian_selected,
            R.drawable.ic_beauty_lianchang_selected,
            R.drawable.ic_beauty_fajixian_selected,
            R.drawable.ic_beauty_zhongting_selected,
            R.drawable.ic_beauty_xiating_selected,
            R.drawable.ic_beauty_zhailian_selected,
            R.drawable.ic_beauty_xiaba_selected,
            R.drawable.ic_beauty_xiaejiao_selected,
            R.drawable.ic_beauty_yanju_selected,
            R.drawable.ic_beauty_yanjiao_selected,
            R.drawable.ic_beauty_meiju_selected,
            R.drawable.ic_beauty_zuixing_selected,
            R.drawable.ic_beauty_bichang_selected,
            R.drawable.ic_beauty_bikuan_selected,
            R.drawable.ic_beauty_quangu_selected
    };

    public int[] unselectedIcons = new int[]{
            R.drawable.ic_beauty_meibai_unselected,
            R.drawable.ic_beauty_mopi_unselected,
            R.drawable.ic_beauty_dayan_unselected,
            R.drawable.ic_beauty_shoulian_unselected,
            R.drawable.ic_beauty_lianchang_unselected,
            R.drawable.ic_beauty_fajixian_unselected,
            R.drawable.ic_beauty_zhongting_unselected,
            R.drawable.ic_beauty_xiating_unselected,
            R.drawable.ic_beauty_zhailian_unselected,
            R.drawable.ic_beauty_xiaba_unselected,
            R.drawable.ic_beauty_xiaejiao_unselected,
            R.drawable.ic_beauty_yanju_unselected,
            R.drawable.ic_beauty_yanjiao_unselected,
            R.drawable.ic_beauty_meiju_unselected,
            R.drawable.ic_beauty_zuixing_unselected,
            R.drawable.ic_beauty_bichang_unselected,
            R.drawable.ic_beauty_bikuan_unselected,
            R.drawable.ic_beauty_quangu_unselected
    };

    public FaceBeautyView(Context context) {
        this(context, null);
    }

    public FaceBeautyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceBeautyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout to this view. Binding must follow it
        // because the adapter setup below dereferences mRecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.view_face_beauty, this);
        ButterKnife.bind(this, view);

        adapter = new FaceBeautyAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Saved settings supply both the FilterParam for each position and its starting value,
        // which is looked up in the config map by that param's name.
        settingBean = AppSettings.getFaceSetting();
        List<FaceItemBean> itemBeanList = new ArrayList<>();
        FilterParam[] paramArray = settingBean.getFilterParams();
        // The loop length comes from itemNames alone, so a shorter icon or param array throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0, len = itemNames.length; i < len; i++) {
            FaceItemBean itemBean = new FaceItemBean();
            itemBean.setName(itemNames[i]);
            itemBean.setDrawableSel(selectedIcons[i]);
            itemBean.setDrawableUnSel(unselectedIcons[i]);
            FilterParam filterParam = paramArray[i];
            itemBean.setFilterParam(filterParam);
            itemBean.setValue(settingBean.getConfig().get(filterParam.getParamName()));
            itemBeanList.add(itemBean);
        }
        adapter.setList(itemBeanList);
    }

    @Override
    public void onStart() {
        // 初始化颜值滤镜
        settingBean = new FaceSettingBean();
        // Resets every item to the defaults of a fresh FaceSettingBean rather than the saved
        // values, and applies each one at once. settingBean now refers to that fresh object, which
        // onDetachedFromWindow later fills and saves.
        List<FaceItemBean> itemList = adapter.getData();
        for (FaceItemBean itemBean : itemList) {
            FilterParam filterParam = itemBean.getFilterParam();
            itemBean.setValue(settingBean.getConfig().get(filterParam.getParamName()));
            duMixController.updateFilter(itemBean.getFilterParam(), itemBean.getValue());
        }
        // -1 means no item is selected, so onProgress ignores slider moves until the user taps an
        // item.
        adapter.setSelectedPosition(-1);
        progressBar.onIndexDeselected(4);
        setSwitchOff(false);
    }

    @Override
    public void onPause() {
        // Clearing all filters and then zeroing whiten and smooth explicitly turns the effect off.
        // Item values stay in the adapter, so onStop can restore them.
        duMixController.clearAllFilter();
        duMixController.updateFilter(FilterParam.SkinFilter.whiten, 0.0f);
        duMixController.updateFilter(FilterParam.SkinFilter.smooth, 0.0f);
        adapter.setSelectedPosition(-1);
        progressBar.onIndexDeselected(4);
        setSwitchOff(true);
    }

    @Override
    public void onProgress(float progress) {
        // Slider moves apply only while an item is selected. The value is stored on the item
        // before it is sent, so later onStop calls and the save on detach see it.
        if (adapter.getSelectedPosition() > -1) {
            FaceItemBean itemBean = adapter.getItem(adapter.getSelectedPosition());
            itemBean.setValue(progress);
            duMixController.updateFilter(itemBean.getFilterParam(), progress);
        }
    }

    @Override
    public void onStop() {
        // Re-sends every stored item value to the controller, which undoes onPause without
        // changing the selection.
        List<FaceItemBean> itemList = adapter.getData();
        for (FaceItemBean itemBean : itemList) {
            duMixController.updateFilter(itemBean.getFilterParam(), itemBean.getValue());
        }
        setSwitchOff(false);
    }

    /**
     * 切换：设置为上次设置的进度值
     */
    public void setFilterEnabled(boolean enabled) {
        // true turns the effects off the same way onPause does, but leaves the selection and the
        // switch state alone; false re-applies the stored values the way onStop does.
        if (enabled) {
            duMixController.clearAllFilter();
            duMixController.updateFilter(FilterParam.SkinFilter.whiten, 0.0f);
            duMixController.updateFilter(FilterParam.SkinFilter.smooth, 0.0f);

        } else {
            List<FaceItemBean> itemList = adapter.getData();
            for (FaceItemBean itemBean : itemList) {
                duMixController.updateFilter(itemBean.getFilterParam(), itemBean.getValue());
            }
        }
    }

    /** 根据选中项更新进度条 */
    public void updateSeekBar() {
        // With a selection, the bar shows getSelectedProgress for that item; otherwise it gets the
        // same deselect call used wherever the selection is cleared.
        if (adapter.getSelectedPosition() > -1) {
            progressBar.onIndexDeselected(0);
            progressBar.onIndexSelected(adapter.getSelectedProgress());
        } else {
            progressBar.onIndexDeselected(4);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // Values are merged into the existing config map by param name, so keys outside the
            // list keep their saved values. Any exception while saving is caught and printed, so
            // it never propagates out of detach.
            if (settingBean == null) {
                settingBean = new FaceSettingBean();
            }
            Map<String, Float> map = settingBean.getConfig();
            for (FaceItemBean itemBean : adapter.getData()) {
                map.put(itemBean.getFilterParam().getParamName(), itemBean.getValue());
            }
            AppSettings.saveFaceSetting(settingBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // If the effects were switched off, the stored values are re-applied first, so the tapped
        // item's later changes build on them.
        if (isSwitchOff()) {
            onStop();
        }
        // this.adapter is the field. The adapter parameter shadows it and is not used.
        this.adapter.setSelectedPosition(position);
        progressBar.onIndexDeselected(0);
        progressBar.onIndexSelected(this.adapter.getSelectedProgress());
        setSwitchOff(false);
    }

}
