package cedar;

import com.elvivan.galvafen.ve.fragment.VeTitleFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of VeTitleFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_VeTitleFragment calls it.
 */
@OriginatingElement(
    topLevelClass = VeTitleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VeTitleFragmentInjector {
  void injectVeTitleFragment(VeTitleFragment veTitleFragment);
}
