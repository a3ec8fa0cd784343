/*
 * Base for dialogs built on a kongzue CustomDialog that can also serve as a presenter's view.
 * Wait-dialog, failure and lifecycle calls are forwarded to the hosting BaseActivity. Subclasses
 * supply a layout id and initView. When the dialog is shown, ButterKnife binds the inflated layout
 * to the subclass fields and then initView runs.
 */
package app.ui.base;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.elvivan.tici.base.BaseActivity;
import com.kongzue.dialog.v3.CustomDialog;

import com.trello.rxlifecycle3.LifecycleTransformer;
import app.base.view.BasePresenter;

public abstract class BaseDialog2<P extends BasePresenter> {
    public Context context;
    public CustomDialog dialog;
    public P presenter;

    public BaseDialog2(Context context) {
        this.context = context;
        // createPresenter runs inside this constructor, before subclass field initializers, so an
        // override must not rely on subclass fields. The default returns null.
        presenter = createPresenter();
    }


    public void show() {
        showAligned(CustomDialog.ALIGN.DEFAULT);
    }


    public void showAligned(CustomDialog.ALIGN align) {
        // context must be an AppCompatActivity, or the cast throws ClassCastException. The
        // returned dialog is kept in the field so that dismissDialog can close it.
        dialog = CustomDialog.show((AppCompatActivity) context, getLayoutId(), (dialog, customDialogView) -> {
            // Binding happens in the creation callback, once the custom view exists, so bound
            // fields are ready before initView uses them.
            ButterKnife.bind(BaseDialog2.this, customDialogView);
            initView(customDialogView);
        }).setAlign(align);
    }

    public void dismissDialog2() {
        // These forwarding methods need context to be a BaseActivity. This one calls the
        // activity's own dismissDialog2, which is separate from dismissDialog below.
        BaseActivity activity = (BaseActivity) context;
        activity.dismissDialog2();
    }

    public void dismissDialog() {
        // Needs a prior show call; until then dialog is null and this throws NullPointerException.
        dialog.doDismiss();
    }

    public void onFailed(String msg) {
        BaseActivity activity = (BaseActivity) context;
        activity.onFailed(msg);
    }

    public void showWaitDialog(String msg) {
        BaseActivity activity = (BaseActivity) context;
        activity.showWaitDialog(msg);
    }


    public <T> LifecycleTransformer<T> getLifecycleProvider() {
        BaseActivity activity = (BaseActivity) context;
        return activity.getLifecycleProvider();
    }

    public P createPresenter(){
        return null;
    };

    public abstract void initView(View v);

    public void showFullScreen() {
        // Uses the same binding as showAligned, but the dialog is aligned to the bottom and full
        // screen.
        dialog = CustomDialog.show((AppCompatActivity) context, getLayoutId(), (dialog, customDialogView) -> {
            ButterKnife.bind(BaseDialog2.this, customDialogView);
            initView(customDialogView);
        }).setAlign(CustomDialog.ALIGN.BOTTOM).setFullScreen(true);
    }

    public abstract int getLayoutId();
}
