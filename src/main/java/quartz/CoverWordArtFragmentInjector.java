package quartz;

import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.CoverWordArtFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CoverWordArtFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_CoverWordArtFragment calls it.
 */
@OriginatingElement(
    topLevelClass = CoverWordArtFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoverWordArtFragmentInjector {
  void injectCoverWordArtFragment(CoverWordArtFragment coverWordArtFragment);
}
