package nectar;

import com.elvivan.galvafen.ui.tab.mine.creation.son.CoverHistoryFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CoverHistoryFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_CoverHistoryFragment calls it.
 */
@OriginatingElement(
    topLevelClass = CoverHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoverHistoryFragmentInjector {
  void injectCoverHistoryFragment(CoverHistoryFragment coverHistoryFragment);
}
