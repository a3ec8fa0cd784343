/*
 * Drives a four-tab beauty panel (skin, shape, makeup, filter) in which all four lists share one
 * RecyclerView and one DiscreteSeekBar that edits the selected item of the visible tab. bindData
 * must run before any tab is shown, because it supplies the lists and per-key ranges from
 * BeautyDataManager and MakeupSelection. Item clicks, slider moves and resets then write values
 * back through those same two objects. The skin and shape lists reuse a single adapter with
 * separate selected positions, while makeup and filter selection live in MakeupSelection and
 * BeautyDataManager, where -1 means nothing is selected.
 */
package com.elvivan.galvafen.faceunity.control;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.galvafen.R;
import com.elvivan.galvafen.bean.MyTabEntity;
import com.elvivan.galvafen.faceunity.base.BaseListAdapter;
import com.elvivan.galvafen.faceunity.base.BaseViewHolder;
import com.elvivan.galvafen.faceunity.entity.FaceBeautyBean;
import com.elvivan.galvafen.faceunity.entity.FaceBeautyFilterBean;
import com.elvivan.galvafen.faceunity.entity.MakeupCombinationBean;
import com.elvivan.galvafen.faceunity.entity.ModelAttributeData;
import com.elvivan.galvafen.faceunity.seekbar.DiscreteSeekBar;
import com.elvivan.tici.faceunity.widget.TouchStateImageView;
import com.elvivan.module.widget.dialog.SmartMsgXPopup;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapter.ItemViewDelegate;
import app.display.FloatUtils;
import app.popup.animation.XPopupUtilsKt;
import app.sample.BeautySwitchConfig;
import defaults.FilterDefaults;
import defaults.MakeupDefaults;

import me.charity.core.frame.tablayout.CommonTabLayout;

import beauty.BeautyDataManager;
import beauty.MakeupSelection;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * 美颜美型美妆滤镜的控制面板view
 */
public class BeautyMakeupControlView extends BaseControlView {

    /**
     * Null until bindData runs. Every adapter callback and seek-bar handler dereferences it, so no
     * tab may be shown earlier.
     */
    public BeautyDataManager beautyDataManager;
    public MakeupSelection makeupSelection;
    /**
     * Maps each bean key to its range data. getStandV is the neutral value that decides the icon
     * and the seek-bar layout, getMaxRange scales the slider, and getDefaultV is what
     * refreshBeautyList restores.
     */
    public HashMap<String, ModelAttributeData> attributeMap;
    public ArrayList<FaceBeautyBean> skinBeans;
    public ArrayList<FaceBeautyBean> shapeBeans;
    public ArrayList<FaceBeautyFilterBean> filterBeans;
    public ArrayList<MakeupCombinationBean> makeupBeans;
    public BaseListAdapter<FaceBeautyFilterBean> filterAdapter;
    /**
     * Serves both the skin and the shape tab. showTabContent swaps its data between skinBeans and
     * shapeBeans, so the current tab decides which list its positions refer to.
     */
    public BaseListAdapter<FaceBeautyBean> shapeAdapter;
    public BaseListAdapter<MakeupCombinationBean> makeupAdapter;
    public SmartMsgXPopup skinResetDialog;
    public SmartMsgXPopup shapeResetDialog;
    public SmartMsgXPopup resetAllDialog;
    /**
     * Selected rows in skinBeans and shapeBeans. They are kept separately because both lists go
     * through shapeAdapter, and each must stay a valid index into its own list.
     */
    public int skinPosition = 0;
    public int shapePosition = 0;
    public boolean beautyEnabled = true;
    /**
     * Records whether beauty was on when a compare press began, so releasing the press turns it
     * back on only if it had been on.
     */
    private boolean compareRestoresBeauty = false;
    public DiscreteSeekBar seekBar;
    public TouchStateImageView compareImage;
    public View beautySwitchView;
    public View resetAllView;
    public View recoverDataView;
    public View closeView;
    public RecyclerView recyclerView;
    public CommonTabLayout tabLayout;

    /**
     * Indices match the order of the four labels added in initTabs and the values returned by
     * tabLayout.getCurrentTab().
     */
    public final int TAB_SKIN = 0;
    public final int TAB_SHAPE = 1;
    public final int TAB_MAKEUP = 2;
    public final int TAB_FILTER = 3;

