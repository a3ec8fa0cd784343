package tulip;

import com.elvivan.galvafen.ui.tab.material.son.ScBaoFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of ScBaoFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_ScBaoFragment calls it.
 */
@OriginatingElement(
    topLevelClass = ScBaoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScBaoFragmentInjector {
  void injectScBaoFragment(ScBaoFragment scBaoFragment);
}
