package voicemaking;

import com.elvivan.galvafen.ve.fragment.IPMarkFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of IPMarkFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_IPMarkFragment calls it.
 */
@OriginatingElement(
    topLevelClass = IPMarkFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IPMarkFragmentInjector {
  void injectIPMarkFragment(IPMarkFragment iPMarkFragment);
}
