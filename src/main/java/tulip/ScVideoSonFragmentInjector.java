package tulip;

import com.elvivan.galvafen.ui.tab.material.video.son.ScVideoSonFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of ScVideoSonFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_ScVideoSonFragment calls it.
 */
@OriginatingElement(
    topLevelClass = ScVideoSonFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScVideoSonFragmentInjector {
  void injectScVideoSonFragment(ScVideoSonFragment scVideoSonFragment);
}
