package app.base.view;

import g.l0.a.b;

/**
 * Contract every screen offers presenters: dialogs, failure reporting and a lifecycle transformer
 * for Rx chains.
 */
public interface BaseView {

    void showWaitDialog(String text);

    void onFailed(String msg);

    <T> b<T> getLifecycleProvider();

    void dismissDialog2();
}
