package quartz;

import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.CoverHighlightFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CoverHighlightFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_CoverHighlightFragment calls it.
 */
@OriginatingElement(
    topLevelClass = CoverHighlightFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoverHighlightFragmentInjector {
  void injectCoverHighlightFragment(CoverHighlightFragment coverHighlightFragment);
}
