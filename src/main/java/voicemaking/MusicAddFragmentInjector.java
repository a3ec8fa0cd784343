package voicemaking;

import com.elvivan.galvafen.ve.fragment.MusicAddFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of MusicAddFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_MusicAddFragment calls it.
 */
@OriginatingElement(
    topLevelClass = MusicAddFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MusicAddFragmentInjector {
  void injectMusicAddFragment(MusicAddFragment musicAddFragment);
}
