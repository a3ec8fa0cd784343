package tundra;

import com.elvivan.galvafen.ui.function.jgarea.hottxt.son.NormalSonFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of NormalSonFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_NormalSonFragment calls it.
 */
@OriginatingElement(
    topLevelClass = NormalSonFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NormalSonFragmentInjector {
  void injectNormalSonFragment(NormalSonFragment normalSonFragment);
}
