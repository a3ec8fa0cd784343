package tulip;

import com.elvivan.galvafen.ui.tab.material.video.ScVideoFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of ScVideoFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_ScVideoFragment calls it.
 */
@OriginatingElement(
    topLevelClass = ScVideoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScVideoFragmentInjector {
  void injectScVideoFragment(ScVideoFragment scVideoFragment);
}
