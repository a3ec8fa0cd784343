/*
 * Dagger's members injector for CSSenceTabSubFragment. It holds the provider passed to create or
 * the constructor. Each injectMembers call takes one adapter from that provider and hands it to
 * the static injectMCSReloadingSpecialAdapter, which assigns the fragment's field.
 */
package scenefragment;

import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingSpecialAdapter;
import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceTabSubFragment;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Sets the special-topic adapter of the scene tab sub-fragment.
 */
@DaggerGenerated
@QualifierMetadata
public final class CSReloadingSpecialFragmentMembersInjector implements MembersInjector<CSSenceTabSubFragment> {
  public final Provider<CSReloadingSpecialAdapter> mCSReloadingSpecialAdapterProvider;

  public CSReloadingSpecialFragmentMembersInjector(Provider<CSReloadingSpecialAdapter> mCSReloadingSpecialAdapterProvider) {
    this.mCSReloadingSpecialAdapterProvider = mCSReloadingSpecialAdapterProvider;
  }

  public static MembersInjector<CSSenceTabSubFragment> create(Provider<CSReloadingSpecialAdapter> mCSReloadingSpecialAdapterProvider) {
    return new CSReloadingSpecialFragmentMembersInjector(mCSReloadingSpecialAdapterProvider);
  }

  @Override
  public void injectMembers(CSSenceTabSubFragment instance) {
    // The fragment gets whatever the provider's binding yields, fresh or shared; nothing is cached
    // in this injector.
    injectMCSReloadingSpecialAdapter(instance, mCSReloadingSpecialAdapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceTabSubFragment.mCSReloadingSpecialAdapter")
  public static void injectMCSReloadingSpecialAdapter(CSSenceTabSubFragment instance, CSReloadingSpecialAdapter mCSReloadingSpecialAdapter) {
    // Written from another package, so the fragment's field has to stay public; renaming it breaks
    // this line and the field named in @InjectedFieldSignature above.
    instance.mCSReloadingSpecialAdapter = mCSReloadingSpecialAdapter;
  }
}
