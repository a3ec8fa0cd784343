/*
 * Fills the adapter field of CSReloadingSpecialDetailsActivity. create wraps a Provider of
 * CSReloadingAdapter. Each injectMembers call asks that provider for an adapter and passes it to
 * the static injectReloadingAdapter, which writes it straight into the activity's
 * mCSReloadingAdapter field, so that field has to stay reachable from this package.
 */
package reloading;

import com.elvivan.implement_module_servicecenter.tab.activity.CSReloadingSpecialDetailsActivity;
import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingAdapter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Sets the scene list adapter of the special-topic detail page.
 */
@DaggerGenerated
@QualifierMetadata
public final class CSReloadingActivityMembersInjector implements MembersInjector<CSReloadingSpecialDetailsActivity> {
  public final Provider<CSReloadingAdapter> mCSReloadingAdapterProvider;

  public CSReloadingActivityMembersInjector(Provider<CSReloadingAdapter> mCSReloadingAdapterProvider) {
    this.mCSReloadingAdapterProvider = mCSReloadingAdapterProvider;
  }

  public static MembersInjector<CSReloadingSpecialDetailsActivity> create(Provider<CSReloadingAdapter> mCSReloadingAdapterProvider) {
    return new CSReloadingActivityMembersInjector(mCSReloadingAdapterProvider);
  }

  @Override
  public void injectMembers(CSReloadingSpecialDetailsActivity instance) {
    // The provider is asked on every injection, not once at construction, so whether two
    // activities share an adapter depends on what the provider hands out.
    injectReloadingAdapter(instance, mCSReloadingAdapterProvider.get());
  }

  /**
   * The annotation names the field this writes; being static, the setter also works for a caller
   * that already holds an adapter and has no Provider.
   */
  @InjectedFieldSignature("com.elvivan.implement_module_servicecenter.tab.activity.CSReloadingSpecialDetailsActivity.mCSReloadingAdapter")
  public static void injectReloadingAdapter(CSReloadingSpecialDetailsActivity instance, CSReloadingAdapter mCSReloadingAdapter) {
    instance.mCSReloadingAdapter = mCSReloadingAdapter;
  }
}
