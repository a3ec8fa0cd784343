/*
 * Drives a four-tab bottom panel (skin beauty, face shape, makeup, filter) in which one
 * RecyclerView and one DiscreteSeekBar are shared by every tab. Construction inflates and binds
 * the layout, creates the three adapters, registers listeners and sets the tab titles;
 * setDataSources must run before any interaction, because the adapters and listeners read
 * beautyParamSource, paramRanges, makeupSelection and the item lists. selectTab swaps the list's
 * adapter and sets up the seek bar for the current item, and a user drag on the bar writes a new
 * value to the parameter source, the makeup state or the filter, chosen by mTabLayout's current
 * tab. The beautyEnabled flag is shared: the compare button turns it off while pressed, and makeup
 * clicks only apply combinations while it is true.
 */
package com.elvivan.tici.faceunity.control;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.MyTabEntity;
import com.elvivan.tici.faceunity.base.BaseListAdapter;
import com.elvivan.tici.faceunity.base.BaseViewHolder;
import com.elvivan.tici.faceunity.data.FaceBeautyDataFactory;
import com.elvivan.tici.faceunity.data.source.FaceBeautySource;
import com.elvivan.tici.faceunity.data.source.MakeupSource;
import com.elvivan.tici.faceunity.entity.MakeupCombinationBean;
import com.elvivan.tici.faceunity.seekbar.DiscreteSeekBar;
import com.elvivan.tici.faceunity.widget.TouchStateImageView;

import app.beauty.render.face.data.BeautyParamSource;
import app.makeup.MakeupState;
import app.beauty.render.face.item.BeautyItem;
import app.beauty.render.face.item.FilterItem;
import app.beauty.render.face.item.ParamRange;
import app.beauty.render.face.listener.ItemListener;
import app.common.base.util.DecimalUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 美颜道具参数调节列表
 */
public class BeautyMakeupControlView extends BaseControlView {
    /**
     * Indices follow the order the tabs are added in setupTabs (skin 0, shape 1, makeup 2, filter
     * 3); TAB_SHAPE equals TAB_BASE, so both are 1.
     */
    private static final int TAB_BASE = 1;
    private static final int TAB_BEAUTY = 0;
    private static final int TAB_SHAPE = TAB_BASE;
    private static final int TAB_MAKEUP = TAB_BASE + 1;
    private static final int TAB_FILTER = TAB_BASE + 2;


