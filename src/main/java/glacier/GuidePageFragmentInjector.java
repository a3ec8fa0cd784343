package glacier;

import com.elvivan.implement_module_servicecenter.entrance.fragment.GuidePageFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of GuidePageFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_GuidePageFragment calls it.
 */
@OriginatingElement(
    topLevelClass = GuidePageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GuidePageFragmentInjector {
  void injectGuidePageFragment(GuidePageFragment guidePageFragment);
}
