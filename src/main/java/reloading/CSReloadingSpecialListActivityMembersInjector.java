/*
 * Fills the list adapter of CSReloadingSpecialListActivity. The Provider given to create is stored
 * and only consulted when injectMembers runs. That call passes the provided
 * CSReloadingSpecialListAdapter to the static injectListAdapter, which assigns it to the
 * activity's mReloadingSpecialListAdapter field directly, so the field has to stay accessible from
 * here.
 */
package reloading;

import com.elvivan.implement_module_servicecenter.tab.activity.CSReloadingSpecialListActivity;
import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingSpecialListAdapter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Sets the list adapter of the special-topic list page.
 */
@DaggerGenerated
@QualifierMetadata
public final class CSReloadingSpecialListActivityMembersInjector implements MembersInjector<CSReloadingSpecialListActivity> {
  /**
   * A provider is held instead of an adapter, so each injection makes its own get() call, and the
   * provider decides whether instances repeat.
   */
  public final Provider<CSReloadingSpecialListAdapter> mReloadingSpecialListAdapterProvider;

  public CSReloadingSpecialListActivityMembersInjector(Provider<CSReloadingSpecialListAdapter> mReloadingSpecialListAdapterProvider) {
    this.mReloadingSpecialListAdapterProvider = mReloadingSpecialListAdapterProvider;
  }

  public static MembersInjector<CSReloadingSpecialListActivity> create(Provider<CSReloadingSpecialListAdapter> mReloadingSpecialListAdapterProvider) {
    return new CSReloadingSpecialListActivityMembersInjector(mReloadingSpecialListAdapterProvider);
  }

  @Override
  public void injectMembers(CSReloadingSpecialListActivity instance) {
    injectListAdapter(instance, mReloadingSpecialListAdapterProvider.get());
  }

  /**
   * Static, so a caller with an adapter in hand can set the field without building this injector;
   * the annotation names the field it writes.
   */
  @InjectedFieldSignature("com.elvivan.implement_module_servicecenter.tab.activity.CSReloadingSpecialListActivity.mReloadingSpecialListAdapter")
  public static void injectListAdapter(CSReloadingSpecialListActivity instance, CSReloadingSpecialListAdapter mReloadingSpecialListAdapter) {
    instance.mReloadingSpecialListAdapter = mReloadingSpecialListAdapter;
  }
}
