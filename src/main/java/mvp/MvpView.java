package mvp;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * The view side of the MVP pair: the screen (activity, fragment, popup) a presenter reports to.
 * BaseMvpActivity/BaseMvpFragment implement it; presenters bind their requests to
 * {@link #bindLifecycleOwner()} so they end with the screen.
 */
public interface MvpView {

    LifecycleOwner bindLifecycleOwner();

    Activity getMyActivity();

    Context getMyContext();

    void showLoading(String msg);

    void showLoading(String msg, boolean cancelable);

    void hideLoading();

    void showFailed(String message);

    void showSuccess(String message);
}
