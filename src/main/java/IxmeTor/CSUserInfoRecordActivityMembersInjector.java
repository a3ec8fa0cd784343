package IxmeTor;

import EnTeUXgUgm9PksWcSJfS.mneNJgenfJkvPSj9EuTk_2;

import imageupload.UserInfoRecordPresenter;

import com.elvivan.implement_module_servicecenter.mine.activity.CSUserInfoRecordActivity;
import com.elvivan.implement_module_servicecenter.mine.adapter.CSUserInfoRecordAdapter;

import base.BaseView2;

import javax.inject.Provider;

import jsvNXzTTzeW5US85XI2z.EkcFooz5TczfmWzWXFoI;

/**
 * Fills the presenter and the adapter of the user info record page from the two providers.
 */
@EkcFooz5TczfmWzWXFoI
@jsvNXzTTzeW5US85XI2z.gNIFeP3nGJFEE5sPEfoc_2
public final class CSUserInfoRecordActivityMembersInjector implements mneNJgenfJkvPSj9EuTk_2<CSUserInfoRecordActivity> {
  public final Provider<UserInfoRecordPresenter> presenterProvider;

  public final Provider<CSUserInfoRecordAdapter> adapterProvider;

  public CSUserInfoRecordActivityMembersInjector(
      Provider<UserInfoRecordPresenter> presenterProvider,
      Provider<CSUserInfoRecordAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static mneNJgenfJkvPSj9EuTk_2<CSUserInfoRecordActivity> create(
      Provider<UserInfoRecordPresenter> presenterProvider,
      Provider<CSUserInfoRecordAdapter> adapterProvider) {
    return new CSUserInfoRecordActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void Is39uknvGzgeN5zmzG8I(CSUserInfoRecordActivity instance) {
    // Sets the presenter through BaseView2 before the adapter. Each call asks both providers again
    // with get().
    BaseView2.injectPresenter(instance, presenterProvider.get());
    injectMCSUserInfoRecordAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly from another package, so mCSUserInfoRecordAdapter must stay public
   * and match the name in the annotation.
   */
  @jsvNXzTTzeW5US85XI2z.vuEe8Gju2SS9mgeFcg5n("com.elvivan.implement_module_servicecenter.mine.activity.CSUserInfoRecordActivity.mCSUserInfoRecordAdapter")
  public static void injectMCSUserInfoRecordAdapter(CSUserInfoRecordActivity instance,
      CSUserInfoRecordAdapter mCSUserInfoRecordAdapter) {
    instance.mCSUserInfoRecordAdapter = mCSUserInfoRecordAdapter;
  }
}
