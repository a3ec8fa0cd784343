package tulip;

import com.elvivan.galvafen.ui.tab.material.search.ScVideoSearchFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of ScVideoSearchFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_ScVideoSearchFragment calls it.
 */
@OriginatingElement(
    topLevelClass = ScVideoSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScVideoSearchFragmentInjector {
  void injectScVideoSearchFragment(ScVideoSearchFragment scVideoSearchFragment);
}
