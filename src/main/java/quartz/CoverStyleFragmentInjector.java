package quartz;

import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.CoverStyleFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CoverStyleFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_CoverStyleFragment calls it.
 */
@OriginatingElement(
    topLevelClass = CoverStyleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoverStyleFragmentInjector {
  void injectCoverStyleFragment(CoverStyleFragment coverStyleFragment);
}
