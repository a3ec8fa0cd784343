/*
 * Fills a CSFilingInfoActivity's injected members from two Dagger providers. The
 * SceneInfoPresenter goes to the shared base-activity injector, and the CSFilingInfoAdapter is
 * written straight into the activity. The providers are kept from construction, so one injector
 * can serve many activity instances.
 */
package IxmeTor;

import dagger.MembersInjector;

import imageupload.SceneInfoPresenter;

import com.elvivan.implement_module_servicecenter.mine.activity.CSFilingInfoActivity;
import com.elvivan.implement_module_servicecenter.mine.adapter.CSFilingInfoAdapter;

import baseactivity.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@dagger.internal.QualifierMetadata
public final class CSFilingInfoActivityMembersInjector implements MembersInjector<CSFilingInfoActivity> {
  /**
   * Its value goes to BaseActivityMembersInjector.injectPresenter rather than into a field set by
   * this class.
   */
  public final Provider<SceneInfoPresenter> presenterProvider;

  public final Provider<CSFilingInfoAdapter> adapterProvider;

  public CSFilingInfoActivityMembersInjector(Provider<SceneInfoPresenter> presenterProvider,
      Provider<CSFilingInfoAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CSFilingInfoActivity> create(
      Provider<SceneInfoPresenter> presenterProvider,
      Provider<CSFilingInfoAdapter> adapterProvider) {
    return new CSFilingInfoActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CSFilingInfoActivity instance) {
    // Sets the presenter through BaseActivityMembersInjector first, then the adapter. Each call
    // asks both providers again with get().
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMCSFilingInfoAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so callers can set the field without an injector instance. The plain assignment only
   * compiles if the field is public, because the activity lives in another package.
   */
  @dagger.internal.InjectedFieldSignature("com.elvivan.implement_module_servicecenter.mine.activity.CSFilingInfoActivity.mCSFilingInfoAdapter")
  public static void injectMCSFilingInfoAdapter(CSFilingInfoActivity instance,
      CSFilingInfoAdapter mCSFilingInfoAdapter) {
    instance.mCSFilingInfoAdapter = mCSFilingInfoAdapter;
  }
}
