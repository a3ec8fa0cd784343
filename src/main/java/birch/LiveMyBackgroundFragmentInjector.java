package birch;

import com.elvivan.galvafen.fictitious.LiveMyBackgroundFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of LiveMyBackgroundFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_LiveMyBackgroundFragment calls it.
 */
@OriginatingElement(
    topLevelClass = LiveMyBackgroundFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LiveMyBackgroundFragmentInjector {
  void injectLiveMyBackgroundFragment(LiveMyBackgroundFragment liveMyBackgroundFragment);
}
