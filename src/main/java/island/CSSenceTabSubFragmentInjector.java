package island;

import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceTabSubFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CSSenceTabSubFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_CSSenceTabSubFragment calls it.
 */
@OriginatingElement(
    topLevelClass = CSSenceTabSubFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CSSenceTabSubFragmentInjector {
  void injectCSSenceTabSubFragment(CSSenceTabSubFragment cSSenceTabSubFragment);
}
