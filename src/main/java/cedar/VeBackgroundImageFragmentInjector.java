package cedar;

import com.elvivan.galvafen.ve.fragment.VeBackgroundImageFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of VeBackgroundImageFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_VeBackgroundImageFragment calls it.
 */
@OriginatingElement(
    topLevelClass = VeBackgroundImageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VeBackgroundImageFragmentInjector {
  void injectVeBackgroundImageFragment(VeBackgroundImageFragment veBackgroundImageFragment);
}
