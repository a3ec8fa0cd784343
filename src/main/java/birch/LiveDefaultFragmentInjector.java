package birch;

import com.elvivan.galvafen.fictitious.LiveDefaultFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of LiveDefaultFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_LiveDefaultFragment calls it.
 */
@OriginatingElement(
    topLevelClass = LiveDefaultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LiveDefaultFragmentInjector {
  void injectLiveDefaultFragment(LiveDefaultFragment liveDefaultFragment);
}
