package harbor;

import com.elvivan.implement_module_servicecenter.tab.fragment.CSSenceTabFragment2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CSSenceTabFragment2: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_CSSenceTabFragment2 calls it.
 */
@OriginatingElement(
    topLevelClass = CSSenceTabFragment2.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CSSenceTabFragment2Injector {
  void injectCSSenceTabFragment2(CSSenceTabFragment2 cSSenceTabFragment2);
}
