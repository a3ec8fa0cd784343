package lagoon;

import com.elvivan.galvafen.ui.tab.home.son.community.son.CommunitySonFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CommunitySonFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_CommunitySonFragment calls it.
 */
@OriginatingElement(
    topLevelClass = CommunitySonFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommunitySonFragmentInjector {
  void injectCommunitySonFragment(CommunitySonFragment communitySonFragment);
}
