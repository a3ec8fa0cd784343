package kelp;

import com.elvivan.galvafen.ui.tab.home.son.community.CommunityFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of CommunityFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_CommunityFragment calls it.
 */
@OriginatingElement(
    topLevelClass = CommunityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommunityFragmentInjector {
  void injectCommunityFragment(CommunityFragment communityFragment);
}
