package grove;

import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceTabFragment1;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CSSenceTabFragment1: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_CSSenceTabFragment1 calls it.
 */
@OriginatingElement(
    topLevelClass = CSSenceTabFragment1.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CSSenceTabFragment1Injector {
  void injectCSSenceTabFragment1(CSSenceTabFragment1 cSSenceTabFragment1);
}
