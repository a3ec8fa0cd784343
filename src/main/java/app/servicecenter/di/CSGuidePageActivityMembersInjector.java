/*
 * Dagger members injector for CSGuidePageActivity. injectMembers pulls one adapter from the
 * provider and hands it to the static setter, which generated code can also call directly.
 */
package app.servicecenter.di;

import dagger.MembersInjector;

import com.elvivan.implement_module_servicecenter.entrance.activity.CSGuidePageActivity;
import com.elvivan.implement_module_servicecenter.entrance.adapter.CSGuideIndicatorAdapter;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

/**
 * Injects the guide indicator adapter into {@link CSGuidePageActivity}.
 */
@DaggerGenerated
@QualifierMetadata
public final class CSGuidePageActivityMembersInjector implements MembersInjector<CSGuidePageActivity> {
  /**
   * Queried on every injectMembers call, so whether activities share an adapter depends on the
   * adapter binding's scope.
   */
  public final Provider<CSGuideIndicatorAdapter> mCSGuideIndicatorAdapterProvider;

  public CSGuidePageActivityMembersInjector(
      Provider<CSGuideIndicatorAdapter> mCSGuideIndicatorAdapterProvider) {
    this.mCSGuideIndicatorAdapterProvider = mCSGuideIndicatorAdapterProvider;
  }

  public static MembersInjector<CSGuidePageActivity> create(
      Provider<CSGuideIndicatorAdapter> mCSGuideIndicatorAdapterProvider) {
    return new CSGuidePageActivityMembersInjector(mCSGuideIndicatorAdapterProvider);
  }

  @Override
  public void injectMembers(CSGuidePageActivity instance) {
    injectMCSGuideIndicatorAdapter(instance, mCSGuideIndicatorAdapterProvider.get());
  }

  /**
   * The annotation records which field this method writes.
   */
  @InjectedFieldSignature("com.elvivan.implement_module_servicecenter.entrance.activity.CSGuidePageActivity.mCSGuideIndicatorAdapter")
  public static void injectMCSGuideIndicatorAdapter(CSGuidePageActivity instance,
      CSGuideIndicatorAdapter mCSGuideIndicatorAdapter) {
    // The activity lives in another package, so this field must stay public and non-final for the
    // assignment to compile.
    instance.mCSGuideIndicatorAdapter = mCSGuideIndicatorAdapter;
  }
}
