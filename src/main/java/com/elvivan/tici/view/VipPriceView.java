/*
 * Shows one VIP price option as a card: a struck-through original price, a bolded sale price,
 * keywords, a discount badge and a selection mark. Every constructor ends in the three-argument
 * one, which inflates the layout into this view and binds the widget fields. setData must come
 * after that and fills all widgets from the bean. The selection state is held by the selection
 * image rather than by this layout.
 */
package com.elvivan.tici.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.elvivan.tici.R;
import com.elvivan.tici.bean.VipPriceBean;

public class VipPriceView extends FrameLayout {
    @BindView(R.id.iv_selected)
    public ImageView ivSelected;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.tv_discount)
    public RotateTextView tvDiscount;
    @BindView(R.id.tv_new_price)
    public TextView tvNewPrice;
    @BindView(R.id.tv_old_price)
    public TextView tvOldPrice;
    /**
     * Starts as an empty bean, so getData returns a bean even before setData is called.
     */
    public VipPriceBean data = new VipPriceBean();

    public void hideSelected() {
        ivSelected.setVisibility(View.GONE);
    }

    public VipPriceBean getData() {
        return data;
    }

    public VipPriceView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The selection state is read from the selection image rather than from this FrameLayout's own
     * state.
     */
    @Override
    public boolean isSelected() {
        return ivSelected.isSelected();
    }

    public VipPriceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * data must not be null, because its getters are called straight away.
     */
    public void setData(VipPriceBean data) {
        this.data = data;
        // Reads the sp18 dimension in pixels and uses it as the size of the original-price text.
        int sp14 = getResources().getDimensionPixelSize(R.dimen.sp18);
        SpanUtils tvOldPriceUtils = SpanUtils.with(tvOldPrice);
        tvOldPriceUtils.append("\uffe5 ");
        tvOldPriceUtils.append(data.getOriginal_price());
        // SpanUtils applies bold, size and strikethrough to the last appended segment, so only the
        // original price gets them, not the currency sign.
        tvOldPriceUtils.setBold();
        tvOldPriceUtils.setFontSize(sp14);
        tvOldPriceUtils.setStrikethrough();
        tvOldPriceUtils.append(" " + data.getName());
        // create() builds the span and sets it as the text of tvOldPrice.
        tvOldPriceUtils.create();


        // Reads the sp26 dimension for the sale-price text, which is larger than the original
        // price.
        int sp24 = getResources().getDimensionPixelSize(R.dimen.sp26);
        SpanUtils utils = SpanUtils.with(tvNewPrice);
        utils.append("交个朋友: ");
        // The dark colour applies only to the label segment just appended.
        utils.setForegroundColor(Color.parseColor("#FF333333"));
        utils.append("\uffe5");
        utils.append(data.getSalesprice());
        utils.setBold();
        utils.setFontSize(sp24);
        utils.append(data.getName());
        utils.create();

        tvDesc.setText(data.getKeywords());
        // The formatted discount is followed by the 折 character; for example, "8.5" shows as
        // "8.5折".
        tvDiscount.setText(String.format("%s折", data.getFormatDiscount()));
    }

    @Override
    public void setSelected(boolean selected) {
        ivSelected.setSelected(selected);
    }

    public VipPriceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_vip_price, this);

        ButterKnife.bind(this, view);
    }
}