    @BindView(R.id.mTabLayout)
    public CommonTabLayout mTabLayout;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.seek_bar)
    public DiscreteSeekBar mDiscreteSeekBar;
    @BindView(R.id.iv_compare)
    public TouchStateImageView ivCompare;
    @BindView(R.id.iv_beauty_switch)
    public View ivBeautySwitch;
    @BindView(R.id.ivResetAll)
    public View ivResetAll;
    @BindView(R.id.ivRecoverData)
    public View ivRecover;

    /**
     * Serves both the skin and the shape tab; selectTab swaps its items between beautyItems and
     * shapeItems.
     */
    public BaseListAdapter<BeautyItem> beautyAdapter;
    public BaseListAdapter<FilterItem> filterAdapter;
    public BaseListAdapter<MakeupCombinationBean> makeupAdapter;

    /**
     * Holds the value returned by FaceBeautySource.fill, while the ranges and item lists are read
     * from the argument passed to setDataSources.
     */
    public BeautyParamSource beautyParamSource;
    /**
     * A selected index of -1 means no makeup combination is chosen.
     */
    public MakeupState makeupSelection;

    // 美颜、美型ParamRange
    public HashMap<String, ParamRange> paramRanges;
    // 美颜
    public ArrayList<BeautyItem> beautyItems;
    // 美型
    public ArrayList<BeautyItem> shapeItems;
    // 美妆
    public ArrayList<MakeupCombinationBean> makeupCombinations;
    // 滤镜
    public ArrayList<FilterItem> filterItems;

    /**
     * 美颜、美型当前索引
     */
    public int beautyIndex = 0, shapeIndex = 0;
    /**
     * 美颜开关是否开启
     */
    public boolean beautyEnabled = true;
    /**
     * 对比按下前美颜开关的状态
     */
    private boolean enabledBeforeCompare = true;

    public BeautyMakeupControlView(@NonNull Context context) {
        this(context, null);
    }

    public BeautyMakeupControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView runs here, so views, adapters and listeners exist before setDataSources supplies
     * any data.
     */
    public BeautyMakeupControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 获取数据,组合业务逻辑数据结构
     */
    public void setDataSources(BeautyParamSource beautySource, MakeupState makeupState) {

        // Every key of beautyItems and shapeItems needs an entry in paramRanges, since later
        // lookups call methods on the result of paramRanges.get without a null check.
        beautyParamSource = FaceBeautySource.fill(beautySource);
        paramRanges = beautySource.getParamRanges();
        beautyItems = beautySource.getBeautyItems();
        shapeItems = beautySource.getShapeItems();
        filterItems = beautySource.getFilterItems();
        // Only the filter and makeup adapters get their items here; selectTab loads skin or shape
        // items into beautyAdapter.
        filterAdapter.setItems(filterItems);
        makeupSelection = makeupState;
        makeupCombinations = makeupState.getCombinations();
        makeupAdapter.setItems(makeupCombinations);

        // Shows the skin list and its seek bar for beautyIndex; it does not change mTabLayout's
        // current tab, which the seek bar listener reads.
        selectTab(TAB_BEAUTY);
    }

    /**
     * 注册监听事件
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setupListeners() {
        setupTabListener();
        setupSeekBarListener();
        setupResetButtons();
        setupCompareAndSwitch();
    }

    public final void setupCompareAndSwitch() {
        // Pressing the compare button shows the unprocessed image, and releasing or cancelling it
        // restores the state the effects had before the press.
        ivCompare.setOnTouchStateListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.setAlpha(1.f);
                    setBeautyEnabled(enabledBeforeCompare);
                    break;
                case MotionEvent.ACTION_DOWN:
                    // Saving the state at press time lets release restore it; if effects were
                    // already off, they stay off after release.
                    enabledBeforeCompare = beautyEnabled;
                    // 变为半透明
                    v.setAlpha(0.7f);
                    // 不显示美颜效果
                    setBeautyEnabled(false);
                    break;
                default:
                    break;
            }
            return true;
        });

        // setBeautyEnabled sets the switch's selected state to the inverse of the flag, so
        // selected means effects are off, and passing isSelected() turns them back on; each click
        // toggles.
        ivBeautySwitch.setOnClickListener(v -> setBeautyEnabled(ivBeautySwitch.isSelected()));
    }

    /**
     * Tab Layout点击事件
     */
    public final void setupTabListener() {
        // onTabReselect is empty, so tapping the active tab does not refresh the list or the seek
        // bar.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    public final void setupResetButtons() {
        ivRecover.setOnClickListener(v -> {
            // Shape and skin ask for confirmation before resetting; makeup and filter are cleared
            // at once with reset=false, which deselects them and applies the default combination
            // or filter while keeping each item's stored intensity.
            switch (mTabLayout.getCurrentTab()) {
                case TAB_SHAPE:
                    showMessageDialog("是否将美型参数恢复到默认值", v1 -> resetShapeItems());
                    break;

                case TAB_MAKEUP:
                    applyMakeupCombinations(false);
                    break;

                case TAB_FILTER:
                    applyFilter(false);
                    break;

                default:
                    showMessageDialog("是否将美肤参数恢复到默认值", v2 -> resetBeautyItems());
                    break;
            }
        });

        // Resets every tab: parameters back to range defaults, makeup intensities to 0.8 with
        // nothing selected, and filters to 0.2 with the first filter selected.
        ivResetAll.setOnClickListener(v -> showMessageDialog(context.getString(R.string.dialog_reset_avatar_model), v2 -> {
            resetBeautyItems();
            resetShapeItems();
            applyMakeupCombinations(true);
            applyFilter(true);

            //刷新
            selectTab(mTabLayout.getCurrentTab());
        }));
    }

    /**
     * DiscreteSeekBar点击事件
     */
    public final void setupSeekBarListener() {
        mDiscreteSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
                // Progress set by updateSeekBar or updateMakeupSeekBar arrives with fromUser false
                // and is ignored, so refreshing the bar never writes values back.
                if (!fromUser) {
                    return;
                }
                // Ratio is always 0..1 whatever the bar's range: with min -50 and progress 0 it is
                // (0 + 50) / 100 = 0.5; with min 0 and progress 30 it is 0.3.
                double ratio = (progress - seekBar.getMin()) * 1.0 / 100;
                if (mTabLayout.getCurrentTab() == TAB_BEAUTY) {
                    BeautyItem item = beautyItems.get(beautyIndex);
                    // The value scales from 0 up to the range's maximum; with a maximum of 1.0 and
                    // a ratio of 0.5 the stored parameter is 0.5.
                    double value = ratio * paramRanges.get(item.getKey()).getMaxValue();
                    // Writing only on a real change avoids repeated parameter writes and icon
                    // rebinds while the thumb rests on one step.
                    if (!DecimalUtils.doubleEquals(value, beautyParamSource.getParamValue(item.getKey()))) {
                        beautyParamSource.setParamValue(item.getKey(), value);
                        // getViewHolder may give no holder for the row; bindBeautyIcon returns
                        // early when the holder is null.
                        bindBeautyIcon(beautyAdapter.getViewHolder(beautyIndex), item);
                    }

                } else if (mTabLayout.getCurrentTab() == TAB_SHAPE) {
                    BeautyItem item = shapeItems.get(shapeIndex);
                    double value = ratio * paramRanges.get(item.getKey()).getMaxValue();
                    if (!DecimalUtils.doubleEquals(value, beautyParamSource.getParamValue(item.getKey()))) {
                        beautyParamSource.setParamValue(item.getKey(), value);
                        // The shape list is also hosted by beautyAdapter, so its holder is looked
                        // up there by shapeIndex.
                        bindBeautyIcon(beautyAdapter.getViewHolder(shapeIndex), item);
                    }

                } else if (mTabLayout.getCurrentTab() == TAB_MAKEUP) {
                    if (makeupSelection.getSelectedIndex() != -1) {
                        // The bean keeps the intensity so updateMakeupSeekBar can restore the bar
                        // later, and makeupSelection receives it to change the applied strength.
                        MakeupCombinationBean combinationBean = makeupAdapter.getItem(makeupSelection.getSelectedIndex());
                        if (!DecimalUtils.doubleEquals(ratio, combinationBean.getIntensity())) {
                            combinationBean.setIntensity(ratio);
                            //更改妆容强度
                            makeupSelection.setIntensity(ratio);
                        }
                    }

                } else if (mTabLayout.getCurrentTab() == TAB_FILTER) {
                    // With no filter selected (-1), drags on the filter tab change nothing.
                    if (beautyParamSource.getFilterIndex() != -1) {
                        FilterItem item = filterItems.get(beautyParamSource.getFilterIndex());
                        if (!DecimalUtils.doubleEquals(item.getIntensity(), ratio)) {
                            item.setIntensity(ratio);
                            //更改滤镜强度
                            beautyParamSource.setFilterIntensity(ratio);
                        }
                    }
                }
            }
        });
    }

    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated layout to this view; binding must come
        // first because every later step uses the bound fields.
        ButterKnife.bind(this, inflater.inflate(R.layout.layout_beauty_makeup_control, this));

        initAdapters();
        setupListeners();
        setupTabs();
    }

    public final void initAdapters() {
        initHorizontalList(mRecyclerView);

        // Each adapter starts with an empty list; setDataSources fills the filter and makeup
        // lists.
        filterAdapter = new BaseListAdapter<>(new ArrayList<>(), new ItemListener<FilterItem>() {
            @Override
            public void bindItem(int viewType, BaseViewHolder baseViewHolder, FilterItem filterItem, int pos) {
                baseViewHolder.setText(R.id.tvName, filterItem.getName());
                baseViewHolder.setImageRes(R.id.ivImage, filterItem.getIconId());
                baseViewHolder.itemView.setSelected(beautyParamSource.getFilterIndex() == pos);
            }

            @Override
            public void onItemClick(View view, FilterItem item, int pos) {
                // Tapping the filter that is already selected does nothing.
                if (beautyParamSource.getFilterIndex() != pos) {
                    // updateSelection gets the old index before setFilterIndex overwrites it.
                    updateSelection(filterAdapter, beautyParamSource.getFilterIndex(), pos);
                    beautyParamSource.setFilterIndex(pos);

                    beautyParamSource.setFilter(item.getKey(), item.getIntensity(), item.getName());
                    // Filter intensity is 0..1, so start 0 and end 1 put the bar in the 0..100
                    // mode, for example 0.2 shows as 20.
                    updateSeekBar(item.getIntensity(), 0, 1);
                }
            }
        }, R.layout.item_face_filter);

        beautyAdapter = new BaseListAdapter<>(new ArrayList<>(), new ItemListener<BeautyItem>() {
            @Override
            public void bindItem(int viewType, BaseViewHolder baseViewHolder, BeautyItem beautyItem, int pos) {
                baseViewHolder.setText(R.id.tvName, beautyItem.getName());
                // The icon shows "off" when the value equals the range's standard value and "on"
                // otherwise, the same test bindBeautyIcon uses.
                if (DecimalUtils.doubleEquals(beautyParamSource.getParamValue(beautyItem.getKey()),
                        paramRanges.get(beautyItem.getKey()).getStandardValue())) {
                    baseViewHolder.setImageRes(R.id.ivImage, beautyItem.getOffIcon());
                } else {
                    baseViewHolder.setImageRes(R.id.ivImage, beautyItem.getOnIcon());
                }
                int currentTab = mTabLayout.getCurrentTab();
                // The adapter serves two tabs, so the highlighted row follows beautyIndex on the
                // skin tab and shapeIndex on every other tab.
                baseViewHolder.itemView.setSelected(currentTab == TAB_BEAUTY
                        ? beautyIndex == pos : shapeIndex == pos);
            }

            @Override
            public void onItemClick(View view, BeautyItem item, int pos) {
                int currentTab = mTabLayout.getCurrentTab();
                // Tapping the already-selected row is ignored; any tab other than skin is treated
                // as the shape tab.
                if ((currentTab == TAB_BEAUTY && pos == beautyIndex)
                        || (currentTab != TAB_BEAUTY && pos == shapeIndex)) {
                    return;
                }

                if (currentTab == TAB_BEAUTY) {
                    updateSelection(beautyAdapter, beautyIndex, pos);
                    beautyIndex = pos;
                } else {
                    updateSelection(beautyAdapter, shapeIndex, pos);
                    shapeIndex = pos;
                }
                // The standard value picks the bar's mode: 0.5 gives the centred -50..50 range,
                // anything else 0..100.
                updateSeekBar(beautyParamSource.getParamValue(item.getKey()),
                        paramRanges.get(item.getKey()).getStandardValue(),
                        paramRanges.get(item.getKey()).getMaxValue());
            }
        }, R.layout.item_face_beauty_shape);


        makeupAdapter = new BaseListAdapter<>(new ArrayList<>(), new ItemListener<MakeupCombinationBean>() {
            @Override
            public void bindItem(int position, BaseViewHolder baseViewHolder, MakeupCombinationBean makeupCombination, int pos) {
                baseViewHolder.setText(R.id.tvName, makeupCombination.getName());
                baseViewHolder.setImageRes(R.id.ivImage, makeupCombination.getIconId());
                baseViewHolder.itemView.setSelected(pos == makeupSelection.getSelectedIndex());
            }

            @Override
            public void onItemClick(View view, MakeupCombinationBean makeupCombination, int pos) {
                // Tapping the selected combination does nothing; pos -1 is rejected so the
                // selected index never becomes -1 here.
                if (pos != -1 && pos != makeupSelection.getSelectedIndex()) {
                    updateSelection(makeupAdapter, makeupSelection.getSelectedIndex(), pos);
                    makeupSelection.setSelectedIndex(pos);

                    // 美颜关闭时只记录选择，不应用妆容
                    if (beautyEnabled) {
                        makeupSelection.applyCombination(makeupCombination);
                    }
                    // The seek bar is updated even while effects are off, so the intensity can be
                    // set before they are turned back on.
                    updateMakeupSeekBar(makeupCombination);
                }
            }
        }, R.layout.item_face_filter);
        // The makeup adapter stays attached only until the first selectTab call swaps in another.
        mRecyclerView.setAdapter(makeupAdapter);
    }


    /**
     * The order of these tabs must match the TAB_ constants, since every switch on getCurrentTab
     * relies on it.
     */
    public final void setupTabs() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new MyTabEntity("美肤"));
        mTabEntities.add(new MyTabEntity("美型"));
        mTabEntities.add(new MyTabEntity("美妆"));
        mTabEntities.add(new MyTabEntity("滤镜"));
        mTabLayout.setTabData(mTabEntities);
    }

    public final void setBeautyEnabled(boolean enabled) {
        this.beautyEnabled = enabled;
        //美颜效果
        beautyParamSource.setEnabled(enabled);
        // Selected means effects are off, which the switch click handler relies on.
        ivBeautySwitch.setSelected(!enabled);
        FaceBeautyDataFactory.INSTANCE.setFaceBeautyEnabled(enabled);

        //美妆效果
        if (enabled && makeupSelection.getSelectedIndex() != -1) {
            makeupSelection.applyCombination(makeupCombinations.get(makeupSelection.getSelectedIndex()));
        } else {
            makeupSelection.applyCombination(MakeupSource.getDefaultCombination());
        }
    }

    /**
     * Works for both skin and shape lists; items must not be empty and selectedIndex must be a
     * valid index into them.
     */
    public final void resetItems(ArrayList<BeautyItem> items, int selectedIndex) {
        for (BeautyItem item : items) {
            // Resets to the range's default value, which may differ from the standard value used
            // to pick the on/off icon.
            double value = paramRanges.get(item.getKey()).getDefaultValue();
            beautyParamSource.setParamValue(item.getKey(), value);
        }
        BeautyItem beautyItem = items.get(selectedIndex);
        updateSeekBar(beautyParamSource.getParamValue(beautyItem.getKey()), paramRanges.get(beautyItem.getKey()).getStandardValue(), paramRanges.get(beautyItem.getKey()).getMaxValue());
        // A full refresh redraws every row, since any item's icon may have changed.
        beautyAdapter.notifyDataSetChanged();
    }

    public final void applyFilter(boolean reset) {
        // reset=true selects the first filter at intensity 0.2 and needs filterItems to be
        // non-empty; reset=false selects nothing, applies FaceBeautySource's default filter and
        // hides the bar.
        if (reset) {
            for (FilterItem item : filterItems) {
                // Every filter's stored intensity is set to 0.2, so switching to any filter later
                // starts the bar at 20.
                item.setIntensity(0.2);
            }
            updateSelection(filterAdapter, beautyParamSource.getFilterIndex(), 0);
            beautyParamSource.setFilterIndex(0);

            FilterItem filterItem = filterItems.get(0);
            beautyParamSource.setFilter(filterItem.getKey(), filterItem.getIntensity(), filterItem.getName());

        } else {
            //UI设置
            updateSelection(filterAdapter, beautyParamSource.getFilterIndex(), -1);
            beautyParamSource.setFilterIndex(-1);
            //重置效果
            FilterItem defaultFilter = FaceBeautySource.getDefaultFilter();
            beautyParamSource.setFilter(defaultFilter.getKey(), defaultFilter.getIntensity(), defaultFilter.getName());
            // INVISIBLE keeps the bar's space in the layout, unlike the GONE that selectTab uses
            // when nothing is selected.
            mDiscreteSeekBar.setVisibility(View.INVISIBLE);
        }

    }

    public final void applyMakeupCombinations(boolean reset) {
        // reset=true sets both the colour and the overall intensity of every combination to 0.8;
        // either way the selection becomes -1 and the default combination is applied.
        if (reset) {
            for (MakeupCombinationBean mcb : makeupCombinations) {
                mcb.setColorIntensity(0.8);
                mcb.setIntensity(0.8);
            }
        }
        //UI设置
        updateSelection(makeupAdapter, makeupSelection.getSelectedIndex(), -1);
        makeupSelection.setSelectedIndex(-1);

        //特效设置
        MakeupCombinationBean defaultBean = MakeupSource.getDefaultCombination();
        makeupSelection.applyCombination(defaultBean);

        // The default combination sets the bar state; a null bundle path makes updateMakeupSeekBar
        // hide it.
        updateMakeupSeekBar(defaultBean);

    }

    public final void resetShapeItems() {
        resetItems(shapeItems, shapeIndex);
    }

    public final void resetBeautyItems() {
        resetItems(beautyItems, beautyIndex);
    }

    /**
     * start selects the mode; it is compared exactly with 0.5. Centred mode: curValue 0.5 and end
     * 1.0 give 50 - 50 = 0; plain mode: curValue 0.3 and end 1.0 give 30. The int cast truncates
     * toward zero.
     */
    public final void updateSeekBar(double curValue, double start, double end) {
        if (start == 0.5) {
            mDiscreteSeekBar.setMin(-50);
            mDiscreteSeekBar.setMax(50);
            int value = (int) ((curValue * 100) / end - 50);
            mDiscreteSeekBar.setProgress(value);
        } else {
            mDiscreteSeekBar.setMin(0);
            mDiscreteSeekBar.setMax(100);
            int value = (int) ((curValue * 100) / end);
            mDiscreteSeekBar.setProgress(value);
        }
        // The bar is always shown here, even where a caller had hidden it.
        mDiscreteSeekBar.setVisibility(VISIBLE);
    }

    /**
     * Skin and shape load their list into beautyAdapter before attaching it; makeup and filter
     * scroll to their selection, or remove the bar with GONE when the index is -1. Any index not
     * matched falls through to the skin tab.
     */
    public final void selectTab(int position) {
        switch (position) {
            case TAB_SHAPE:
                mDiscreteSeekBar.setVisibility(VISIBLE);
                beautyAdapter.setItems(shapeItems);
                mRecyclerView.setAdapter(beautyAdapter);
                BeautyItem shapeItem = shapeItems.get(shapeIndex);
                updateSeekBar(beautyParamSource.getParamValue(shapeItem.getKey()),
                        paramRanges.get(shapeItem.getKey()).getStandardValue(),
                        paramRanges.get(shapeItem.getKey()).getMaxValue());
                break;
            case TAB_MAKEUP: {
                int makeupIndex = makeupSelection.getSelectedIndex();
                mRecyclerView.setAdapter(makeupAdapter);
                if (makeupIndex != -1) {
                    mDiscreteSeekBar.setVisibility(VISIBLE);
                    mRecyclerView.scrollToPosition(makeupIndex);
                    updateMakeupSeekBar(makeupAdapter.getItem(makeupIndex));
                } else {
                    mDiscreteSeekBar.setVisibility(View.GONE);
                }
                break;
            }
            case TAB_FILTER:
                int filterIndex = beautyParamSource.getFilterIndex();
                mRecyclerView.setAdapter(filterAdapter);
                if (filterIndex != -1) {
                    mDiscreteSeekBar.setVisibility(VISIBLE);
                    mRecyclerView.scrollToPosition(filterIndex);
                    updateSeekBar(filterItems.get(filterIndex).getIntensity(), 0, 1);
                } else {
                    mDiscreteSeekBar.setVisibility(View.GONE);
                }
                break;
            case TAB_BEAUTY:
            default:
                mDiscreteSeekBar.setVisibility(VISIBLE);
                beautyAdapter.setItems(beautyItems);
                mRecyclerView.setAdapter(beautyAdapter);
                BeautyItem beautyItem = beautyItems.get(beautyIndex);
                updateSeekBar(beautyParamSource.getParamValue(beautyItem.getKey()),
                        paramRanges.get(beautyItem.getKey()).getStandardValue(),
                        paramRanges.get(beautyItem.getKey()).getMaxValue());
                break;
        }
    }

    public final void updateMakeupSeekBar(MakeupCombinationBean item) {
        // A combination without a bundle path hides the bar with INVISIBLE, which keeps its layout
        // space.
        if (item.getBundlePath() == null) {
            mDiscreteSeekBar.setVisibility(View.INVISIBLE);
        } else {
            mDiscreteSeekBar.setVisibility(View.VISIBLE);
            // Intensity is taken as 0..1, matching the 0..100 progress.
            mDiscreteSeekBar.setMin(0);
            mDiscreteSeekBar.setMax(100);
            mDiscreteSeekBar.setProgress((int) (item.getIntensity() * 100));
        }
    }

    /**
     * Used after a drag changes a value; the icon choice is the same as beautyAdapter's bindItem,
     * so a value moved back to the standard value shows the "off" icon again.
     */
    public final void bindBeautyIcon(BaseViewHolder holder, BeautyItem item) {
        double current = beautyParamSource.getParamValue(item.getKey());
        //默认值
        double defaultValue = paramRanges.get(item.getKey()).getStandardValue();
        if (holder == null) {
            return;
        }
        if (DecimalUtils.doubleEquals(current, defaultValue)) {
            holder.setImageRes(R.id.ivImage, item.getOffIcon());
        } else {
            holder.setImageRes(R.id.ivImage, item.getOnIcon());
        }
    }
}
