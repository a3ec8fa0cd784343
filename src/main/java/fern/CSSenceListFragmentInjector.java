package fern;

import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CSSenceListFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_CSSenceListFragment calls it.
 */
@OriginatingElement(
    topLevelClass = CSSenceListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CSSenceListFragmentInjector {
  void injectCSSenceListFragment(CSSenceListFragment cSSenceListFragment);
}
