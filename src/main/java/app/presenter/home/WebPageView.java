package app.presenter.home;

import app.base.view.BaseView;

/**
 * View contract of the web page screen (WebViewActivity); adds nothing to BaseView.
 */
public interface WebPageView extends BaseView {}