    public BeautyMakeupControlView(@NonNull Context context) {
        this(context, null);
    }

    public BeautyMakeupControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain here, so every construction path inflates and wires the
     * view exactly once.
     */
    public BeautyMakeupControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Inflating with this as the root attaches the layout directly to this view. The
        // findViewById calls below depend on that.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_beauty_makeup_control, this);
        tabLayout = root.findViewById(R.id.mTabLayout);
        recyclerView = root.findViewById(R.id.mRecyclerView);
        seekBar = root.findViewById(R.id.seek_bar);
        compareImage = root.findViewById(R.id.iv_compare);
        beautySwitchView = root.findViewById(R.id.iv_beauty_switch);
        resetAllView = root.findViewById(R.id.ivResetAll);
        recoverDataView = root.findViewById(R.id.ivRecoverData);
        closeView = root.findViewById(R.id.ivClose);

        // Adapters come first because the listeners and tab setup refer to them. Their data stays
        // empty until bindData fills it.
        initAdapters();
        initListeners();
        initTabs();
    }

    public final void initAdapters() {
        initRecyclerView(recyclerView);
        filterAdapter = new BaseListAdapter<>(new ArrayList<>(), new ItemViewDelegate<FaceBeautyFilterBean>() {
            @Override
            public void convert(int viewType, BaseViewHolder holder, FaceBeautyFilterBean item, int position) {
                holder.setText(R.id.tvName, item.getDesRes());
                holder.setImageResource(R.id.ivImage, item.getImageRes());
                // Selection state is read from beautyDataManager at bind time, so a filter
                // position of -1 leaves every row unselected.
                holder.itemView.setSelected(beautyDataManager.getFilterPosition() == position);
            }

            @Override
            public void onItemClick(View view, FaceBeautyFilterBean filterBean, int position) {
                // Clicking the selected filter again does nothing. Otherwise the old and new rows
                // are redrawn, the position is stored, and the filter is applied with the
                // intensity saved on that bean, so each filter keeps its own strength.
                if (beautyDataManager.getFilterPosition() != position) {
                    updateSelection(filterAdapter, beautyDataManager.getFilterPosition(), position);
                    beautyDataManager.setFilterPosition(position);
                    beautyDataManager.applyFilter(filterBean.getKey(), filterBean.getIntensity(), filterBean.getDesRes());
                    // Filter intensity runs from 0 to 1 with a neutral value of 0, which selects
                    // the 0..100 layout. An intensity of 0.4 shows as 40.
                    setSeekBarProgress(filterBean.getIntensity(), 0.0, 1.0);
                }
            }
        }, R.layout.item_face_filter);

        shapeAdapter = new BaseListAdapter<>(new ArrayList<>(), new ItemViewDelegate<FaceBeautyBean>() {
            @Override
            public void convert(int viewType, BaseViewHolder holder, FaceBeautyBean bean, int position) {
                holder.setText(R.id.tvName, bean.getDesRes());
                double value = beautyDataManager.getValue(bean.getKey());
                // The icon shows the closed image when the value equals the neutral value and the
                // open image otherwise. For example, a key at 0 with standV 0 shows getCloseRes.
                double defaultValue = attributeMap.get(bean.getKey()).getStandV();
                if (FloatUtils.isEqual(value, defaultValue)) {
                    holder.setImageResource(R.id.ivImage, bean.getCloseRes());
                } else {
                    holder.setImageResource(R.id.ivImage, bean.getOpenRes());
                }
                boolean selected;
                int selectPosition;
                // Because one adapter serves both tabs, the highlighted row is skinPosition on the
                // skin tab and shapePosition on any other tab.
                if (tabLayout.getCurrentTab() == TAB_SKIN) {
                    selectPosition = skinPosition;
                    selected = true;
                } else {
                    selected = false;
                    selectPosition = shapePosition;
                }
                holder.itemView.setSelected(selected ? selectPosition == position : selectPosition == position);
            }

            @Override
            public void onItemClick(View view, FaceBeautyBean faceBeautyBean, int position) {
                boolean shape;
                // This flag is true on the skin tab, and it picks which stored position the click
                // is compared with and updates.
                if (tabLayout.getCurrentTab() == TAB_SKIN) {
                    shape = true;
                } else {
                    shape = false;
                }
                if (shape && position != skinPosition || !shape && position != shapePosition) {
                    if (shape) {
                        updateSelection(shapeAdapter, skinPosition, position);
                        skinPosition = position;
                    } else {
                        updateSelection(shapeAdapter, shapePosition, position);
                        shapePosition = position;
                    }
                    double value = beautyDataManager.getValue(faceBeautyBean.getKey());
                    double standV = attributeMap.get(faceBeautyBean.getKey()).getStandV();
                    double maxRange = attributeMap.get(faceBeautyBean.getKey()).getMaxRange();
                    // The slider is reloaded with the newly selected key's current value and
                    // range, so dragging afterwards edits that key.
                    setSeekBarProgress(value, standV, maxRange);
                }
            }
        }, R.layout.item_face_beauty_shape);

        makeupAdapter = new BaseListAdapter<>(new ArrayList<>(), new ItemViewDelegate<MakeupCombinationBean>() {
            @Override
            public void convert(int viewType, BaseViewHolder holder, MakeupCombinationBean item, int position) {
                holder.setText(R.id.tvName, item.getDesRes());
                holder.setImageResource(R.id.ivImage, item.getImageRes());
                holder.itemView.setSelected(position == makeupSelection.getPosition());
            }

            @Override
            public void onItemClick(View view, MakeupCombinationBean item, int position) {
                // A -1 position is ignored. Clicking the selected row again is also ignored.
                if (position != -1 && position != makeupSelection.getPosition()) {
                    updateSelection(makeupAdapter, makeupSelection.getPosition(), position);
                    makeupSelection.setPosition(position);
                    // While beauty is off the selection is still recorded, but no makeup is
                    // applied; setBeautyEnabled(true) applies it later from makeupBeans.
                    if (beautyEnabled) {
                        makeupSelection.setMakeup(item);
                    }
                    updateMakeupSeekBar(item);
                }
            }
        }, R.layout.item_face_filter);

        // The makeup adapter is attached only until bindData switches the list to the skin tab.
        recyclerView.setAdapter(makeupAdapter);
    }

    /**
     * Writes getDefaultV for every key in beans, then points the slider at the item at position.
     * That position must be a valid index into beans.
     */
    public final void refreshBeautyList(ArrayList<FaceBeautyBean> beans, int position) {
        for (FaceBeautyBean item : beans) {
            // This restores getDefaultV, which can differ from getStandV. A restored key can
            // therefore still show its open icon.
            double defaultValue = attributeMap.get(item.getKey()).getDefaultV();
            beautyDataManager.setValue(item.getKey(), defaultValue);
        }
        FaceBeautyBean selectItem = beans.get(position);
        double value = beautyDataManager.getValue(selectItem.getKey());
        double standV = attributeMap.get(selectItem.getKey()).getStandV();
        double maxRange = attributeMap.get(selectItem.getKey()).getMaxRange();
        setSeekBarProgress(value, standV, maxRange);
        // shapeAdapter is refreshed whichever list it currently holds, so rows visible on the
        // other tab get their icons redrawn too.
        shapeAdapter.notifyDataSetChanged();
    }

    /**
     * Four labels are added in the same order as the TAB_ constants. Any reordering here must be
     * matched by those constants.
     */
    public final void initTabs() {
        ArrayList<CustomTabEntity> skinE = new ArrayList<>();
        skinE.add(new MyTabEntity("美肤"));
        skinE.add(new MyTabEntity("美型"));
        skinE.add(new MyTabEntity("美妆"));
        skinE.add(new MyTabEntity("滤镜"));
        tabLayout.setTabData(skinE);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initListeners() {
        initTabListener();
        initSeekBarListener();
        initButtonListeners();
        initTouchListeners();
    }

    public final void initTabListener() {
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showTabContent(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    public final void showTabContent(int position) {
        // Any unknown tab index falls back to the skin tab. skinBeans, shapeBeans and the
        // positions must already be set by bindData, or get() fails.
        switch (position) {
            case TAB_SKIN:
            default:
                seekBar.setVisibility(VISIBLE);
                shapeAdapter.setData(skinBeans);
                recyclerView.setAdapter(shapeAdapter);
                FaceBeautyBean skinBean = skinBeans.get(skinPosition);
                setSeekBarProgress(beautyDataManager.getValue(skinBean.getKey()), attributeMap.get(skinBean.getKey()).getStandV(), attributeMap.get(skinBean.getKey()).getMaxRange());
                break;

            case TAB_SHAPE:
                seekBar.setVisibility(VISIBLE);
                shapeAdapter.setData(shapeBeans);
                recyclerView.setAdapter(shapeAdapter);
                FaceBeautyBean shapeBean = shapeBeans.get(shapePosition);
                setSeekBarProgress(beautyDataManager.getValue(shapeBean.getKey()), attributeMap.get(shapeBean.getKey()).getStandV(), attributeMap.get(shapeBean.getKey()).getMaxRange());
                break;
            case TAB_MAKEUP:
                int makeupPosition = makeupSelection.getPosition();
                recyclerView.setAdapter(makeupAdapter);
                if (makeupPosition != -1) {
                    seekBar.setVisibility(VISIBLE);
                    // Scrolls the selected makeup into view and sizes the slider from its bundle.
                    // When nothing is selected the bar is hidden with GONE instead.
                    recyclerView.scrollToPosition(makeupPosition);
                    MakeupCombinationBean item = makeupAdapter.getData(makeupPosition);
                    updateMakeupSeekBar(item);
                } else {
                    seekBar.setVisibility(GONE);
                }
                break;
            case TAB_FILTER:
                int filterPosition = beautyDataManager.getFilterPosition();
                recyclerView.setAdapter(filterAdapter);
                if (filterPosition != -1) {
                    seekBar.setVisibility(VISIBLE);
                    recyclerView.scrollToPosition(filterPosition);
                    // Filter intensity is stored per bean in filterBeans. Coming back to this tab
                    // therefore shows the intensity the filter had when it was last adjusted.
                    FaceBeautyFilterBean item = filterBeans.get(filterPosition);
                    setSeekBarProgress(item.getIntensity(), 0.0, 1.0);

                } else {
                    seekBar.setVisibility(GONE);
                }
                break;
        }
    }

    public final void initSeekBarListener() {

        seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Calls made from code, such as setSeekBarProgress, are ignored here, so loading a
                // value never writes it back.
                if (!fromUser) {
                    return;
                }

                // This maps the slider back to 0..1 from its minimum. On the centered -50..50
                // layout, progress 0 gives (0 - -50)/100 = 0.5; on the 0..100 layout, progress 30
                // gives 0.3.
                double valueDiv100 = 1.0 * (value - seekBar.getMin()) / 100;

                if (tabLayout.getCurrentTab() == TAB_SKIN) {
                    FaceBeautyBean skinBean = skinBeans.get(skinPosition);
                    double maxRange = attributeMap.get(skinBean.getKey()).getMaxRange();
                    // Multiplying by maxRange undoes the division in setSeekBarProgress. For
                    // example, with maxRange 6 and progress 50 on 0..100, the key is set to 0.5 *
                    // 6 = 3.0.
                    valueDiv100 = valueDiv100 * maxRange;
                    if (!FloatUtils.isEqual(valueDiv100, beautyDataManager.getValue(skinBean.getKey()))) {
                        beautyDataManager.setValue(skinBean.getKey(), valueDiv100);
                        // Only the changed row's icon is redrawn, through its holder.
                        // bindShapeItem skips the redraw when the adapter returns no holder.
                        bindShapeItem((BaseViewHolder) shapeAdapter.getViewHolder(skinPosition), skinBean);
                    }
                } else if (tabLayout.getCurrentTab() == TAB_SHAPE) {
                    FaceBeautyBean shapeBean = shapeBeans.get(shapePosition);
                    double maxRange = attributeMap.get(shapeBean.getKey()).getMaxRange();
                    valueDiv100 = valueDiv100 * maxRange;
                    if (!FloatUtils.isEqual(valueDiv100, beautyDataManager.getValue(shapeBean.getKey()))) {
                        beautyDataManager.setValue(shapeBean.getKey(), valueDiv100);
                        bindShapeItem((BaseViewHolder) shapeAdapter.getViewHolder(shapePosition), shapeBean);
                    }
                } else if (tabLayout.getCurrentTab() == TAB_MAKEUP) {
                    // Makeup intensity is the raw 0..1 fraction with no range scaling. It is
                    // stored on the bean and also passed to MakeupSelection.
                    if (makeupSelection.getPosition() != -1) {
                        MakeupCombinationBean item = makeupAdapter.getData(makeupSelection.getPosition());
                        if (!FloatUtils.isEqual(valueDiv100, item.getIntensity())) {
                            item.setIntensity(valueDiv100);
                            makeupSelection.setIntensity(valueDiv100);
                        }
                    }
                } else if (tabLayout.getCurrentTab() == TAB_FILTER) {
                    if (beautyDataManager.getFilterPosition() != -1) {
                        FaceBeautyFilterBean item = filterBeans.get(beautyDataManager.getFilterPosition());
                        // The intensity is written only when it differs, which avoids reapplying
                        // the filter for a progress step that leaves the value unchanged.
                        if (!FloatUtils.isEqual(item.getIntensity(), valueDiv100)) {
                            item.setIntensity(valueDiv100);
                            beautyDataManager.setFilterIntensity(valueDiv100);
                        }
                    }
                }
            }
        });
    }

    /**
     * Converts a value to slider progress as a percentage of maxRange. The cast to int truncates,
     * so 0.333 out of 1.0 becomes 33.
     */
    public final void setSeekBarProgress(double value, double standV, double maxRange) {

        // 标准值为0.5时进度条以中点为零，范围-50~50
        if (standV == 0.5) {
            seekBar.setMin(-50);
            seekBar.setMax(50);
            // Example: value 0.5 with maxRange 1.0 gives 0.5 * 100 / 1.0 - 50 = 0, the centre
            // point. Value 1.0 gives 50, the right end.
            seekBar.setProgress((int) (value * 100 / maxRange - 50));
        } else {
            seekBar.setMin(0);
            seekBar.setMax(100);
            // Example: value 3.0 with maxRange 6 gives 50, the midpoint of 0..100.
            seekBar.setProgress((int) (value * 100 / maxRange));
        }

        // Every call here makes the bar visible again, undoing an earlier GONE or INVISIBLE.
        seekBar.setVisibility(VISIBLE);
    }

    public final void initButtonListeners() {
        recoverDataView.setOnClickListener(v -> onResetClick(v));
        resetAllView.setOnClickListener(v -> {
            showResetAllDialog(v);
        });
    }

    private void onResetClick(View v) {
        // The skin and shape tabs go through a confirmation dialog that is created on first use
        // and then reused. The makeup and filter tabs reset at once, with no dialog.
        switch (tabLayout.getCurrentTab()) {
            case TAB_SHAPE:
                if (shapeResetDialog == null) {
                    shapeResetDialog = new SmartMsgXPopup(getContext(), "温馨提示", "取消", "确定", "是否将美型参数恢复到默认值");
                    shapeResetDialog.setListener(new ShapeResetListener(this));
                }
                XPopupUtilsKt.showDefaultPopup(getContext(), shapeResetDialog);
                break;
            // Any unknown tab index resets the skin parameters, just as showTabContent falls back
            // to the skin tab.
            case TAB_SKIN:
            default:
                if (skinResetDialog == null) {
                    skinResetDialog = new SmartMsgXPopup(getContext(), "温馨提示", "取消", "确定", "是否将美肤参数恢复到默认值");
                    skinResetDialog.setListener(new SkinResetListener(this));
                }
                XPopupUtilsKt.showDefaultPopup(getContext(), skinResetDialog);
                break;
            case TAB_MAKEUP:
                resetMakeup(false);
                break;
            case TAB_FILTER:
                // On the filter tab, resetSkin is called with false. That deselects the filter and
                // applies the default one.
                resetSkin(false);
                break;
        }
    }

    /**
     * 重置滤镜
     */
    public final void resetSkin(boolean isReset) {
        // With true, every filter's stored intensity is set to 0.2, and the first filter is
        // selected and applied. filterBeans must not be empty here.
        if (isReset) {
            for (FaceBeautyFilterBean item : filterBeans) {
                item.setIntensity(0.2);
            }
            updateSelection(filterAdapter, beautyDataManager.getFilterPosition(), 0);
            beautyDataManager.setFilterPosition(0);
            FaceBeautyFilterBean mFaceBeautyFilterBean = filterBeans.get(0);
            beautyDataManager.applyFilter(mFaceBeautyFilterBean.getKey(), mFaceBeautyFilterBean.getIntensity(), mFaceBeautyFilterBean.getDesRes());
        } else {
            // With false, nothing stays selected (-1) and FilterDefaults' filter is applied. The
            // bar is hidden with INVISIBLE, which keeps its space in the layout.
            updateSelection(filterAdapter, beautyDataManager.getFilterPosition(), -1);
            beautyDataManager.setFilterPosition(-1);
            FaceBeautyFilterBean mFaceBeautyFilterBean = FilterDefaults.getDefault();
            beautyDataManager.applyFilter(mFaceBeautyFilterBean.getKey(), mFaceBeautyFilterBean.getIntensity(), mFaceBeautyFilterBean.getDesRes());
            seekBar.setVisibility(INVISIBLE);
        }
    }

    /**
     * 重置美妆参数
     */
    public final void resetMakeup(boolean isReset) {
        // With true, every makeup combination's intensity and filter intensity are first set to
        // 0.8. Either way, the makeup is then deselected and the default makeup is applied.
        if (isReset) {
            for (MakeupCombinationBean item : makeupBeans) {
                item.setFilterIntensity(0.8);
                item.setIntensity(0.8);
            }
        }
        updateSelection(makeupAdapter, makeupSelection.getPosition(), -1);
        makeupSelection.setPosition(-1);
        MakeupCombinationBean makeupBean = MakeupDefaults.getDefault();
        makeupSelection.setMakeup(makeupBean);
        // Slider visibility follows the default bean: the slider is hidden when it has no bundle
        // path and set to its intensity otherwise.
        updateMakeupSeekBar(makeupBean);
    }

    /**
     * The reset-all dialog is created once and reused. Its choices are handled by
     * ResetAllListener.
     */
    private void showResetAllDialog(View v) {
        if (resetAllDialog == null) {
            resetAllDialog = new SmartMsgXPopup(getContext(), "温馨提示", "取消", "确定", "是否将所有参数恢复到默认值?");
            resetAllDialog.setListener(new ResetAllListener(this));
        }
        XPopupUtilsKt.showDefaultPopup(getContext(), resetAllDialog);
    }

    public final void initTouchListeners() {

        compareImage.setOnTouchStateListener((v, event) -> onCompareTouch(v, event));
        beautySwitchView.setOnClickListener(v -> onBeautySwitchClick(v));
    }

    /**
     * Pressing turns beauty off to show the unprocessed image, and releasing or cancelling
     * restores it. Returning true consumes the gesture so that the UP and CANCEL events still
     * arrive.
     */
    private boolean onCompareTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setAlpha(0.7f);
                compareRestoresBeauty = beautyEnabled;
                setBeautyEnabled(false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.setAlpha(1.0f);
                if (compareRestoresBeauty) {
                    setBeautyEnabled(true);
                }
                break;
            default:
                break;
        }

        return true;
    }

    private void onBeautySwitchClick(View v) {
        // The switch is selected while beauty is off, since setBeautyEnabled stores the inverse.
        // Clicking a selected switch therefore turns beauty on, and clicking an unselected one
        // turns it off.
        setBeautyEnabled(beautySwitchView.isSelected());
    }

    /**
     * Keeps four places in step: this view's flag, BeautyDataManager, the switch's selected state,
     * and the shared BeautySwitchConfig.
     */
    public final void setBeautyEnabled(boolean enable) {
        beautyEnabled = enable;
        beautyDataManager.setEnabled(beautyEnabled);
        beautySwitchView.setSelected(!beautyEnabled);
        BeautySwitchConfig.INSTANCE.setSwitchEnabled(beautyEnabled);

        // When beauty is on and a makeup is selected, that entry from makeupBeans is reapplied. In
        // every other case the default makeup is applied, so turning beauty off also clears
        // makeup.
        if (beautyEnabled && makeupSelection.getPosition() != -1) {
            makeupSelection.setMakeup(makeupBeans.get(makeupSelection.getPosition()));
        } else {
            makeupSelection.setMakeup(MakeupDefaults.getDefault());
        }
    }

    public final void refreshSkinList() {
        refreshBeautyList(skinBeans, skinPosition);
    }

    public final void refreshShapeList() {
        refreshBeautyList(shapeBeans, shapePosition);
    }

    public final void updateMakeupSeekBar(MakeupCombinationBean item) {
        // A bean with a null bundle path has nothing to adjust, so the bar is hidden. Otherwise
        // intensity 0.8 shows as progress 80 on 0..100.
        if (item.getBundlePath() == null) {
            seekBar.setVisibility(INVISIBLE);
        } else {
            seekBar.setVisibility(VISIBLE);
            seekBar.setMin(0);
            seekBar.setMax(100);
            seekBar.setProgress((int) (item.getIntensity() * 100));
        }
    }

    /**
     * Redraws just the icon of one row, using the same neutral-value test as the adapter's
     * convert.
     */
    public final void bindShapeItem(@Nullable BaseViewHolder holder, @NonNull FaceBeautyBean bean) {
        double value = beautyDataManager.getValue(bean.getKey());
        double defaultValue = attributeMap.get(bean.getKey()).getStandV();
        if (holder == null) {
            return;
        }
        if (FloatUtils.isEqual(value, defaultValue)) {
            holder.setImageResource(R.id.ivImage, bean.getCloseRes());
        } else {
            holder.setImageResource(R.id.ivImage, bean.getOpenRes());
        }
    }

    /**
     * 设置美肤、美型等原始数据
     */
    public void bindData(BeautyDataManager dataManager, MakeupSelection selection) {

        beautyDataManager = dataManager;
        attributeMap = dataManager.getAttributeMap();
        skinBeans = dataManager.getSkinBeans();
        shapeBeans = dataManager.getShapeBeans();
        filterBeans = dataManager.getFilterBeans();
        // Adapters receive the manager's lists directly, so later intensity edits on these beans
        // are what the tabs display.
        filterAdapter.setData(filterBeans);

        makeupSelection = selection;

        makeupBeans = makeupSelection.getShapeBeans();
        makeupAdapter.setData(makeupBeans);

        // Finishes by loading the skin tab, which attaches shapeAdapter and sizes the slider for
        // skinBeans[skinPosition].
        showTabContent(TAB_SKIN);
    }

    public View getIvClose() {
        return closeView;
    }


    /**
     * Holds the view so that a dialog callback can run the full reset.
     */
    private static class ResetAllListener implements SmartMsgXPopup.SmartMsgListener {

        private BeautyMakeupControlView controlView;

        public ResetAllListener(BeautyMakeupControlView controlView) {
            this.controlView = controlView;
        }

        @Override
        public void onCancel() {
            // In the cancel callback, skin and shape values return to their defaults, makeup and
            // filter intensities are reset with true, and then showTabContent reloads the current
            // tab. That last step is needed because each reset step left the adapter and slider
            // showing its own state.
            controlView.refreshSkinList();
            controlView.refreshShapeList();
            controlView.resetMakeup(true);
            controlView.resetSkin(true);
            controlView.showTabContent(controlView.tabLayout.getCurrentTab());
            controlView.resetAllDialog.dismiss();
        }

        @Override
        public void onConfirm() {
            // The confirm callback only closes the dialog and leaves every value as it is.
            controlView.resetAllDialog.dismiss();
        }
    }

    private static class ShapeResetListener implements SmartMsgXPopup.SmartMsgListener {

        private BeautyMakeupControlView controlView;

        public ShapeResetListener(BeautyMakeupControlView controlView) {
            this.controlView = controlView;
        }

        @Override
        public void onCancel() {
            // In the cancel callback, shape values return to getDefaultV and the slider is set to
            // shapeBeans[shapePosition].
            controlView.refreshShapeList();
            controlView.shapeResetDialog.dismiss();
        }

        @Override
        public void onConfirm() {
            // Confirming closes the dialog without changing any shape value.
            controlView.shapeResetDialog.dismiss();
        }
    }

    private static class SkinResetListener implements SmartMsgXPopup.SmartMsgListener {

        private BeautyMakeupControlView controlView;

        public SkinResetListener(BeautyMakeupControlView controlView) {
            this.controlView = controlView;
        }

        @Override
        public void onCancel() {
            // In the cancel callback, skin values return to getDefaultV and the slider is set to
            // skinBeans[skinPosition].
            controlView.refreshSkinList();
            controlView.skinResetDialog.dismiss();
        }

        @Override
        public void onConfirm() {
            // Confirming closes the dialog without changing any skin value.
            controlView.skinResetDialog.dismiss();
        }
    }
}
