package quartz;

import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.CoverArrangementFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CoverArrangementFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_CoverArrangementFragment calls it.
 */
@OriginatingElement(
    topLevelClass = CoverArrangementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoverArrangementFragmentInjector {
  void injectCoverArrangementFragment(CoverArrangementFragment coverArrangementFragment);
}
