package birch;

import com.elvivan.galvafen.fictitious.LiveDefaultSecondFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of LiveDefaultSecondFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_LiveDefaultSecondFragment calls it.
 */
@OriginatingElement(
    topLevelClass = LiveDefaultSecondFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LiveDefaultSecondFragmentInjector {
  void injectLiveDefaultSecondFragment(LiveDefaultSecondFragment liveDefaultSecondFragment);
}
