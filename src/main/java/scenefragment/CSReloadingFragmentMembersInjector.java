/*
 * Dagger's members injector for CSSenceListFragment: injectMembers takes one adapter from the
 * provider given to create or the constructor and passes it to the static
 * injectMCSReloadingAdapter, which writes it straight into the fragment's field. The provider is
 * kept, not its value, so every injection asks it again.
 */
package scenefragment;

import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingAdapter;
import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceListFragment;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Sets the scene list adapter of the scene list fragment.
 */
@DaggerGenerated
@QualifierMetadata
public final class CSReloadingFragmentMembersInjector implements MembersInjector<CSSenceListFragment> {
  public final Provider<CSReloadingAdapter> mCSReloadingAdapterProvider;

  public CSReloadingFragmentMembersInjector(Provider<CSReloadingAdapter> mCSReloadingAdapterProvider) {
    this.mCSReloadingAdapterProvider = mCSReloadingAdapterProvider;
  }

  public static MembersInjector<CSSenceListFragment> create(Provider<CSReloadingAdapter> mCSReloadingAdapterProvider) {
    return new CSReloadingFragmentMembersInjector(mCSReloadingAdapterProvider);
  }

  @Override
  public void injectMembers(CSSenceListFragment instance) {
    injectMCSReloadingAdapter(instance, mCSReloadingAdapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceListFragment.mCSReloadingAdapter")
  public static void injectMCSReloadingAdapter(CSSenceListFragment instance, CSReloadingAdapter mCSReloadingAdapter) {
    // The fragment sits in another package, so this assignment needs its field to stay public;
    // neither argument is checked for null.
    instance.mCSReloadingAdapter = mCSReloadingAdapter;
  }
}
