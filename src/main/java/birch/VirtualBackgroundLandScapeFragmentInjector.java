package birch;

import com.elvivan.galvafen.fictitious.VirtualBackgroundLandScapeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of VirtualBackgroundLandScapeFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_VirtualBackgroundLandScapeFragment calls it.
 */
@OriginatingElement(
    topLevelClass = VirtualBackgroundLandScapeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VirtualBackgroundLandScapeFragmentInjector {
  void injectVirtualBackgroundLandScapeFragment(VirtualBackgroundLandScapeFragment virtualBackgroundLandScapeFragment);
}
