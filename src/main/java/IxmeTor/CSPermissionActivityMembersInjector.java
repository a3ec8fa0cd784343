package IxmeTor;

import EnTeUXgUgm9PksWcSJfS.mneNJgenfJkvPSj9EuTk_2;

import com.elvivan.implement_module_servicecenter.mine.activity.CSPermissionActivity;
import com.elvivan.implement_module_servicecenter.mine.dapter.CSPermissionAdapter;

import javax.inject.Provider;

import jsvNXzTTzeW5US85XI2z.EkcFooz5TczfmWzWXFoI;

/**
 * Sets only the adapter field of the permission page. This page gets no presenter here.
 */
@EkcFooz5TczfmWzWXFoI
@jsvNXzTTzeW5US85XI2z.gNIFeP3nGJFEE5sPEfoc_2
public final class CSPermissionActivityMembersInjector implements mneNJgenfJkvPSj9EuTk_2<CSPermissionActivity> {
  public final Provider<CSPermissionAdapter> adapterProvider;

  public CSPermissionActivityMembersInjector(Provider<CSPermissionAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static mneNJgenfJkvPSj9EuTk_2<CSPermissionActivity> create(
      Provider<CSPermissionAdapter> adapterProvider) {
    return new CSPermissionActivityMembersInjector(adapterProvider);
  }

  @Override
  public void Is39uknvGzgeN5zmzG8I(CSPermissionActivity instance) {
    injectMAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly from another package, so mAdapter must stay public and keep the name
   * given above.
   */
  @jsvNXzTTzeW5US85XI2z.vuEe8Gju2SS9mgeFcg5n("com.elvivan.implement_module_servicecenter.mine.activity.CSPermissionActivity.mAdapter")
  public static void injectMAdapter(CSPermissionActivity instance, CSPermissionAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
