package voicemaking;

import com.elvivan.galvafen.ve.fragment.VeBackgroundCustomFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of VeBackgroundCustomFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_VeBackgroundCustomFragment calls it.
 */
@OriginatingElement(
    topLevelClass = VeBackgroundCustomFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VeBackgroundCustomFragmentInjector {
  void injectVeBackgroundCustomFragment(VeBackgroundCustomFragment veBackgroundCustomFragment);
}
