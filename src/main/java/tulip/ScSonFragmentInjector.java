package tulip;

import com.elvivan.galvafen.ui.tab.material.bao.son.ScSonFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of ScSonFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_ScSonFragment calls it.
 */
@OriginatingElement(
    topLevelClass = ScSonFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScSonFragmentInjector {
  void injectScSonFragment(ScSonFragment scSonFragment);
}
