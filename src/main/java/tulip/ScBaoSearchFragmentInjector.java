package tulip;

import com.elvivan.galvafen.ui.tab.material.search.ScBaoSearchFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of ScBaoSearchFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_ScBaoSearchFragment calls it.
 */
@OriginatingElement(
    topLevelClass = ScBaoSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScBaoSearchFragmentInjector {
  void injectScBaoSearchFragment(ScBaoSearchFragment scBaoSearchFragment);
}
