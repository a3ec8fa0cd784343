package birch;

import com.elvivan.galvafen.fictitious.VirtualBackgroundPortraitFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of VirtualBackgroundPortraitFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_VirtualBackgroundPortraitFragment calls it.
 */
@OriginatingElement(
    topLevelClass = VirtualBackgroundPortraitFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VirtualBackgroundPortraitFragmentInjector {
  void injectVirtualBackgroundPortraitFragment(VirtualBackgroundPortraitFragment virtualBackgroundPortraitFragment);
}
