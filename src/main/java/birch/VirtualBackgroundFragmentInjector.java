package birch;

import com.elvivan.galvafen.fictitious.VirtualBackgroundFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of VirtualBackgroundFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_VirtualBackgroundFragment calls it.
 */
@OriginatingElement(
    topLevelClass = VirtualBackgroundFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VirtualBackgroundFragmentInjector {
  void injectVirtualBackgroundFragment(VirtualBackgroundFragment virtualBackgroundFragment);
}
