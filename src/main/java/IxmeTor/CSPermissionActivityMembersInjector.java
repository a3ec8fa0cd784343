/*
 * Sets the single injected field of a CSPermissionActivity, its CSPermissionAdapter, from a Dagger
 * provider kept at construction. Unlike the presenter-based injectors, it passes nothing to a
 * base-activity injector.
 */
package IxmeTor;

import dagger.MembersInjector;

import com.elvivan.implement_module_servicecenter.mine.activity.CSPermissionActivity;
import com.elvivan.implement_module_servicecenter.mine.dapter.CSPermissionAdapter;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@dagger.internal.QualifierMetadata
public final class CSPermissionActivityMembersInjector implements MembersInjector<CSPermissionActivity> {
  public final Provider<CSPermissionAdapter> adapterProvider;

  public CSPermissionActivityMembersInjector(Provider<CSPermissionAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CSPermissionActivity> create(
      Provider<CSPermissionAdapter> adapterProvider) {
    return new CSPermissionActivityMembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(CSPermissionActivity instance) {
    // A fresh get() runs on every call, so whether two activities share one adapter depends on how
    // the provider is scoped.
    injectMAdapter(instance, adapterProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.elvivan.implement_module_servicecenter.mine.activity.CSPermissionActivity.mAdapter")
  public static void injectMAdapter(CSPermissionActivity instance, CSPermissionAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
