/*
 * Holds an adapter provider and, on each injection, takes one adapter from it and writes it
 * straight into the fragment's field.
 */
package homefragment;

import com.elvivan.implement_module_servicecenter.home.CSHomeFragment;
import com.elvivan.implement_module_servicecenter.home.adapter.CSHomeFunctionMultiItemAdapter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Sets the function-menu adapter of the service-center home fragment.
 */
@DaggerGenerated
@QualifierMetadata
public final class CSHomeFragmentMembersInjector implements MembersInjector<CSHomeFragment> {
  public final Provider<CSHomeFunctionMultiItemAdapter> mCSHomeFunctionMultiItemAdapterProvider;

  public CSHomeFragmentMembersInjector(Provider<CSHomeFunctionMultiItemAdapter> mCSHomeFunctionMultiItemAdapterProvider) {
    this.mCSHomeFunctionMultiItemAdapterProvider = mCSHomeFunctionMultiItemAdapterProvider;
  }

  /**
   * Returns a new injector that wraps the given provider; create keeps no cache of its own.
   */
  public static MembersInjector<CSHomeFragment> create(Provider<CSHomeFunctionMultiItemAdapter> mCSHomeFunctionMultiItemAdapterProvider) {
    return new CSHomeFragmentMembersInjector(mCSHomeFunctionMultiItemAdapterProvider);
  }

  @Override
  public void injectMembers(CSHomeFragment instance) {
    // Calls the provider on every injection, so the provider's scope decides whether fragments
    // share one adapter.
    injectMAdapter(instance, mCSHomeFunctionMultiItemAdapterProvider.get());
  }

  /**
   * Static, so a component can set the field without an injector instance; the field it writes
   * must not be private.
   */
  @InjectedFieldSignature("com.elvivan.implement_module_servicecenter.home.CSHomeFragment.mCSHomeFunctionMultiItemAdapter")
  public static void injectMAdapter(CSHomeFragment instance, CSHomeFunctionMultiItemAdapter mCSHomeFunctionMultiItemAdapter) {
    instance.mCSHomeFunctionMultiItemAdapter = mCSHomeFunctionMultiItemAdapter;
  }
}
