/*
 * Callbacks every MVP view supplies: a wait dialog, a failure message, and an RxLifecycle
 * transformer that presenters compose into their requests.
 */
package app.base.view;

import com.trello.rxlifecycle3.LifecycleTransformer;

public interface BaseView {

    void showWaitDialog(String text);

    void onFailed(String msg);

    <T> LifecycleTransformer<T> getLifecycleProvider();

    void dismissDialog2();
}
