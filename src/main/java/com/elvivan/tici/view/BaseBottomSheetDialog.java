/*
 * Base for bottom-sheet dialogs. The constructor inflates the subclass layout, binds it with
 * ButterKnife, gives the sheet a fixed peek height, stops it from being hidden by dragging, clears
 * its background and then creates the presenter. The remaining helpers forward to the hosting
 * BaseActivity, so the context passed in must be one.
 */
package com.elvivan.tici.view;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elvivan.tici.R;
import com.elvivan.tici.base.BaseActivity;

import app.base.view.BasePresenter;
import com.trello.rxlifecycle3.LifecycleTransformer;

public abstract class BaseBottomSheetDialog<P extends BasePresenter> extends BottomSheetDialog {
    protected Context context;
    protected P presenter;

    @DimenRes
    public abstract int getPeekHeightRes();

    public abstract int getLayoutId();

    private View contentView;

    public BaseBottomSheetDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // getLayoutId and getPeekHeightRes run inside the superclass constructor, before subclass
        // fields are initialised, so they must not depend on those fields.
        contentView = View.inflate(getContext(), getLayoutId(), null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        // After setContentView, the content's parent is the design_bottom_sheet container, which
        // carries the BottomSheetBehavior.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(((View) contentView.getParent()));
        bottomSheetBehavior.setPeekHeight(getContext().getResources().getDimensionPixelSize(getPeekHeightRes()));
        bottomSheetBehavior.setHideable(false);

        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(R.color.transparent);

        // The default createPresenter returns null, leaving presenter unset.
        this.presenter = createPresenter();
    }

    protected P createPresenter() {
        return null;
    }

    public void clearDimAmount() {
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        // A dim amount of 0 leaves the window behind the sheet undimmed.
        windowParams.dimAmount = 0f;
        getWindow().setAttributes(windowParams);
    }

    public <T> LifecycleTransformer<T> getLifecycleProvider() {
        return ((BaseActivity) context).getLifecycleProvider();
    }

    public void dismissDialog2() {
        ((BaseActivity) context).dismissDialog2();
    }

    public void onFailed(String message) {
        ((BaseActivity) context).onFailed(message);
    }

    public void showWaitDialog(String message) {
        ((BaseActivity) context).showWaitDialog(message);
    }
}
