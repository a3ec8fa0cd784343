/*
 * Fills a CSUserInfoRecordActivity's injected members from two Dagger providers. The
 * UserInfoRecordPresenter goes to the shared base-activity injector, and the
 * CSUserInfoRecordAdapter is assigned directly to the activity. Both providers are fixed at
 * construction, so one injector instance can be reused across activities.
 */
package IxmeTor;

import dagger.MembersInjector;

import imageupload.UserInfoRecordPresenter;

import com.elvivan.implement_module_servicecenter.mine.activity.CSUserInfoRecordActivity;
import com.elvivan.implement_module_servicecenter.mine.adapter.CSUserInfoRecordAdapter;

import baseactivity.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@dagger.internal.QualifierMetadata
public final class CSUserInfoRecordActivityMembersInjector implements MembersInjector<CSUserInfoRecordActivity> {
  /**
   * Its value is handed to BaseActivityMembersInjector.injectPresenter and is not stored in a
   * field by this class.
   */
  public final Provider<UserInfoRecordPresenter> presenterProvider;

  public final Provider<CSUserInfoRecordAdapter> adapterProvider;

  public CSUserInfoRecordActivityMembersInjector(
      Provider<UserInfoRecordPresenter> presenterProvider,
      Provider<CSUserInfoRecordAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Factory equivalent to the constructor, with the result typed as the MembersInjector interface.
   */
  public static MembersInjector<CSUserInfoRecordActivity> create(
      Provider<UserInfoRecordPresenter> presenterProvider,
      Provider<CSUserInfoRecordAdapter> adapterProvider) {
    return new CSUserInfoRecordActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CSUserInfoRecordActivity instance) {
    // Sets the presenter through BaseActivityMembersInjector before the adapter. Each call asks
    // both providers again with get().
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMCSUserInfoRecordAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. The plain assignment requires
   * the field to be public, because the activity is in another package.
   */
  @dagger.internal.InjectedFieldSignature("com.elvivan.implement_module_servicecenter.mine.activity.CSUserInfoRecordActivity.mCSUserInfoRecordAdapter")
  public static void injectMCSUserInfoRecordAdapter(CSUserInfoRecordActivity instance,
      CSUserInfoRecordAdapter mCSUserInfoRecordAdapter) {
    instance.mCSUserInfoRecordAdapter = mCSUserInfoRecordAdapter;
  }
}
