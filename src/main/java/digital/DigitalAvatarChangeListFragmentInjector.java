package digital;

import com.elvivan.galvafen.ui.function.valralio.DigitalAvatarChangeListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of DigitalAvatarChangeListFragment: installed in the fragment component, whose implementation
 * (Daggerapp_HiltComponents_SingletonC) fills the fragment's injected members. Hilt_DigitalAvatarChangeListFragment calls it.
 */
@OriginatingElement(
    topLevelClass = DigitalAvatarChangeListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DigitalAvatarChangeListFragmentInjector {
  void injectDigitalAvatarChangeListFragment(DigitalAvatarChangeListFragment digitalAvatarChangeListFragment);
}
